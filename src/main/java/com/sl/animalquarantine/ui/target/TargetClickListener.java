/*
 * Forwards a click on a TargetAdapter row to the adapter's itemClickListener, passing the row's
 * item view and the position captured when this listener was made, not the holder's current
 * position.
 */
package com.sl.animalquarantine.ui.target;

import android.view.View;

/**
 * TargetAdapter Item Click Listener
 */

class TargetClickListener implements View.OnClickListener {

    final int position;
    final TargetAdapter.TargetViewHolder holder;
    final TargetAdapter adapter;

    TargetClickListener(TargetAdapter adapter, int i, TargetAdapter.TargetViewHolder holder){
        this.adapter = adapter;
        this.position = i;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = this.position;
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
