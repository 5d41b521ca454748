/*
 * Handles the answer to the ear mark detail request sent from QueryEarMarkActivity and writes the
 * returned record into its second result panel. Both outcomes first close the progress dialog. A
 * failed call shows a toast. A missing body ends with no message. A body flagged as an error only
 * logs the server message, so the panel's visibility stays as it was.
 */
package com.sl.animalquarantine.ui.ear;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ResultQueryEarMark;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EarMarkDetailCallback implements Callback<ResultQueryEarMark> {
    final QueryEarMarkActivity activity;

    EarMarkDetailCallback(QueryEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultQueryEarMark> call, Throwable t) {
        // This callback closes the dialog on every path, so the dialog opened for the query chain
        // ends here.
        activity.dismissProgressDialog();
        ToastUtil.showToast("未知错误");
    }

    @Override
    public void onResponse(Call<ResultQueryEarMark> call, Response<ResultQueryEarMark> response) {
        activity.dismissProgressDialog();
        ResultQueryEarMark body = response.body();
        // Retrofit returns a null body for non-2xx responses, so such a response leaves the panel
        // untouched and shows no toast.
        if (body == null) {
            return;
        }
        // The whole body is logged as JSON under the activity's tag before the error flag is
        // checked, so error responses are logged too.
        LogUtil.log(activity.TAG, new Gson().toJson(response.body()));
        // isIsError false is the success case; the panel is made visible before its text fields
        // are filled.
        if (!body.isIsError()) {
            activity.apiTwoLayout.setVisibility(View.VISIBLE);
            activity.tvEarMarkNumber.setText(body.getData().getEarmark());
            activity.tvState.setText(body.getData().getEarmarkStatus());
            activity.tvCompany.setText(body.getData().getInsuredOU());
            activity.tvOddNumber.setText(body.getData().getInsuredCode());
            activity.tvTbMan.setText(body.getData().getInsuredUser());
            activity.tvLinkman.setText(body.getData().getLinkman());
            activity.tvPhone.setText(body.getData().getTel());
            activity.tvAddress.setText(body.getData().getAddress());
            activity.tvHexiao.setText(body.getData().getCancelMark());
        } else {
            LogUtil.log("TAG", "onResponse: " + body.getMessage());
        }
    }
}
