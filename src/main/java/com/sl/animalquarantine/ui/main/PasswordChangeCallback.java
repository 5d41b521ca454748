/*
 * Handles the reply that tells MainNewActivity whether the user must change the password. It
 * closes the progress dialog and parses the JSON. When the reply succeeds and its model is true,
 * it asks the activity to show the change-password dialog; a failed reply or request shows a toast
 * instead.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouldChangePwdResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class PasswordChangeCallback extends Subscriber<ResultPublic> {
    final MainNewActivity activity;

    PasswordChangeCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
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
    public void onNext(final ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "IsShouldModifyPassword==" + resultPublic.getEncryptionJson());
        ShouldChangePwdResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), ShouldChangePwdResult.class);
        // Gson gives null for null or blank JSON, so such a reply is dropped without a toast.
        if (result == null) {
            return;
        }
        if (result.isIsSuccess()) {
            if (result.getMyJsonModel().isMyModel()) {
                activity.showChangePasswordDialog();
            }
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
