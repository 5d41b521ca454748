/*
 * Receives the raw JSON of a vehicle list search and appends its cars to the search screen's
 * shared list. It ends the refresh and load-more spinners and the progress dialog on both success
 * and error. With type 1 it then opens binding for the first car.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CarFindLoadSubscriber extends Subscriber<String> {
    final CarFindActivity activity;
    /**
     * 1 asks for the first result to open in CarBindActivity, while the 0 that CarFindOcrHandler
     * passes only fills the list.
     */
    final int type;

    CarFindLoadSubscriber(CarFindActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
        activity.smartCar.finishRefresh();
        activity.smartCar.finishLoadMore();
    }

    @Override
    public void onNext(String s) {
        LogUtil.log(activity.TAG, s.toString());
        activity.smartCar.finishRefresh();
        activity.smartCar.finishLoadMore();
        activity.dismissProgressDialog();
        RecordResult result = activity.gson.fromJson(s, RecordResult.class);
        // A successful reply whose model list is null gets the same handling as a failure and only
        // shows the server message.
        if (result.isSuccess() && result.getMyJsonModel().getMyModel() != null) {
            activity.carList.addAll(result.getMyJsonModel().getMyModel());
            activity.carListAdapter.notifyDataSetChanged();
            // The check is on the whole accumulated list, so after load-more an empty later page
            // still leaves the tip showing.
            if (activity.carList.size() > 0) {
                activity.tvCarTip.setVisibility(View.VISIBLE);
                activity.tvCarNodata.setVisibility(View.GONE);
                // Type 1 jumps straight to binding with the first car unless it is disabled, without
                // checking review status.
                if (type == 1 && activity.carList.get(0).getIsDeleted() == 1) {
                    ToastUtil.showToast("该车辆已禁用");
                } else if (type == 1) {
                    Intent it = new Intent(activity, CarBindActivity.class);
                    it.putExtra("bean", activity.carList.get(0));
                    it.putExtra("AnimalSecondType", activity.animalSecondType);
                    it.putExtra("type", activity.type);
                    it.putExtra("TransportType", activity.transportType);
                    activity.startActivityForResultWithIntent(it, 1);
                }
            } else {
                // An empty list hides the tip, shows the no-data view and toasts the server
                // message.
                activity.tvCarTip.setVisibility(View.GONE);
                activity.tvCarNodata.setVisibility(View.VISIBLE);
                ToastUtil.showToast(result.getMessage());
            }
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
