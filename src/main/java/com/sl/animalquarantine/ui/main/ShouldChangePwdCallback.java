/*
 * Checks the server's answer on whether the user must change password. After closing the progress
 * dialog, it parses the reply and asks MainActivity to show its change-password tip when the model
 * flag is true.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouldChangePwdResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouldChangePwdCallback extends Subscriber<ResultPublic> {
    final MainActivity activity;

    ShouldChangePwdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "IsShouldModifyPassword==" + resultPublic.getEncryptionJson());
        ShouldChangePwdResult shouldChangePwdResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), ShouldChangePwdResult.class);
        // A reply that parses to null ends here with no toast.
        if (shouldChangePwdResult == null) {
            return;
        }
        if (shouldChangePwdResult.isIsSuccess()) {
            // The model is a boolean here, so a successful reply carrying false triggers nothing
            // visible.
            if (shouldChangePwdResult.getMyJsonModel().isMyModel()) {
                activity.showChangePasswordTip();
            }
        } else {
            ToastUtil.showToast(shouldChangePwdResult.getMessage());
        }
    }
}
