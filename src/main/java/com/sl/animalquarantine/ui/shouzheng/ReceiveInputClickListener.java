/*
 * Opens ReceiveInputActivity through the activity's startActivityOf helper, without finishing the
 * receive screen.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

class ReceiveInputClickListener implements View.OnClickListener {
    final ReceiveActivity activity;

    ReceiveInputClickListener(ReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityOf(ReceiveInputActivity.class);
    }
}
