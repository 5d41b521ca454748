package com.sl.animalquarantine.view;

import android.content.Intent;
import android.view.View;

/**
 * Saves the signature as a PNG and returns its path to the caller with result code 2222 and the
 * extra "sign", then closes the screen.
 */
class SaveClickListener implements View.OnClickListener {
    final SignActivity activity;

    SaveClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whatever saveBitmap returns is passed on unchanged as the "sign" extra.
        String path = activity.saveBitmap(activity.handWrite.getSignatureBitmap());
        // 2222 is not RESULT_OK, so the caller has to compare against 2222 itself.
        activity.setResult(2222, new Intent().putExtra("sign", path));
        activity.finish();
    }
}
