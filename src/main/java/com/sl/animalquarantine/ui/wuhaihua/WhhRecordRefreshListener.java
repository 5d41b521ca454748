/*
 * Restarts the record list: it resets the page counter and record list that RecordFetchCallback
 * appends to, then asks for the first page again.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: reloads the records from page 1.
 */
class WhhRecordRefreshListener implements OnRefreshListener {
    private final WhhRecordActivity activity;

    WhhRecordRefreshListener(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before the request keeps rows of the old pages from staying above the reloaded
        // page 1, and notifying empties the list on screen at once.
        activity.pageIndex = 1;
        activity.records.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadRecords();
    }
}
