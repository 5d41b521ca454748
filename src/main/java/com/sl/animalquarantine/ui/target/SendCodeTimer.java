/*
 * Countdown for the activity's send-code button: each tick shows the remaining seconds and
 * disables the button, and finishing restores the resend label and enables it.
 */
package com.sl.animalquarantine.ui.target;

import android.os.CountDownTimer;

class SendCodeTimer extends CountDownTimer {
    final AddTargetActivity activity;

    SendCodeTimer(AddTargetActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The null check skips the update once the button field is gone.
        if (activity.etTargetSendCode != null) {
            activity.etTargetSendCode.setText("再次发送");
            activity.etTargetSendCode.setEnabled(true);
        }

    }

    @Override
    public void onTick(long l) {
        if (activity.etTargetSendCode != null) {
            // Integer division drops the fraction, for example 59500 ms becomes "59秒".
            activity.etTargetSendCode.setText(l / 1000 + "秒");
            activity.etTargetSendCode.setEnabled(false);
        }
    }
}
