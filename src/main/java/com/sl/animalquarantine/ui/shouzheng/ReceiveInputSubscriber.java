/*
 * Parses the reply twice: first as BaseResult for its success flag and message, then as a raw JSON
 * tree from which the certificate's CertificateType picks the bean class and the form. An error or
 * a failed reply leaves ReceiveInputActivity open after a toast. Only a recognised type finishes
 * it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * Handles the manual entry request: a failure shows the server message; the certificate found opens
 * in the form of its type, as a scanned one does (CertificateQuerySubscriber).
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
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // BaseResult is enough for this check; the certificate is not parsed until success is
        // known.
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (!baseResult.isIsSuccess()) {
            ToastUtil.showToast(baseResult.getMessage());
            return;
        }
        // Reading the tree first lets one reply be bound to whichever bean class its type needs.
        // The keys myJsonModel, myModel and CertificateType must match the JSON exactly.
        JsonObject certificate = activity.gson.fromJson(resultPublic.getEncryptionJson(), JsonObject.class)
                .getAsJsonObject("myJsonModel").getAsJsonObject("myModel");
        Intent intent;
        // For example, CertificateType 3 binds the same subtree to ProductABean and sends it under
        // producta to ProductAActivity. The status is not read here, so the form opens whatever
        // the status is.
        switch (certificate.get("CertificateType").getAsInt()) {
            case 1:
                intent = new Intent(activity, AnimalAActivity.class).putExtra("animala", activity.gson.fromJson(certificate, AnimalABean.class));
                break;
            case 2:
                intent = new Intent(activity, AnimalBActivity.class).putExtra("animalb", activity.gson.fromJson(certificate, AnimalBBean.class));
                break;
            case 3:
                intent = new Intent(activity, ProductAActivity.class).putExtra("producta", activity.gson.fromJson(certificate, ProductABean.class));
                break;
            case 4:
                intent = new Intent(activity, ProductBActivity.class).putExtra("productb", activity.gson.fromJson(certificate, ProductBBean.class));
                break;
            default:
                // An unknown type toasts and returns before startActivity, so the input screen
                // stays open for another entry.
                ToastUtil.showToast("检疫证类型错误");
                return;
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
