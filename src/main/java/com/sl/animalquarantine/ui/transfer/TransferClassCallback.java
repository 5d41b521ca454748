/*
 * Retrofit callback for the transfer-detail request. Every outcome first dismisses the activity's
 * progress dialog. A transport failure then shows a generic toast, an error-flagged body shows the
 * server message, and any other body hands its data to showTransferInfo.
 */
package com.sl.animalquarantine.ui.transfer;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.TransferClassBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TransferClassCallback implements Callback<TransferClassBean> {
    final TransferInfoActivity activity;

    TransferClassCallback(TransferInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TransferClassBean> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("未知错误");
    }

    @Override
    public void onResponse(Call<TransferClassBean> call, Response<TransferClassBean> response) {
        activity.dismissProgressDialog();
        TransferClassBean transferClassBean = response.body();
        // A null body returns here with no toast and no log, so the user only sees the dialog
        // close; Retrofit leaves body() null, for example, on a non-2xx response.
        if (transferClassBean == null) {
            return;
        }
        LogUtil.log(activity.TAG, new Gson().toJson(response.body()));
        boolean isError = transferClassBean.isIsError();
        if (isError) {
            ToastUtil.showToast(transferClassBean.getMessage());
        } else {
            activity.showTransferInfo(transferClassBean.getData());
        }
    }
}
