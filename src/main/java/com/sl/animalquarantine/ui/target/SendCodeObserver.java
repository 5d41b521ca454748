/*
 * Receives the result of a verification-code send request from AddTargetActivity. onNext parses
 * the encrypted JSON field into a BaseBack using the activity's Gson. On failure it stops the
 * activity's countdown and re-enables the send button.
 */
package com.sl.animalquarantine.ui.target;

import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class SendCodeObserver extends Subscriber<ResultPublic> {
    final AddTargetActivity activity;

    SendCodeObserver(AddTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged and shown as a toast; the countdown keeps running and the button
        // stays disabled until the timer finishes.
        LogUtil.log("tag_dev", e.getMessage());
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic t) {
        LogUtil.log(activity.TAG, t.getEncryptionJson());
        // If the JSON has no success value, getSuccess may not give a usable boolean; the code
        // assumes the reply always carries one.
        BaseBack b = activity.gson.fromJson(t.getEncryptionJson(), BaseBack.class);
        if (b.getSuccess()) {
            ToastUtil.showToast("验证码发送成功");
        } else {
            // Cancelling the timer stops further onTick calls, so the button is reset here by hand
            // instead of by onFinish.
            activity.countDownTimer.cancel();
            activity.etTargetSendCode.setEnabled(true);
            activity.etTargetSendCode.setText("再次发送");
            ToastUtil.showToast(b.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }
}
