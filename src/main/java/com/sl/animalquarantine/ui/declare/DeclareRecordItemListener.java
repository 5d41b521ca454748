/*
 * Item click listener that keeps the declaration record adapter it was made for; both the tap and
 * the long-press callbacks take no action.
 */
package com.sl.animalquarantine.ui.declare;

import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class DeclareRecordItemListener implements OnItemClickListener {
    final DeclareRecordAdapter adapter;

    DeclareRecordItemListener(DeclareRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
