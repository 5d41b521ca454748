/*
 * Turns the JSON reply of one record page request into list rows, working on the same records
 * list, adapter, refresh layout and page counter that the pull-to-refresh and load-more listeners
 * drive, so the row list only grows until a refresh clears it.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;

import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * One page of treatment records: appends it, shows the empty hint by the server's total, ends
 * the refresh (page 1) or load-more, and moves pageIndex on. A failure goes to handler message 2.
 */
class RecordFetchCallback implements HttpHelper.ResultListener {
    private final WhhRecordActivity activity;

    RecordFetchCallback(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws Exception {
        ToastUtil.dismissLoading();
        LogUtil.log(activity.TAG, result);
        WhhJiluBean bean = activity.gson.fromJson(result, WhhJiluBean.class);
        // One callback serves both refresh and load-more, so an error reply ends both, and it
        // returns before pageIndex moves on, so the next attempt asks for the same page again.
        if (bean.isIsError()) {
            activity.smartWhh.finishRefresh();
            activity.smartWhh.finishLoadMore();
            ToastUtil.showToast(bean.getMessage());
            return;
        }
        WhhJiluBean.DataBean data = bean.getData();
        activity.tvNodata.setVisibility(data.getTotalCount() == 0 ? View.VISIBLE : View.GONE);
        if (data.getDataList() != null) {
            activity.records.addAll(data.getDataList());
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.pageIndex != 1) {
            activity.smartWhh.finishLoadMore(true);
        } else {
            activity.smartWhh.finishRefresh(true);
        }
        // Only a good reply moves the counter on: after page 1 loads, pageIndex is 2, which the
        // next load-more request then uses.
        activity.pageIndex++;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        activity.handler.sendEmptyMessage(2);
    }
}
