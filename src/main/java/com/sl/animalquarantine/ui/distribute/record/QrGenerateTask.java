/*
 * Writes a 550 by 550 QR image of the activity's content extra to filePath and, only when
 * saveQrCode reports success, posts ShowCodeImageTask to the UI thread to display it.
 */
package com.sl.animalquarantine.ui.distribute.record;

import com.sl.animalquarantine.util.QrCodeHelper;

class QrGenerateTask implements Runnable {
    final CodeActivity activity;
    final String filePath;
    QrGenerateTask(CodeActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        if (QrCodeHelper.saveQrCode(activity.getIntent().getStringExtra("content"), 550, 550, null, filePath)) {
            activity.runOnUiThread(new ShowCodeImageTask(this));
        }
    }
}
