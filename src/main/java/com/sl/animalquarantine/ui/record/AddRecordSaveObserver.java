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
        LogUtil.print(activity.TAG, responseBody.toString());

        activity.dismissProgressDialog();

        // The body must be ScanResult JSON; if gson returns null for an empty body, the
        // isIsSuccess call throws.
        ScanResult result = activity.gson.fromJson(responseBody, ScanResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.show("操作成功");


            // Closes the screen only on success; on failure the form stays open to retry.
            activity.finish();

        } else {
            ToastUtil.show(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.print(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.show("请检查网络");
        
    }

    @Override
    public void onCompleted() {

    }
}
