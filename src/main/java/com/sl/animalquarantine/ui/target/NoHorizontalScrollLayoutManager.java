/*
 * Vertical linear layout manager for a RecyclerView whose canScrollHorizontally always returns
 * false, so no horizontal scrolling is offered; it also keeps the owning AddTargetActivity.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NoHorizontalScrollLayoutManager extends LinearLayoutManager {
    final AddTargetActivity activity;

    NoHorizontalScrollLayoutManager(AddTargetActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
