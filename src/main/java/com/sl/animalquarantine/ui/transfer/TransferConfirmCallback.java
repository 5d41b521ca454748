/*
 * Retrofit callback for the transfer confirmation. It closes the progress dialog, reports
 * transport failures with the exception message, and shows the server message when the result is
 * flagged as an error. On success it toasts and finishes the activity.
 */
package com.sl.animalquarantine.ui.transfer;

import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TransferConfirmCallback implements Callback<ResultPublic> {
    final TransferInfoActivity activity;

    TransferConfirmCallback(TransferInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultPublic> call, Throwable t) {
        activity.dismissProgressDialog();
        LogUtil.log("SL", "error:" + t.toString());
        ToastUtil.showToast("请检查网络：" + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
        // Logging runs before the null check; Gson serializes a null body as the text null instead
        // of throwing.
        LogUtil.log(activity.TAG, activity.gson.toJson(response.body()));
        activity.dismissProgressDialog();
        if (response.body() == null) return;
        if (response.body().isIsError()) {
            ToastUtil.showToast(response.body().getMessage());
        } else {
            ToastUtil.showToast("转移确认成功！");
            activity.finish();
        }
    }
}
