/*
 * On any message, copies AddRecordActivity's countyName into the target city field; the message
 * itself is ignored.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddRecordHandler extends Handler {

     final  AddRecordActivity activity;

     AddRecordHandler(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.etNewTargetCity.setText(activity.countyName);
    }
}
