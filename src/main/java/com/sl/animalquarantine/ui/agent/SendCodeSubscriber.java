/*
 * Handles the reply to a verification-code request from AgentAddActivity. On success it shows a
 * confirmation toast. On failure it cancels the running countdown and turns the send button back
 * into an enabled "再次发送" so the user can retry. On an error it logs and shows the message, leaving
 * the timer running.
 */
package com.sl.animalquarantine.ui.agent;

import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * 发送验证码处理
 */
class SendCodeSubscriber extends Subscriber<ResultPublic> {
    final AgentAddActivity activity;

    SendCodeSubscriber(AgentAddActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("tag_agent", e.getMessage());
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseBack baseBack = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseBack.class);
        if (baseBack.getSuccess()) {
            ToastUtil.showToast("验证码发送成功");
        } else {
            activity.countDownTimer.cancel();
            activity.etAgentSendCode.setEnabled(true);
            activity.etAgentSendCode.setText("再次发送");
            ToastUtil.showToast(baseBack.getMessage());
        }
    }
}
