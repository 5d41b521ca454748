/*
 * Receives the reply to the vehicle record number lookup for AddDeclareBatchNewActivity and
 * reports the outcome to the user as a toast.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class VehicleRecordNoSubscriber extends Subscriber<ResultPublic> {
    final AddDeclareBatchNewActivity activity;

    VehicleRecordNoSubscriber(AddDeclareBatchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Request or parsing failures arrive here. The activity's progress dialog is dismissed here
     * and not in onNext.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("获取备案号失败");
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The reply JSON is parsed into BaseResult. On success the model is cast to a String
        // holding the record number: a non-empty value is shown, and a null or empty one gives a
        // not-found message. A failed result shows the same text as onError.
        BaseResult recordresult =
                new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (recordresult.isIsSuccess()) {
            if (recordresult.getMyJsonModel().getMyModel() != null
                    && ((String) recordresult.getMyJsonModel().getMyModel()).length() > 0) {
                ToastUtil.showToast("该车辆备案号为" + recordresult.getMyJsonModel().getMyModel());
            } else {
                ToastUtil.showToast("未找到该车辆备案信息");
            }
        } else {
            ToastUtil.showToast("获取备案号失败");
        }
    }
}
