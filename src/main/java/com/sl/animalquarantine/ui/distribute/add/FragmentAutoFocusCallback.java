/*
 * Keeps the scan loop going after each autofocus attempt: a focused camera delivers its next
 * single preview frame to the fragment, while a failed focus is cancelled and retried at once, so
 * focusing repeats until it succeeds.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.hardware.Camera;

class FragmentAutoFocusCallback implements Camera.AutoFocusCallback {
    final AddDistributeSingleFragment fragment;
    FragmentAutoFocusCallback(AddDistributeSingleFragment myfragment) {
        this.fragment=myfragment;
    }

    @Override
    public  void onAutoFocus(boolean success, Camera camera) {
        if (success) {
              camera.setOneShotPreviewCallback(fragment);
        } else {
            camera.cancelAutoFocus();
            camera.autoFocus(fragment.autoFocusCallback);
        }

    }
}
