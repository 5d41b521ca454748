package com.sl.animalquarantine.view;

import com.sl.animalquarantine.view.sign.views.SignturePad;

/**
 * Enables saving and clearing once something is signed, and disables both when the pad is
 * cleared, so an empty signature cannot be saved.
 */
class SignedListener implements SignturePad.OnSignedListener {
    final SignActivity activity;

    SignedListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartSigning() {
    }

    /**
     * onStartSigning changes nothing, so the buttons keep their state until onSigned or onClear.
     */
    @Override
    public void onSigned() {
        activity.save.setEnabled(true);
        activity.clear.setEnabled(true);
    }

    @Override
    public void onClear() {
        activity.save.setEnabled(false);
        activity.clear.setEnabled(false);
    }
}
