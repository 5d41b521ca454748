/*
 * Handles the response to one product submission from FenxiaoNumberActivity, which sends its
 * productList one entry at a time. A success on any entry but the last posts a message to the
 * activity's handler, and the handler submits the next entry. A success on the last entry closes
 * the screen with result code 10. A failed result or an error stops the chain.
 */
package com.sl.animalquarantine.ui.fenxiao;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class FenxiaoNumberSubmitSubscriber extends Subscriber<ResultPublic> {

    final FenxiaoNumberActivity activity;

    FenxiaoNumberSubmitSubscriber(FenxiaoNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        // The progress dialog stays up between entries and is dismissed only when the chain ends.
        if (result.isIsSuccess()) {
            //如果申报完了
            if (activity.currentPosition == activity.productList.size() - 1) {
                activity.dismissProgressDialog();
                ToastUtil.showToast("操作成功");
                activity.setResult(10);
                activity.finish();
                return;
            }
            activity.handler.sendEmptyMessage(0);
        } else {
            activity.dismissProgressDialog();
            ToastUtil.showToast(result.getMessage());
        }
    }
}
