package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: fetches the next page of records (pageIndex already points at it).
 */
class RecordRefreshListener implements OnLoadMoreListener {
    private final WhhRecordActivity activity;

    RecordRefreshListener(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: the last successful page already advanced pageIndex, so this loads the
        // one after it.
        activity.loadRecords();
    }
}
