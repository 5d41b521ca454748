package com.sl.animalquarantine.ui.update;

import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.util.ToastUtil;

import java.io.File;

/**
 * Handles the messages of the apk download on the UI thread: 0 shows the progress text, 1 reports
 * a failed download and 2 closes the progress dialog and installs the downloaded file.
 */
class UpdateHandler extends Handler {
    final UpdateActivity activity;

    UpdateHandler(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other message code is ignored.
        switch (msg.what) {
            case 0:
                // For message 0, msg.obj must be a String.
                activity.progressText.setText((String) msg.obj);
                break;
            case 1:
                // A failure can come before the dialog exists. Case 2 has no null check, so the
                // dialog must exist before message 2 is sent.
                if (activity.dialog != null) {
                    activity.dialog.dismiss();
                }
                ToastUtil.showToast("下载新版本失败");
                break;
            case 2:
                activity.dialog.dismiss();
                // For message 2, msg.obj must be the downloaded File.
                activity.installApk((File) msg.obj);
                break;
        }
    }
}
