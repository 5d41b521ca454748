/*
 * Requests the QR code, then reposts itself on the activity's handler to run again after
 * REFRESH_INTERVAL_MS.
 */
package com.sl.animalquarantine.ui.setting;

class RefreshTask implements Runnable {
  final FarmerCodeActivity activity;

  RefreshTask(FarmerCodeActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.requestFarmerCode();
    activity.mHandler.postDelayed(activity.refreshTask, FarmerCodeActivity.REFRESH_INTERVAL_MS);
  }
}
