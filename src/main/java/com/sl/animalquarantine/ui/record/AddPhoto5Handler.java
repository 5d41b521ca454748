/*
 * Redraws AddPhoto5Activity's photo list and closes its progress dialog whenever any message
 * reaches this handler, regardless of its content.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddPhoto5Handler extends Handler {
     final  AddPhoto5Activity activity;

     AddPhoto5Handler(AddPhoto5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.adapter.notifyDataSetChanged();
        activity.dismissProgressDialog();
    }
}
