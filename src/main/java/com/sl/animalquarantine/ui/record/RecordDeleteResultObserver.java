/*
 * Finishes a delete request for a CarListActivity row when the response comes as a ResultPublic
 * wrapper. The JSON from getEncryptionJson is parsed as BaseBack. On success the row at the
 * captured position is removed from dataList, with matching adapter notifications. Otherwise, or
 * on a network error, only a toast is shown.
 */
package com.sl.animalquarantine.ui.record;

import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecordDeleteResultObserver extends Subscriber<ResultPublic> {

    final CarListActivity activity;
    /**
     * Index into dataList taken when the delete was requested and used unchanged when the response
     * arrives.
     */
    final int position;

    RecordDeleteResultObserver(CarListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ResultPublic r) {
        LogUtil.log(activity.TAG, r.getEncryptionJson());
        activity.dismissProgressDialog();
        BaseBack result = activity.gson.fromJson(r.getEncryptionJson(), BaseBack.class);
        if (result.getSuccess()) {
            ToastUtil.showToast(result.getMessage());
            activity.dataList.remove(position);
            activity.adapter.notifyItemRemoved(position);
            // The count is the number of rows from position to the end after removal, so each of
            // them is rebound with its new index.
            activity.adapter.notifyItemRangeChanged(position, activity.dataList.size() - position);
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }
}
