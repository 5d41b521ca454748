/*
 * Handles the first ear mark query from QueryEarMarkActivity and fills the first result panel on
 * success. Every onResponse path ends by posting message 1 to the activity's handler, which starts
 * the detail query. The first query and the detail query therefore run one after the other. This
 * callback never closes the progress dialog, except on failure.
 */
package com.sl.animalquarantine.ui.ear;

import android.view.View;

import com.sl.animalquarantine.bean.ResultEarMarkQuery;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EarMarkQueryCallback implements Callback<ResultEarMarkQuery> {
    final QueryEarMarkActivity activity;

    EarMarkQueryCallback(QueryEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultEarMarkQuery> call, Throwable t) {
        // Failure sends no handler message, so the detail query does not run and the dialog is
        // closed here instead.
        activity.dismissProgressDialog();
        ToastUtil.showToast("未知错误");
    }

    @Override
    public void onResponse(Call<ResultEarMarkQuery> call, Response<ResultEarMarkQuery> response) {
        // A null body skips the first result panel but still sends the handler
        // message, so the second query runs.
        ResultEarMarkQuery body = response.body();
        if (body == null) {
            activity.mHandler.sendEmptyMessage(1);
            return;
        }
        // This bean marks success with isIsSuccess, the opposite sense of the error flag used by
        // the detail response.
        if (body.isIsSuccess()) {
            activity.apiOneLayout.setVisibility(View.VISIBLE);
            activity.tvType.setText(body.getBody().getAnimalName());
            // Concatenating with a string makes the argument a String, so setText takes the
            // character-sequence overload whatever type the getter returns.
            activity.tvApplyId.setText(body.getBody().getApplyId()+"");
            activity.tvBoxCode.setText(body.getBody().getBoxCode());
            activity.tvPackageNumber.setText(body.getBody().getPackageNumber());
            activity.tvProducerName.setText(body.getBody().getProducerName());
            activity.tvRegionName.setText(body.getBody().getRegionName());
        } else {
            LogUtil.log("TAG", "onResponse: " + body.getErrorManssage());
        }
        // The message is sent after the panel update, on both the success and the logged-error
        // paths, so the detail query starts once this response has been handled.
        activity.mHandler.sendEmptyMessage(1);
    }
}
