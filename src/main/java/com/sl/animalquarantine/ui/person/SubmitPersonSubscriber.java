/*
 * Handles the server reply to submitting the edited person record. The getEncryptionJson string is
 * parsed into RegisterResult. On success a toast is shown and the activity finishes; on failure
 * the server's message is shown. A transport error shows a fixed toast. Every path dismisses the
 * progress dialog.
 */
package com.sl.animalquarantine.ui.person;

import android.util.Log;

import com.sl.animalquarantine.bean.result.RegisterResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class SubmitPersonSubscriber extends Subscriber<ResultPublic> {
    final PersonActivity activity;

    SubmitPersonSubscriber(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("提交个人信息失败");
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        Log.i(activity.TAG, resultPublic.getEncryptionJson());
        RegisterResult registerResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), RegisterResult.class);
        if (registerResult.isIsSuccess()) {
            // The dialog is dismissed before finish is called, so it is closed by the time the
            // activity ends.
            activity.dismissProgressDialog();
            ToastUtil.showToast("修改成功");
            activity.finish();
        } else {
            activity.dismissProgressDialog();
            ToastUtil.showToast(registerResult.getMessage());
        }
    }
}
