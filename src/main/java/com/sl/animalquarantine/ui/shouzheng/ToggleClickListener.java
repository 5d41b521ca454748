/*
 * Flips the flashlight on each click by calling setFlashlight with the opposite of the activity's
 * flashOn flag. This listener reads that flag but never updates it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final ReceiveActivity activity;

    ToggleClickListener(ReceiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        if (activity.flashOn) {
            activity.setFlashlight(false);
        } else {
            activity.setFlashlight(true);
        }
    }
}
