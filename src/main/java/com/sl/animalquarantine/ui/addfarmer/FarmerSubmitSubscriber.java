package com.sl.animalquarantine.ui.addfarmer;

import android.app.Activity;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * Handles the reply to a farmer submission started from FarmerAdapter. It hides the shared loading
 * indicator, then closes the screen on success or shows the server's message on failure. Errors
 * are logged under "tag_farmer" and reported with a fixed network hint instead of the exception
 * text.
 */
class FarmerSubmitSubscriber extends Subscriber<ResultPublic> {
    final FarmerAdapter adapter;

    FarmerSubmitSubscriber(FarmerAdapter farmerAdapter) {
        this.adapter = farmerAdapter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtil.log("tag_farmer", throwable.toString());
        ToastUtil.dismissLoading();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log("tag_farmer", resultPublic.getEncryptionJson());
        ToastUtil.dismissLoading();
        BaseBack result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseBack.class);
        if (result.getSuccess()) {
            ((Activity) adapter.context).finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
