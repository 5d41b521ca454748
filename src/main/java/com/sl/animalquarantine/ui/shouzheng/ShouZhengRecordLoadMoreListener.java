package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler: requests the next page without clearing, so the observers append to the
 * existing rows.
 */
class ShouZhengRecordLoadMoreListener implements OnLoadMoreListener {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordLoadMoreListener(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request; the list observers take it back if the
        // request fails.
        activity.pageIndex++;
        activity.loadRecords();
    }

}
