/*
 * Handles the camera's autofocus result for AllotmentEarMarkBoxActivity: when focus succeeds it
 * asks for a single preview frame, delivered to the activity, and when it fails it cancels and
 * starts focusing again with the activity's callback.
 */
package com.sl.animalquarantine.ui.assign;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final AllotmentEarMarkBoxActivity activity;

    AutoFocusListener(AllotmentEarMarkBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            camera.setOneShotPreviewCallback(activity);
        } else {
            // 对焦失败，重新对焦
            camera.cancelAutoFocus();
            camera.autoFocus(activity.autoFocusCallback);
        }
    }
}
