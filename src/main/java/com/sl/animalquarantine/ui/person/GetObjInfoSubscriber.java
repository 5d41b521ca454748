/*
 * Handles the server reply that carries the person's record. The string from getEncryptionJson is
 * parsed into GetObjInfoResult. On success the farmer and trafficker models are stored on the
 * activity, and fillForm is then called. An unsuccessful result shows the server's message, and a
 * transport error shows a fixed toast; both paths dismiss the progress dialog.
 */
package com.sl.animalquarantine.ui.person;

import com.sl.animalquarantine.bean.result.GetObjInfoResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class GetObjInfoSubscriber extends Subscriber<ResultPublic> {
    final PersonActivity activity;

    GetObjInfoSubscriber(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("获取个人信息失败");
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The dialog is dismissed before the success flag is checked, so it closes whichever
        // branch follows.
        activity.dismissProgressDialog();
        GetObjInfoResult objInfoResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetObjInfoResult.class);
        if (objInfoResult.isIsSuccess()) {
            activity.farmModel = objInfoResult.getMyJsonModel().getMyModel().getFarmer();
            activity.trafficBrokerModel = objInfoResult.getMyJsonModel().getMyModel().getTraffickBroker();
            activity.fillForm();
        } else {
            ToastUtil.showToast(objInfoResult.getMessage());
        }
    }
}
