/*
 * Handles the regulatory-object reply for MainNewActivity. It closes the progress dialog and
 * parses the JSON. On success with a model, it saves the model's principal in the activity's
 * preference helper under "Principal". A failed reply shows the server message, and a failed
 * request shows the exception message.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetRegulatoryObjectResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class MainNewRegulatoryObjectCallback extends Subscriber<ResultPublic> {
    final MainNewActivity activity;

    MainNewRegulatoryObjectCallback(MainNewActivity mainNewActivity) {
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
        LogUtil.log(activity.TAG, "GetRegulatoryObject==" + resultPublic.getEncryptionJson());
        GetRegulatoryObjectResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetRegulatoryObjectResult.class);
        // The parsed result and its JSON model are used directly, so the reply must contain both.
        if (result.isIsSuccess()) {
            if (result.getMyJsonModel().getMyModel() != null) {
                activity.preferenceHelper.put("Principal", result.getMyJsonModel().getMyModel().getPrincipal());
            }
        } else {
            ToastUtil.showToast(result.getMessage());
        }

    }

}
