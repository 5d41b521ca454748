/*
 * Handles the raw JSON of a single-vehicle search. It appends the returned cars to the shared
 * list, stops the spinners and the progress dialog, and switches between the tip view and the
 * no-data view. With type 1 the first car decides what follows: an approved, enabled car opens
 * CarBindActivity. An approved but disabled car shows a toast and copies its disabled flag into
 * the recent-cars list saved in preferences, and a car not yet approved only shows a toast.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class CarFindSearchSubscriber extends Subscriber<String> {
    final CarFindActivity activity;
    /**
     * 1 makes the first car's status decide what happens next; any other value only fills the
     * list.
     */
    final int type;

    CarFindSearchSubscriber(CarFindActivity activity, int type) {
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
        // Unlike the list search, no success flag is checked here; the parsed model list is
        // appended as it is.
        activity.carList.addAll(result.getMyJsonModel().getMyModel());
        activity.carListAdapter.notifyDataSetChanged();
        if (activity.carList.size() > 0) {
            activity.tvCarTip.setVisibility(View.VISIBLE);
            activity.tvCarNodata.setVisibility(View.GONE);
            if (type == 1) {
                // Review status 1 counts as approved, the same value RecordAdapter labels as
                // approved.
                if (activity.carList.get(0).getReviewStatus() == 1) {
                    if (activity.carList.get(0).getIsDeleted() != 1) {
                        Intent it = new Intent(activity, CarBindActivity.class);
                        it.putExtra("bean", activity.carList.get(0));
                        it.putExtra("AnimalSecondType", activity.animalSecondType);
                        it.putExtra("type", activity.type);
                        it.putExtra("TransportType", activity.transportType);
                        activity.startActivityForResultWithIntent(it, 1);
                    } else {
                        ToastUtil.showToast("该车辆已禁用");
                        // The saved recent-cars list is keyed by the login name followed by
                        // car_animal, so each account has its own list.
                        List<MyModelBean> beans = activity.preferenceHelper.getList(activity.preferenceHelper.getString("LoginName", "") + "car_animal", MyModelBean.class);
                        // Every saved entry with a matching plate gets the new flag, and then the
                        // whole list is written back.
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).getVehicleNumber().equals(activity.carList.get(0).getVehicleNumber())) {
                                beans.get(i).setIsDeleted(activity.carList.get(0).getIsDeleted());
                            }
                        }
                        activity.preferenceHelper.putList(activity.preferenceHelper.getString("LoginName", "") + "car_animal", beans);
                    }
                } else {
                    ToastUtil.showToast("该车辆未审核通过");
                }
            }
        } else {
            activity.tvCarTip.setVisibility(View.GONE);
            activity.tvCarNodata.setVisibility(View.VISIBLE);
            // The body is parsed a second time only to read its message.
            ToastUtil.showToast(activity.gson.fromJson(s, RecordResult.class).getMessage());
        }
    }
}
