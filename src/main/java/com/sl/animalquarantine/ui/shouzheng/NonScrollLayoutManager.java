/*
 * A vertical LinearLayoutManager that reports it cannot scroll vertically, so a RecyclerView using
 * it never scrolls on that axis.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final ProductAActivity activity;

    NonScrollLayoutManager(final ProductAActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
