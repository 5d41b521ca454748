/*
 * Handles the reply to a submit from AnimalAActivity. On success it toasts a confirmation and
 * finishes the activity; otherwise it toasts the server's message and leaves the screen open.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AnimalASubmitSubscriber extends Subscriber<ResultPublic> {
    final AnimalAActivity activity;

    AnimalASubmitSubscriber(final AnimalAActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Request or parsing failures end here, and closing the dialog first makes the screen
        // usable again.
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            // finish() closes the activity, so the form is gone after a successful submit.
            activity.finish();
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
