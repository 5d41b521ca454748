/*
 * Retrofit callback that closes the WhhReportActivity's progress dialog on every outcome, then
 * either toasts an error or stores the reply's data list in the activity's fpdRecordList field.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FpdRecordCallback implements Callback<FpdRecordBean> {


    final WhhReportActivity activity;

    FpdRecordCallback(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<FpdRecordBean> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("未知错误");
    }

    @Override
    public void onResponse(Call<FpdRecordBean> call, Response<FpdRecordBean> response) {
        activity.dismissProgressDialog();
        // Retrofit gives a null body for a reply it could not turn into FpdRecordBean, such as a
        // non-success HTTP status, so that case shares the generic error toast with onFailure.
        FpdRecordBean body = response.body();
        if (body == null) {
            ToastUtil.showToast("未知错误");
        } else {
            LogUtil.log(activity.TAG, activity.gson.toJson(body));
            if (body.isIsError()) {
                ToastUtil.showToast(body.getMessage());
            } else {
                activity.fpdRecordList = body.getData();
            }

        }


    }
}
