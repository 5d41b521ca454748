/*
 * Looks up the farm record and, once it has an ID, starts loading the bind list. The progress
 * dialog is left open when loading goes on. Each failure path closes the dialog and shows a toast.
 */
package com.sl.animalquarantine.ui.assign;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FarmInfoCallback implements Callback<GetFarmInfoByUnifiedCodeBean> {

    final AssignUserListActivity activity;

    FarmInfoCallback(AssignUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("获取场户信息失败");
    }

    @Override
    public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean>
            response) {
        GetFarmInfoByUnifiedCodeBean bean = response.body();
        if (bean != null) {
            LogUtil.log(activity.TAG, "onResponse:" + new Gson().toJson(bean));
            // Only a non-error reply whose data has a non-empty ID goes on. An error flag, missing
            // data or an empty ID all fall to the branch that shows the server message.
            if (!bean.isIsError() && bean.getData() != null && !TextUtils.isEmpty
                    (bean.getData().getID())) {
                // The ID is saved under "FARMID" before loadBindList is called.
                activity.preferenceHelper.put("FARMID", bean.getData().getID());
                activity.loadBindList();
            } else {
                activity.dismissProgressDialog();
                ToastUtil.showToast(bean.getMessage());
            }
        } else {
            activity.dismissProgressDialog();
            ToastUtil.showToast("获取场户信息失败");
        }

    }
}
