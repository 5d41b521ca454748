/*
 * Routes a click on one file slot of a farmer row's nested list to the adapter's
 * ItemActionListener, adding the farmer row position captured at bind time; long clicks do
 * nothing.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class FarmerItemClickListener implements OnItemClickListener {
    final FarmerListAdapter adapter;
    final int position;

    FarmerItemClickListener(FarmerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int position1) {
        adapter.itemListener.openFileList(view, position, position1);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
