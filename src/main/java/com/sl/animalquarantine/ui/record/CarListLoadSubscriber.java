/*
 * Replaces the car list screen's data with the cars parsed from a raw JSON reply and refreshes the
 * adapter. The no-data view shows only when the result is empty. Errors close the progress dialog
 * and ask the user to check the network.
 */
package com.sl.animalquarantine.ui.record;

import android.view.View;

import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CarListLoadSubscriber extends Subscriber<String> {
    final CarListActivity activity;

    CarListLoadSubscriber(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(String s) {
        LogUtil.log(activity.TAG, s.toString());
        activity.dismissProgressDialog();
        // The list is cleared before addAll, so a reload replaces the data, unlike the search
        // subscribers, which add each page to the list.
        activity.dataList.clear();
        activity.dataList.addAll(activity.gson.fromJson(s, RecordResult.class).getMyJsonModel().getMyModel());
        activity.adapter.notifyDataSetChanged();
        if (activity.dataList.size() > 0) {
            activity.tvCarNodata.setVisibility(View.GONE);
        } else {
            activity.tvCarNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onCompleted() {
    }
}
