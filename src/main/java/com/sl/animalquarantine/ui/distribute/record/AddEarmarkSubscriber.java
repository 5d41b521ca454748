/*
 * Handles the server reply to the earmark submission. On an error or on any reply it sends message
 * 1 so DistributeHandler closes the blocking dialog, and it shows the error or reply message; the
 * activity is finished only when the reply reports success.
 */
package com.sl.animalquarantine.ui.distribute.record;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddEarmarkSubscriber extends Subscriber<ResultPublic> {
    final DistributeRecordActivity activity;

    AddEarmarkSubscriber(DistributeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e.getMessage());
        activity.mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onNext(ResultPublic result) {
        LogUtil.log(activity.TAG, result.getEncryptionJson());
        activity.mHandler.sendEmptyMessage(1);
        // The reply is JSON held in getEncryptionJson, parsed with the activity's Gson into
        // BaseResult.
        BaseResult baseResult = activity.gson.fromJson(result.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            activity.finish();
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
