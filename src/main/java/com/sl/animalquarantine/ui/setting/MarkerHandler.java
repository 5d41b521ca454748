/*
 * Any message, whatever it holds, makes tvPoint visible and shows the activity's current address
 * in it.
 */
package com.sl.animalquarantine.ui.setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MarkerHandler extends Handler {
  final FarmerPositionActivity activity;

  MarkerHandler(FarmerPositionActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    activity.tvPoint.setVisibility(View.VISIBLE);
    activity.tvPoint.setText(activity.address);
  }
}
