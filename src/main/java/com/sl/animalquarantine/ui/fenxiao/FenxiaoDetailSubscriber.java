/*
 * Receives the certificate query result for FenxiaoDetailActivity. The progress dialog is
 * dismissed on both an error and a response. The parsed result is stored in the activity's
 * qcResult before fillFromCertificate is called, so that method reads the fresh result from the
 * activity. A failed result only shows its message.
 */
package com.sl.animalquarantine.ui.fenxiao;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.QueryQCertificateResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class FenxiaoDetailSubscriber extends Subscriber<ResultPublic> {
    final FenxiaoDetailActivity activity;

    FenxiaoDetailSubscriber(FenxiaoDetailActivity activity) {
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
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // qcResult is assigned even when the result reports failure, so later readers such as the
        // unit lookup see whatever came back.
        activity.qcResult = new Gson().fromJson(resultPublic.getEncryptionJson(), QueryQCertificateResult.class);
        if (activity.qcResult.isIsSuccess()) {
            activity.fillFromCertificate();
        } else {
            ToastUtil.showToast(activity.qcResult.getMessage());
        }
    }
}
