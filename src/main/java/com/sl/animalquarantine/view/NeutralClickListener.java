package com.sl.animalquarantine.view;

import android.content.DialogInterface;

/**
 * "否" in the leave prompt: closes the prompt and stays on the signature screen.
 */
class NeutralClickListener implements DialogInterface.OnClickListener {
    final SignActivity activity;

    NeutralClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the prompt closes, and the drawing on the pad is kept.
        dialog.dismiss();
    }
}
