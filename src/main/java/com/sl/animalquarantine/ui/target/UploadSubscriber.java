/*
 * Handles the reply to AddTargetActivity's image upload: a successful reply shows a success toast
 * and closes the activity, otherwise the server's message is shown and the screen stays open.
 */
package com.sl.animalquarantine.ui.target;

import com.sl.animalquarantine.bean.result.AddFarmerUploadImgResult;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * AddTargetActivity上传图像
 */

class UploadSubscriber extends Subscriber<ResultPublicNodes> {

    final AddTargetActivity activity;

    UploadSubscriber(AddTargetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors show the throwable's message and hide the progress dialog.
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublicNodes result) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, result.getEncryptionJson());
        AddFarmerUploadImgResult addFarmerUploadImgResult = activity.gson.fromJson(result.getEncryptionJson(), AddFarmerUploadImgResult.class);

        // Only a success flag closes the activity; a server-side failure keeps the entered data on
        // screen for another try.
        if (addFarmerUploadImgResult.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            activity.finish();
        } else {
            ToastUtil.showToast(addFarmerUploadImgResult.getMessage());
        }
    }
}
