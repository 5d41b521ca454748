/*
 * Counts down on MessageNotifyActivity's notify button. On each tick it shows the whole seconds
 * left and keeps the button disabled. When the time is up it marks the activity finishable and
 * turns the button into an enabled blue "确定" button. The activity creates the timer with the total
 * time and tick interval, then reads finishable and tvNotify.
 */
package com.sl.animalquarantine.ui.message;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sl.animalquarantine_js.R;

class NotifyCountDownTimer extends CountDownTimer {
    final MessageNotifyActivity activity;

    NotifyCountDownTimer(MessageNotifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // finishable is set before the null check, so the activity counts as closable even if the
        // button view is gone.
        activity.finishable = true;
        if (activity.tvNotify != null) {
            activity.tvNotify.setBackgroundResource(R.drawable.shape_corner_blue_circle_5565);
            activity.tvNotify.setTextColor(activity.getResources().getColor(R.color.white));
            activity.tvNotify.setText("确定");
            activity.tvNotify.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.tvNotify != null) {
            // Integer division drops the fraction, so 4999 ms remaining shows as "4s".
            activity.tvNotify.setText(millisUntilFinished / 1000 + "s");
            activity.tvNotify.setEnabled(false);
        }
    }

}
