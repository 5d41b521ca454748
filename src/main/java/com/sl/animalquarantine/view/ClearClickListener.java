/*
 * Click listener that empties the signature pad held in the SignActivity it was built with,
 * through that activity's handWrite field.
 */
package com.sl.animalquarantine.view;

import android.view.View;

/**
 * Wipes the signature pad.
 */
class ClearClickListener implements View.OnClickListener {
    final SignActivity activity;

    ClearClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handWrite.clear();
    }
}
