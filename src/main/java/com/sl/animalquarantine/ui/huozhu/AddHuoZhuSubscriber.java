/*
 * Handles the server reply to an add request made from HuoZhuAddActivity. The reply's
 * getEncryptionJson text is logged and then parsed with the activity's shared Gson into a
 * BaseResult. On success it shows a toast and closes the screen; otherwise it shows the server
 * message. A transport error is logged and its message is toasted, and both paths dismiss the
 * progress dialog.
 */
package com.sl.animalquarantine.ui.huozhu;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddHuoZhuSubscriber extends Subscriber<ResultPublic> {

    final HuoZhuAddActivity activity;

    AddHuoZhuSubscriber(HuoZhuAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {

        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        activity.dismissProgressDialog();
        BaseResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);

        // A failed result leaves the screen open, so the entered data stays and the request can be
        // sent again.
        if (result.isIsSuccess()) {
            ToastUtil.showToast("添加成功");
            activity.finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }

    }
}
