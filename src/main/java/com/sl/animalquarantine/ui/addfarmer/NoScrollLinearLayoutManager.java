/*
 * Linear layout manager that reports it cannot scroll vertically, so the file list nested in each
 * farmer row never scrolls by itself.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Context;

import com.sl.animalquarantine.view.MyLinearLayoutManager;

class NoScrollLinearLayoutManager extends MyLinearLayoutManager {
    final FarmerListAdapter adapter;

    NoScrollLinearLayoutManager(FarmerListAdapter adapter, Context context) {
        super(context);

        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
