package com.sl.animalquarantine.ui.shouzheng;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * Reports only failures from the manual entry request. A success leaves the screen open with no
 * message.
 */
class ReceiveInputSubscriber extends Subscriber<ResultPublic> {
    final ReceiveInputActivity activity;

    ReceiveInputSubscriber(ReceiveInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is closed on failure as well, so the activity is not left showing progress.
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The result arrives as JSON text and must parse into a non-null result before its success
        // flag is read.
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (!baseResult.isIsSuccess()) {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
