/*
 * RxJava subscriber for a submit reply from RecycleContentActivity that behaves exactly like
 * RecycleContentSubmitObserver. It dismisses the progress dialog on every outcome and shows a
 * fixed toast on a transport error. It parses the JSON payload into a RecycleContentResult, then
 * closes the activity on success or shows the server message on failure.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.RecycleContentResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecycleContentSubmitRetryObserver extends Subscriber<ResultPublic> {
    final RecycleContentActivity activity;

    RecycleContentSubmitRetryObserver(RecycleContentActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("提交信息失败");
    }

    @Override
    public void onNext(ResultPublic baseResult) {
        activity.dismissProgressDialog();
        Gson gson = new Gson();
        LogUtil.log(activity.TAG, baseResult.getEncryptionJson());

        // The payload inside ResultPublic is itself a JSON string, so Gson parses it again into
        // the typed result before the success flag can be read.
        RecycleContentResult result = gson.fromJson(baseResult.getEncryptionJson(), RecycleContentResult.class);
        if (result.isIsSuccess()){
            ToastUtil.showToast("提交成功");
            activity.finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
