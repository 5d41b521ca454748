/*
 * A vertical linear layout manager whose list never scrolls vertically, holding a reference to the
 * ProductBActivity that created it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager{

    final ProductBActivity activity;

    NonScrollLinearLayoutManager(ProductBActivity productBActivity, Context context) {
        super(context);
        activity = productBActivity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling vertically, whatever drags it
        // receives.
        return false;
    }
}
