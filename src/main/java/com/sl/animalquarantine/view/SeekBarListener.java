/*
 * Seek bar listener that scrolls the SignActivity's scrollSign view horizontally to the bar's
 * progress, used as a pixel offset.
 */
package com.sl.animalquarantine.view;

import android.widget.SeekBar;

/**
 * Scrolls the signature area horizontally to the bar's progress, in pixels.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SignActivity activity;

    SeekBarListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so changes made in code also scroll. The vertical offset is always
        // reset to 0.
        activity.scrollSign.scrollTo(progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
