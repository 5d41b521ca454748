/*
 * Countdown that keeps the activity's confirm button gray, disabled and labelled with the seconds
 * left while time remains. When it finishes it restores the drawable background, the plain label
 * and the enabled state.
 */
package com.sl.animalquarantine.ui.transfer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sl.animalquarantine_js.R;

class TransferCountDownTimer extends CountDownTimer {
    final TransferInfoActivity activity;

    TransferCountDownTimer(TransferInfoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Both callbacks skip the update when tvYes has been cleared to null.
        if (activity.tvYes != null) {
            activity.tvYes.setBackground(activity.getResources().getDrawable(R.drawable.shape_corner_car));
            activity.tvYes.setText("确认转移");
            activity.tvYes.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisLeft) {
        if (activity.tvYes != null) {
            activity.tvYes.setBackgroundColor(activity.getResources().getColor(R.color.gray_8a));
            // Integer division truncates, so 4999 ms left shows as 4s.
            activity.tvYes.setText("确认转移 (" + millisLeft / 1000 + "s)");
            activity.tvYes.setEnabled(false);
        }
    }
}
