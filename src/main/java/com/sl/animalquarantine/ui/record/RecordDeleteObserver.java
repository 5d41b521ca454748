/*
 * Completes a delete request for a row of CarListActivity's list. The JSON string is parsed as
 * BaseBack. On success the server message is shown, the row at the captured position is dropped
 * from dataList, and the adapter is told about both the removal and the shift of later rows.
 * Failure or a network error only shows a toast.
 */
package com.sl.animalquarantine.ui.record;

import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecordDeleteObserver extends Subscriber<String> {

    final CarListActivity activity;
    final int position;

    RecordDeleteObserver(CarListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNext(String bean) {
        LogUtil.log(activity.TAG, bean);
        activity.dismissProgressDialog();
        BaseBack result = activity.gson.fromJson(bean, BaseBack.class);
        if (result.getSuccess()) {
            ToastUtil.showToast(result.getMessage());
            activity.dataList.remove(position);
            activity.adapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their positions refresh. For example, with
            // 6 rows and position 2, 5 remain and a count of 3 covers rows 2 to 4.
            activity.adapter.notifyItemRangeChanged(position, activity.dataList.size() - position);
        } else
            ToastUtil.showToast(result.getMessage());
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
