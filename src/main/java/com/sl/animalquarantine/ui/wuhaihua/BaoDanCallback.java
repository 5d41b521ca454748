/*
 * Handles the reply to the policy-list request on the activity. A missing body or a set error flag
 * ends with a toast and changes nothing. Otherwise the reply's list replaces insuranceList, and
 * baodanList is rebuilt from it.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the policies of the unified code in insuranceList and fills baodanList with those of the
 * chosen animal type; the policy row shows only when there is one to pick.
 */
class BaoDanCallback implements Callback<BaoDanListBean> {

    final WhhReportActivity activity;

    BaoDanCallback(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BaoDanListBean> call, Throwable t) {
        LogUtil.log(activity.TAG, String.valueOf(t));
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onResponse(Call<BaoDanListBean> call, Response<BaoDanListBean> response) {
        BaoDanListBean body = response.body();
        if (body == null) {
            ToastUtil.showToast("请检查网络");
            return;
        }
        if (body.isIsError()) {
            ToastUtil.showToast(String.valueOf(body.getMessage()));
            return;
        }
        // A reply without data keeps the previous insuranceList, which is then filtered again for
        // the current animal type.
        if (body.getData() != null) {
            activity.insuranceList = body.getData();
        }
        activity.baodanList.clear();
        for (BaoDanListBean.DataBean dataBean : activity.insuranceList) {
            // The policy's type is turned into its text form before comparing, so an animalTypeId
            // of "3" matches a type of 3 but "03" does not.
            if ((dataBean.getAnimalType() + "").equals(activity.animalTypeId)) {
                activity.baodanList.add(dataBean);
            }
        }
        activity.llWu.setVisibility(activity.baodanList.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
