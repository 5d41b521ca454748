/*
 * Handles the reply to removing one farmer from AddFarmerListActivity's list, at the adapter
 * position captured when the request was made. Both outcomes close the progress dialog and finish
 * the refresh layout's animations, and only a successful reply changes the list.
 */
package com.sl.animalquarantine.ui.addfarmer;

import com.sl.animalquarantine.bean.result.FarmerResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class FarmerRemoveSubscriber extends Subscriber<ResultPublic> {
    final AddFarmerListActivity activity;
    final int position;

    FarmerRemoveSubscriber(AddFarmerListActivity addFarmerListActivity, int pos) {
        this.activity = addFarmerListActivity;
        this.position = pos;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissProgressDialog();
        activity.smartAddFarmer.finishLoadMore();
        activity.smartAddFarmer.finishRefresh();
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        activity.smartAddFarmer.finishLoadMore();
        activity.smartAddFarmer.finishRefresh();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        FarmerResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.showToast(result.getMessage());
            // Removes from the backing list first so the adapter sees the new size, then notifies
            // the removal and rebinds the items after it; removing position 2 of 6 leaves 5 items
            // and rebinds 5 - 2 = 3 items, positions 2 to 4.
            activity.farmerList.remove(position);
            activity.adapter.notifyItemRemoved(position);
            activity.adapter.notifyItemRangeChanged(position, activity.farmerList.size() - position);
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
