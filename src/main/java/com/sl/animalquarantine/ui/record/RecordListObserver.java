/*
 * Receives one page of declaration records for RecordActivity. Both outcomes stop the refresh and
 * load-more indicators of refreshDeclareRecord. Success appends the parsed page to records and
 * redraws the whole list. The empty-state text shows only when no records are held at all.
 */
package com.sl.animalquarantine.ui.record;

import android.view.View;

import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecordListObserver extends Subscriber<String> {

    final RecordActivity activity;

    RecordListObserver(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        // The page counter is stepped back by one but never below 1. A failed page 3 leaves 2, and
        // a failed page 1 stays 1.
        if (activity.pageNum > 1) activity.pageNum--;
        ToastUtil.showToast("请检查网络");
        activity.refreshDeclareRecord.finishRefresh();
        activity.refreshDeclareRecord.finishLoadMore();
    }

    @Override
    public void onNext(String bean) {
        LogUtil.log(activity.TAG, bean.toString());
        activity.dismissProgressDialog();
        activity.refreshDeclareRecord.finishRefresh();
        activity.refreshDeclareRecord.finishLoadMore();
        RecordResult result = activity.gson.fromJson(bean, RecordResult.class);
        // Results are appended, so records keeps earlier pages; nothing here clears it.
        activity.records.addAll(result.getMyJsonModel().getMyModel());
        activity.adapter.notifyDataSetChanged();

        // The check uses the whole list, so an empty later page still hides the empty-state text
        // when earlier pages had rows.
        if (activity.records.size() > 0) {
            activity.tvDeclareRecordNo.setVisibility(View.GONE);
        } else {
            activity.tvDeclareRecordNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompleted() {

    }
}
