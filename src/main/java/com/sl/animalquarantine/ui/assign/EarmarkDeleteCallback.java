/*
 * Handles the reply to deleting one earmark pack on the item screen. On success it removes the
 * pack at the captured position and rebinds the rows after it. It then shows the sum of the
 * remaining packs' earmark quantities. The progress dialog closes on both failure and response.
 */
package com.sl.animalquarantine.ui.assign;

import com.annimon.stream.Stream;
import com.annimon.stream.function.ToIntFunction;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EarmarkDeleteCallback implements Callback<ResultPublic> {
    final AssignEarItemAcitivty activity;
    final int position;

    EarmarkDeleteCallback(AssignEarItemAcitivty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Call<ResultPublic> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
        activity.dismissProgressDialog();
        if (response.body() != null) {
            LogUtil.log("tag_kang", new Gson().toJson(response.body()));

            // A null body only closes the dialog. A server error shows its message and keeps the
            // list as it was.
            if (response.body().isIsError()) {
                ToastUtil.showToast(response.body().getMessage());
            } else {
                activity.items.remove(position);
                activity.itemAdapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed pack so their positions match the shorter
                // list.
                activity.itemAdapter.notifyItemRangeChanged(position, activity.items.size() - position);

                if (activity.items.size() > 0) {

                    // sum of the earmark quantities of the remaining packs
                    activity.drowQty = Stream.of(activity.items)
                            .mapToInt((ToIntFunction<QuareUsePackBean.DataBean>) QuareUsePackBean.DataBean::getEarmarkQty).sum();
                    // For example, remaining packs of 10 and 5 earmarks give drowQty 15, and the
                    // label shows "15".
                    activity.tvAssignQtyFp.setText(String.valueOf(activity.drowQty));

                } else {
                    // With no packs left, the label is set to 0 directly and drowQty is not
                    // touched.
                    activity.tvAssignQtyFp.setText(String.valueOf(0));
                }

            }


        }
    }
}
