/*
 * RxJava subscriber for the reply to a submit request made from RecycleContentActivity. Both
 * callbacks dismiss the activity's progress dialog first. A transport error only shows a fixed
 * failure toast. A delivered reply has its JSON payload parsed into a RecycleContentResult: on
 * success a fixed toast is shown and the activity is finished, otherwise the server's own message
 * is shown.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.RecycleContentResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecycleContentSubmitObserver extends Subscriber<ResultPublic> {
    final RecycleContentActivity activity;

    RecycleContentSubmitObserver(RecycleContentActivity activity){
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

        // The reply wraps its real content as a JSON string in ResultPublic, so it is parsed a
        // second time into the typed result; the raw string is logged just before for tracing.
        RecycleContentResult result = gson.fromJson(baseResult.getEncryptionJson(), RecycleContentResult.class);
        if (result.isIsSuccess()){
            ToastUtil.showToast("提交成功");
            activity.finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
