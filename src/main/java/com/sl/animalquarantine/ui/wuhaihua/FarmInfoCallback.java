package com.sl.animalquarantine.ui.wuhaihua;

import android.text.TextUtils;

import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the bound farm by unified code, stores its ID as FARMID (and the report's farmId),
 * then loads the farm's feed records.
 */
class FarmInfoCallback implements Callback<GetFarmInfoByUnifiedCodeBean> {

    final WhhReportActivity activity;

    FarmInfoCallback(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable t) {
        // Closes the dialog so a failed lookup does not leave it up.
        activity.dismissProgressDialog();
        ToastUtil.showToast("获取场户信息失败");
    }

    @Override
    public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean> response) {
        GetFarmInfoByUnifiedCodeBean bean = response.body();
        // Success needs a body, no error flag, data and a non-empty ID. Anything else closes the
        // dialog.
        if (bean != null && !bean.isIsError() && bean.getData() != null
                && !TextUtils.isEmpty(bean.getData().getID())) {
            LogUtil.log(activity.TAG, activity.gson.toJson(bean));
            // FpdItemClickListener reads FARMID back when a feed record is picked.
            activity.preferenceHelper.put("FARMID", bean.getData().getID());
            activity.farmId = bean.getData().getID();
            // The loading dialog stays up; FpdRecordCallback closes it.
            activity.loadFeedRecords();
        } else {
            activity.dismissProgressDialog();
            // With no body the fixed text is shown, otherwise the server's message.
            ToastUtil.showToast(bean != null ? bean.getMessage() : "获取场户信息失败");
        }
    }
}
