/*
 * Handles the reply to the effect-and-place-type request for MainNewActivity as an RxJava
 * Subscriber. On success with a non-null model, onNext caches that model in the activity's
 * preference helper under "GetEffectAndPlaceType"; any other parsed reply shows its server message
 * as a toast.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetEffectAndPlaceTypeResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class EffectPlaceTypeCallback extends Subscriber<ResultPublic> {
    final MainNewActivity activity;

    EffectPlaceTypeCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A failed request must still close the dialog; the toast shows the exception's message.
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());

    }

    @Override
    public void onNext(final ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "GetEffectAndPlaceType===" + resultPublic.getEncryptionJson());
        GetEffectAndPlaceTypeResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetEffectAndPlaceTypeResult.class);
        if (result == null) {
            return;
        }
        // Each level is checked, so a success reply with no model takes the toast branch instead
        // of throwing.
        if (result.isIsSuccess() && result.getMyJsonModel()!=null && result.getMyJsonModel().getMyModel()!=null) {
            activity.preferenceHelper.putObject("GetEffectAndPlaceType", result.getMyJsonModel().getMyModel());
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }

}
