/*
 * Finishes an earmark query for AllEarmarkActivity: both outcomes dismiss the progress dialog, a
 * failure also shows a network toast, and a reply with a body is handed to handleQueryResponse,
 * while an empty body is only logged.
 */
package com.sl.animalquarantine.ui.distribute.add;

import com.sl.animalquarantine.bean.result.QurryResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EarmarkQueryCallback implements Callback<QurryResult> {
    final AllEarmarkActivity activity;

    EarmarkQueryCallback(AllEarmarkActivity allEarmarkActivity) {
        this.activity = allEarmarkActivity;
    }

    @Override
    public void onFailure(Call<QurryResult> call, Throwable t) {
        LogUtil.log("SL", "error:" + t.toString());

        ToastUtil.showToast("请检查网络");
        activity. dismissProgressDialog();
    }

    @Override
    public void onResponse(Call<QurryResult> call, Response<QurryResult> response) {
        // Logs the body as JSON before the null check; Gson writes the text null for an empty
        // body.
        LogUtil.log(activity.TAG, activity.gson.toJson(response.body()));

        activity. dismissProgressDialog();

        if (response.body() != null) {
            activity.handleQueryResponse(response);
        }
    }
}
