/*
 * Handles MainActivity's image configuration reply. It closes the progress dialog on any outcome
 * and parses the reply JSON into GetImageConfigResult. On success it caches the inner model under
 * the ImageConfig preference key. A failed reply shows its server message as a toast, and a
 * transport error shows the exception message.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetImageConfigResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ImageConfigCallback extends Subscriber<ResultPublic> {
    final MainActivity activity;

    ImageConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Closing the dialog here as well as in onNext means either terminal path clears it.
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
            ToastUtil.showToast(getImageConfigResult.getMessage());
        }
    }
}
