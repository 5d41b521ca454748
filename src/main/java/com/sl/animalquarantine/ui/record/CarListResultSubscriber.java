/*
 * Does the same list replacement as CarListLoadSubscriber, but for a ResultPublic reply, whose
 * encryptionJson text is parsed as the RecordResult.
 */
package com.sl.animalquarantine.ui.record;

import android.view.View;

import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CarListResultSubscriber extends Subscriber<ResultPublic> {
    final CarListActivity activity;

    CarListResultSubscriber(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ResultPublic s) {
        // The encryptionJson text is used directly as the record JSON, both for the log and for
        // parsing.
        LogUtil.log(activity.TAG, s.getEncryptionJson());
        activity.dismissProgressDialog();
        activity.dataList.clear();
        // The old rows are dropped and the adapter is then notified, so the screen shows only this
        // reply's cars.
        activity.dataList.addAll(activity.gson.fromJson(s.getEncryptionJson(), RecordResult.class).getMyJsonModel().getMyModel());
        activity.adapter.notifyDataSetChanged();
        if (activity.dataList.size() > 0) {
            activity.tvCarNodata.setVisibility(View.GONE);
        } else {
            activity.tvCarNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompleted() {
    }
}
