/*
 * Click listener that finishes the given CodeActivity, closing that screen on any click.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.view.View;

class CodeCloseListener implements View.OnClickListener {
    final CodeActivity activity;

    CodeCloseListener(CodeActivity codeActivity) {
        this.activity = codeActivity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
