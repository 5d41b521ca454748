/*
 * Handles the reply to saving an already created vehicle record. The raw JSON is parsed with the
 * activity's Gson, and success shows a toast and opens the photo steps without touching vehicleId
 * or resultBean.
 */
package com.sl.animalquarantine.ui.record;

import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddRecordSaveObserver extends Subscriber<String> {
     final  AddRecordActivity activity;

     AddRecordSaveObserver(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(String responseBody) {
        LogUtil.log(activity.TAG, responseBody.toString());

        activity.dismissProgressDialog();

        ScanResult result = activity.gson.fromJson(responseBody, ScanResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.showToast("操作成功");


            // Goes on to the photo steps only on success; on failure the form stays open to retry.
            activity.openPhotoWizard();

        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures only log, close the dialog and ask the user to check the network; the
        // form is left as it was.
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
        
    }

    @Override
    public void onCompleted() {

    }
}
