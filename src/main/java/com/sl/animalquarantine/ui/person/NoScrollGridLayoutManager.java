/*
 * A GridLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically itself.
 */
package com.sl.animalquarantine.ui.person;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NoScrollGridLayoutManager extends GridLayoutManager {
    final PersonActivity activity;

    NoScrollGridLayoutManager(PersonActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
