/*
 * A vertical linear layout manager whose canScrollVertically always returns false, so the list it
 * lays out cannot be scrolled vertically on its own.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class FarmerListLayoutManager extends LinearLayoutManager {
    final FarmerListActivity activity;

    FarmerListLayoutManager(FarmerListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
