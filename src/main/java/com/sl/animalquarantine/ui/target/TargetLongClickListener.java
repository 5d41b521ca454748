/*
 * Forwards a long press on a TargetAdapter row to the adapter's itemClickListener with the row's
 * item view and the position captured at creation.
 */
package com.sl.animalquarantine.ui.target;

import android.view.View;

/**
 * TargetAdapter Item Long Click Listener
 */

class TargetLongClickListener implements View.OnLongClickListener {
    
    final int position;
    final TargetAdapter.TargetViewHolder holder;
    final TargetAdapter adapter;

    TargetLongClickListener(TargetAdapter adapter, int i, TargetAdapter.TargetViewHolder holder){
        this.adapter = adapter;
        this.position = i;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = this.position;
        adapter.itemClickListener.onItemLongClick(holder.itemView, position);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
