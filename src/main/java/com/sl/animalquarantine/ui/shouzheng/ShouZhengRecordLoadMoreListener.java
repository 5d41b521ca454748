package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more handler: requests the next page without clearing, so the observers append to the
 * existing rows.
 */
class ShouZhengRecordLoadMoreListener implements b_2 {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordLoadMoreListener(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        // The page number advances before the request, and it does not roll back if the request
        // fails.
        activity.pageIndex++;
        activity.loadRecords();
    }

}
