/*
 * Continues the scan loop after each autofocus attempt: a successful focus asks for one preview
 * frame for the activity to decode, and a failed one cancels and refocuses.
 */
package com.sl.animalquarantine.ui.ear;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final ReadEarMarkActivity activity;

    AutoFocusListener(ReadEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            camera.setOneShotPreviewCallback(activity);
        } else {
            camera.cancelAutoFocus();
            camera.autoFocus(activity.autoFocusCallback);
        }
    }
}
