/*
 * Handles one page of received records for ReceiveRecordActivity. Both callbacks stop the refresh
 * and load-more indicators and dismiss the progress dialog. A successful result is appended to the
 * activity's records, and the no-data hint shows only while the whole list is empty. Errors and
 * failed results only show a message, and the activity's page counter is left unchanged.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ReceiveRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ReceiveRecordSubscriber extends Subscriber<ResultPublic> {
    final ReceiveRecordActivity activity;

    ReceiveRecordSubscriber(ReceiveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        activity.dismissProgressDialog();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        ReceiveRecordResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), ReceiveRecordResult.class);
        if (result.isIsSuccess()) {
            // Appending relies on the caller clearing records for a fresh query, as the date
            // dialog does.
            activity.records.addAll(result.getMyJsonModel().getMyModel());
            activity.adapter.notifyDataSetChanged();
            if (activity.records.size() > 0) {
                activity.tvReceiveRecordNodata.setVisibility(View.GONE);
            } else {
                activity.tvReceiveRecordNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
