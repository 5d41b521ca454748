/*
 * Loads the earmark packs for the item screen into the activity's list and shows their summed
 * earmark quantity. The progress dialog closes as soon as any reply or failure arrives. A null
 * body shows nothing more. A server error shows its message and leaves the list and total as they
 * were.
 */
package com.sl.animalquarantine.ui.assign;

import com.annimon.stream.Stream;
import com.annimon.stream.function.ToIntFunction;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EarmarkQtyCallback implements Callback<QuareUsePackBean> {
    final AssignEarItemAcitivty activity;

    EarmarkQtyCallback(AssignEarItemAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<QuareUsePackBean> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onResponse(Call<QuareUsePackBean> call, Response<QuareUsePackBean> response) {
        activity.dismissProgressDialog();
        if (response.body() != null) {

            LogUtil.log("tag_kang", new Gson().toJson(response.body()));

            QuareUsePackBean resultPublic = response.body();
            if (resultPublic.isIsError()) {
                ToastUtil.showToast(resultPublic.getMessage());
            } else {

                // Clearing first makes each response replace the list instead of adding to it.
                activity.items.clear();
                activity.items.addAll(resultPublic.getData());
                activity.itemAdapter.notifyDataSetChanged();

                if (activity.items.size() > 0) {

                    // sum of the earmark quantities of all packs
                    activity.drowQty = Stream.of(activity.items)
                            .mapToInt((ToIntFunction<QuareUsePackBean.DataBean>) QuareUsePackBean.DataBean::getEarmarkQty).sum();

                    // For example, packs of 20, 20 and 10 earmarks give drowQty 50, which is shown
                    // as "50".
                    activity.tvAssignQtyFp.setText(String.valueOf(activity.drowQty));
                } else {
                    // An empty list shows 0 without updating drowQty.
                    activity.tvAssignQtyFp.setText(String.valueOf(0));
                }

            }


        }
    }
}
