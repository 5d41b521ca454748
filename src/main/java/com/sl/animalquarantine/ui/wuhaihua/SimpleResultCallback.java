/*
 * Retrofit callback for requests whose reply only says whether they worked: on success it posts
 * message 1 to the WhhReportActivity's handler, otherwise it closes the progress dialog and toasts
 * the server message or a network hint.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SimpleResultCallback implements Callback<ResultPublic> {


    final WhhReportActivity activity;

    SimpleResultCallback(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultPublic> c, Throwable t) {
        ToastUtil.showToast("请检查网络");
        activity.dismissProgressDialog();
    }

    @Override
    public void onResponse(Call<ResultPublic> c, Response<ResultPublic> r) {
        final ResultPublic resultPublic = r.body();
        if (resultPublic != null && !resultPublic.isIsError()) {
            LogUtil.log(activity.TAG, "onResponse:" + new Gson().toJson(resultPublic));
            // Only the else branch closes the progress dialog, so the activity's handler receives
            // message 1 while the dialog is still showing.
            activity.handler.sendEmptyMessage(1);
        } else {
            activity.dismissProgressDialog();
            ToastUtil.showToast(resultPublic != null ? resultPublic.getMessage() : "请检查网络");
        }

    }
}
