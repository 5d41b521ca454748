/*
 * Finishes ReceiveActivity whenever the dialog this is attached to is cancelled, for example by
 * the back key.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final ReceiveActivity activity;

    FinishOnCancelListener(ReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
