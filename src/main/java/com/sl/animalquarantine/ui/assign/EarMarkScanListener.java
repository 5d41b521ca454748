/*
 * Handles results from the ear-tag decoder for AllotmentEarMarkBoxActivity, working directly on
 * the activity's camera and flash fields. A decoded result vibrates, turns the flash off if it is
 * on, and stops focusing and the preview. It then passes the text to toGetEarMarkStatus. When
 * nothing is found, autofocus restarts for another try.
 */
package com.sl.animalquarantine.ui.assign;

import android.graphics.Bitmap;

import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.LogUtil;

 class EarMarkScanListener implements EarTagDecoder.DecodeCallback {

    final AllotmentEarMarkBoxActivity activity;

    EarMarkScanListener(AllotmentEarMarkBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFound(String result, Bitmap barcode) {
        activity.vibrate();
        if (activity.flashOn)
            activity.setFlashlight(false);

        LogUtil.log("qwe",result);
        activity.camera.cancelAutoFocus();
        activity.camera.stopPreview();
        activity.autoFocusStarted = false;

        activity.toGetEarMarkStatus(result);

    }

    @Override
    public void onNotFound() {
        activity.camera.cancelAutoFocus();
        activity.camera.autoFocus(activity.autoFocusCallback);
    }

}
