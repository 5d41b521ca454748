/*
 * Forwards a long press on a MainAdapter row to the adapter's item listener, with the holder's
 * item view and the stored position.
 */
package com.sl.animalquarantine.ui.main;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MainAdapter adapter;
    final int position;
    final MainAdapter.MyViewHolder holder;

    ItemLongClickListener(MainAdapter MainAdapter, int position, MainAdapter.MyViewHolder holder) {
        this.adapter = MainAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = this.position;
        adapter.listener.onItemLongClick(holder.itemView, position);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
