/*
 * Keeps the focus loop going. A successful focus asks for one preview frame for the activity, and
 * a failed focus is cancelled and started again.
 */
package com.sl.animalquarantine.ui.scan;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
  final SiMaActivity activity;

  AutoFocusListener(SiMaActivity activity) {
    this.activity = activity;
  }

  @Override public void onAutoFocus(boolean success, Camera camera) {
    if (success) {
      camera.setOneShotPreviewCallback(activity);
    } else {
      camera.cancelAutoFocus();
      camera.autoFocus(activity.autoFocusListener);
    }
  }
}
