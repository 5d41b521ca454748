/*
 * Receives the decoder's verdict on one preview frame. A found code vibrates, turns the torch off,
 * returns the code and stops the camera. No code restarts preview and focus so another frame is
 * tried.
 */
package com.sl.animalquarantine.ui.scan;

import android.graphics.Bitmap;

import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.LogUtil;

class ScanCallback implements EarTagDecoder.DecodeCallback {
  final SiMaActivity activity;

  ScanCallback(SiMaActivity activity) {
    this.activity = activity;
  }

  @Override public void onFound(String code, Bitmap bitmap) {
    activity.initSwipeBack();
    if (activity.flashOn) {
      activity.setFlashEnabled(false);
    }
    LogUtil.log("qwe", code);
    activity.returnResult(code);
    activity.camera.cancelAutoFocus();
    activity.camera.stopPreview();
    activity.autoFocusing = false;
  }

  @Override public void onNotFound() {
    activity.camera.startPreview();
    activity.camera.cancelAutoFocus();
    activity.camera.autoFocus(activity.autoFocusListener);
  }
}
