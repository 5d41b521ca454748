/*
 * Forwards a click on a MainAdapter row to the adapter's item listener, passing the holder's item
 * view.
 */
package com.sl.animalquarantine.ui.main;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;
    final MainAdapter.MyViewHolder holder;

    ItemClickListener(MainAdapter MainAdapter, int position, MainAdapter.MyViewHolder holder) {
        this.adapter = MainAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Uses the position captured at construction, not one read at click time.
        int position = this.position;
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
