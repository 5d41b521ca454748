/*
 * Pull-to-refresh handler for ShouZhengRecordActivity that restarts loading from the first page.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShouZhengRecordRefreshListener implements OnRefreshListener {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordRefreshListener(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page goes back to 1 and records plus all four detail lists are emptied before
        // loadRecords, so the observers' addAll calls rebuild the lists instead of appending to
        // stale rows.
        activity.pageIndex = 1;
        activity.records.clear();
        activity.productAList.clear();
        activity.productBList.clear();
        activity.animalAList.clear();
        activity.animalBList.clear();

        activity.loadRecords();
    }

}
