/*
 * Handles the response to one paged request for distribution records on behalf of
 * DistributionRecordActivity, and writes straight into that activity's fields. Both callbacks stop
 * the refresh and load-more indicators and dismiss the progress dialog, so the list is released
 * whether the request succeeds or fails. On success the decoded records are appended to the
 * activity's list. On an error or a failed result, the page index steps back by one, but never
 * below 1.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.DistributionRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * 分销记录订阅者
 */
class DistributionRecordSubscriber extends Subscriber<ResultPublic> {

    final DistributionRecordActivity activity;

    DistributionRecordSubscriber(DistributionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        if (activity.pageIndex > 1) activity.pageIndex--;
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
        // The indicators are stopped before parsing, so they end even when the result reports
        // failure.
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        DistributionRecordResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), DistributionRecordResult.class);
        if (result.isIsSuccess()) {
            // Records are appended, not replaced, so a fresh query has to clear activity.records
            // first or earlier rows show again.
            activity.records.addAll(result.getMyJsonModel().getMyModel());
            activity.adapter.notifyDataSetChanged();
            // The no-data hint follows the size of the whole list, so an empty later page keeps
            // the hint hidden.
            if (activity.records.size() > 0) {
                activity.tvReceiveRecordNodata.setVisibility(View.GONE);
            } else {
                activity.tvReceiveRecordNodata.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast(result.getMessage());
        }
    }
}
