package com.sl.animalquarantine.view;

import android.content.DialogInterface;

/**
 * "是" in the leave prompt: closes the signature screen without saving.
 */
class NegativeClickListener implements DialogInterface.OnClickListener {
    final SignActivity activity;

    NegativeClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // No result is set before finishing, so the caller receives no signature path.
        activity.finish();
    }
}
