/*
 * Item-click listener holding a DeclareRecordNewAdapter; both its click and long-click callbacks
 * ignore the view and position they receive.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class DeclareRecordAdapterItemListener implements OnItemClickListener {

    final DeclareRecordNewAdapter adapter;

    DeclareRecordAdapterItemListener(DeclareRecordNewAdapter declareRecordNewAdapter) {
        adapter = declareRecordNewAdapter;
    }

    @Override
    public void onItemClick(View view, int i) {

    }

    @Override
    public void onItemLongClick(View view, int i) {

    }
}
