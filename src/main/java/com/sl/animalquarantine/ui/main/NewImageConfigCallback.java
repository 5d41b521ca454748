/*
 * Handles the image configuration reply for MainNewActivity exactly as ImageConfigCallback does
 * for MainActivity. It closes the progress dialog first, parses the reply JSON into
 * GetImageConfigResult, and caches a successful result's model under ImageConfig.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetImageConfigResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class NewImageConfigCallback extends Subscriber<ResultPublic> {
    final MainNewActivity activity;

    NewImageConfigCallback(MainNewActivity activity) {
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
        LogUtil.log(activity.TAG, "GetDeclarationImageConfg==" + resultPublic.getEncryptionJson());
        GetImageConfigResult getImageConfigResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetImageConfigResult.class);
        if (getImageConfigResult.isIsSuccess()) {
            activity.preferenceHelper.putObject("ImageConfig", getImageConfigResult.getMyJsonModel().getMyModel());
        } else {
            // A reply whose success flag is false shows its server message here; a transport error
            // shows the exception message through onError.
            ToastUtil.showToast(getImageConfigResult.getMessage());
        }
    }
}
