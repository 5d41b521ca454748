package com.sl.animalquarantine.ui.update;

import android.widget.ProgressBar;

import java.io.File;

/**
 * Downloads the new apk off the UI thread, trying up to the activity's maxRetries times; when
 * every try fails it sends message 1 to the activity's handler.
 */
class DownloadThread extends Thread {
    final UpdateActivity activity;
    final ProgressBar progressBar;

    DownloadThread(UpdateActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        // A null file and an exception both count as a failed try. With maxRetries 0 or less, no
        // try is made and failure is sent at once.
        for (int i = 0; i < activity.maxRetries; i++) {
            try {
                File file = activity.downloadApk(activity.version, activity.url, progressBar);
                if (file != null) {
                    // A success sends nothing from here. Message 1 is sent only after every try
                    // fails.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.handler.sendEmptyMessage(1);
    }
}
