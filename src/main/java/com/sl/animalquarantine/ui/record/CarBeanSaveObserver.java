/*
 * Handles the string response of a vehicle save started from CarListActivity. A failed result or a
 * network error only shows a toast and leaves the list open. A successful result returns the bean
 * given to the constructor to the caller with result code 1 and closes the activity.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CarBeanSaveObserver extends Subscriber<String> {

    final CarListActivity activity;
    /**
     * The bean sent back to the caller on success; it is never read from the response.
     */
    final MyModelBean bean;

    CarBeanSaveObserver(CarListActivity activity, MyModelBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("tag_dev", e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(String s) {
        LogUtil.log("tag_dev", s.toString());
        // The dialog is dismissed before parsing, so it closes whatever the response holds.
        activity.dismissProgressDialog();
        BaseResult result = activity.gson.fromJson(s, BaseResult.class);
        if (result.isIsSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            activity.setResult(1, intent);
            activity.finish();
        } else
            ToastUtil.showToast(result.getMessage());
    }
}
