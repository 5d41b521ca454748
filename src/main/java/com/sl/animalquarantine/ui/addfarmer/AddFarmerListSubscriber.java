/*
 * Handles the reply to one page request of AddFarmerListActivity's farmer list. On either outcome
 * it closes the progress dialog and ends both the load-more and refresh animations. It then either
 * appends the parsed farmers or rolls back the page counter. It reads and writes the activity's
 * fields directly, so gson, adapter, farmerList and smartAddFarmer must exist before a request is
 * subscribed.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.view.View;

import com.sl.animalquarantine.bean.result.FarmerResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddFarmerListSubscriber extends Subscriber<ResultPublic> {
    final AddFarmerListActivity activity;

    AddFarmerListSubscriber(AddFarmerListActivity addFarmerListActivity) {
        this.activity = addFarmerListActivity;

    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissProgressDialog();
        activity.smartAddFarmer.finishLoadMore();
        activity.smartAddFarmer.finishRefresh();
        // Rolls back the page increment of a failed load-more so the same page is asked for again;
        // page 1 is never decremented, e.g. 3 becomes 2 but 1 stays 1.
        if (activity.pageIndex > 1) activity.pageIndex--;
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        activity.smartAddFarmer.finishLoadMore();
        activity.smartAddFarmer.finishRefresh();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        FarmerResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
        if (result.isIsSuccess()) {
            // Appends instead of replacing, so a refresh must clear farmerList first; the no-data
            // text shows only when the combined list is still empty.
            activity.farmerList.addAll(result.getMyJsonModel().getMyModel());
            if (activity.farmerList.size() > 0) {
                activity.adapter.notifyDataSetChanged();
                activity.tvAddFarmerNodata.setVisibility(View.GONE);
            } else {
                //数据为空
                activity.tvAddFarmerNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // A server-side failure rolls the page back the same way as a network error.
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast(result.getMessage());
        }

    }
}
