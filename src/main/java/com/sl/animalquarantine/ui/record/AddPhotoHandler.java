/*
 * Redraws AddPhotoActivity's photo adapter and closes its progress dialog for any message posted
 * here; the message content is not read.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddPhotoHandler extends Handler {
     final  AddPhotoActivity activity;

     AddPhotoHandler(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.photoAdapter.notifyDataSetChanged();
        activity.dismissProgressDialog();
    }
}
