package com.sl.animalquarantine.ui.addfarmer;

import android.os.Handler;
import android.os.Message;

/**
 * Refreshes the file-list activity's image adapter and dismisses its progress dialog for any
 * message, ignoring the message's contents. The no-argument Handler constructor attaches it to the
 * creating thread's looper, so it must be created on a thread that has one.
 */
class RefreshHandler extends Handler {
    final FarmerFileListActivity activity;

    RefreshHandler(FarmerFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.imageAdapter.notifyDataSetChanged();
        activity.dismissProgressDialog();
    }
}
