/*
 * Handles the reply to a ProductB submission from ProductBActivity. An exception or a failed reply
 * only closes the progress dialog and toasts a message, which leaves the form open for another
 * try. Success toasts a fixed notice and finishes the activity.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ProductBSubmitCallback extends Subscriber<ResultPublic> {
    final ProductBActivity activity;

    ProductBSubmitCallback(ProductBActivity activity) {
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
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // Only the success flag and the message are read, so BaseResult is enough whatever else
        // the reply holds.
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            activity.finish();
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
