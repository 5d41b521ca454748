/*
 * A grid layout manager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically and its rows stay in place.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final DestinationSearchActivity activity;

    NonScrollGridLayoutManager(DestinationSearchActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
