/*
 * Receives decode results for frames from the fragment's camera. A trimmed result of exactly 15
 * characters stops the camera and sends that one earmark to callCheckEarmarks; a result of any
 * other length restarts preview and focus if the preview is stopped; no result just restarts
 * autofocus, which through FragmentAutoFocusCallback asks for another frame.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.graphics.Bitmap;

import com.sl.animalquarantine.util.BeepManager;
import com.sl.animalquarantine.util.EarTagDecoder;

import java.util.ArrayList;
import java.util.List;

class ScanResultListener implements EarTagDecoder.DecodeCallback {
  final AddDistributeSingleFragment  fragment;

    ScanResultListener(AddDistributeSingleFragment myFragment) {
      this.fragment=myFragment;
    }

    @Override
    public void onFound(String earMark, Bitmap bitmap) {
        // Serializes with any other code that synchronizes on the fragment while camera and beep
        // state are changed.
        synchronized (fragment) {
            // Vibrates for every decoded string, whether or not it has a valid length.
            fragment.vibrate();
            if (earMark.trim().length() == 15) {
                if (fragment.flashOn) {
                    fragment.setFlash(false);
                }
                if (fragment.beepManager != null) {
                    // The old beep manager is released here and a new one is created below.
                    fragment.beepManager.release();
                }
                //扫描成功
                fragment.camera.cancelAutoFocus();
                fragment.camera.stopPreview();
                fragment.beepManager=new BeepManager(fragment.activity);
                fragment.previewStarted = false;
                List<Long> earMarks = new ArrayList<>();
                // Single-element list; the count of 1 passed next matches its size.
                earMarks.add(Long.valueOf(earMark.trim()));
                AddDistributeSingleFragment.callCheckEarmarks(fragment, 1, earMarks);
            } else {
                // Restarts only when the preview is marked stopped, so a restart already done by
                // CheckResultCallback's alert is not repeated.
                if (fragment.camera != null && !fragment.previewStarted) {
                    //扫描不成功，重新再来
                    fragment.camera.startPreview();
                    fragment.camera.cancelAutoFocus();
                    fragment.beepManager = new BeepManager(fragment.activity);
                    fragment.camera.autoFocus(fragment.autoFocusCallback);
                }
            }
        }
    }

    @Override
    public void onNotFound() {
        try {
         // Any exception from these camera calls is swallowed, so a failed restart simply ends
         // this scan attempt.
         fragment.camera.cancelAutoFocus();
         fragment.camera.autoFocus( fragment.autoFocusCallback);
        }catch (Exception e){
        }
    }
}
