/*
 * Drives the label of the code-send button during the countdown. Each tick shows the remaining
 * whole seconds, for example 59999 ms becomes "59秒", and keeps the button disabled. When the
 * countdown finishes, the button reads "再次发送" and is enabled again.
 */
package com.sl.animalquarantine.ui.agent;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码发送计时
 */
class SendCodeTimer extends CountDownTimer {
    final AgentAddActivity activity;

    SendCodeTimer(AgentAddActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView etAgentSendCode = activity.etAgentSendCode;
        // The button field may already be null when a tick arrives, for example after the views
        // are unbound, so updates are skipped then.
        if (etAgentSendCode != null) {
            etAgentSendCode.setText(millisUntilFinished / 1000 + "秒");
            activity.etAgentSendCode.setEnabled(false);
        }

    }

    @Override
    public void onFinish() {
        TextView etAgentSendCode = activity.etAgentSendCode;
        if (etAgentSendCode != null) {
            etAgentSendCode.setText("再次发送");
            activity.etAgentSendCode.setEnabled(true);
        }
    }
}
