/*
 * Finishes ReceiveActivity when any button of the dialog it is attached to is pressed. The button
 * index is ignored.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ReceiveActivity activity;

    FinishOnClickListener(ReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
