/*
 * When run, logs the scanned message under tag_dev and passes it unchanged to the activity's
 * handleScanResult.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.sl.animalquarantine.util.LogUtil;

 class ReceiveTagRunnable implements Runnable {
    final ReceiveActivity activity;
    final String message;

    ReceiveTagRunnable(ReceiveActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        LogUtil.log("tag_dev", message);
        activity.handleScanResult(message);
    }
}
