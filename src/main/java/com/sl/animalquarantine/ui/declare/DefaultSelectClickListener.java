/*
 * Handles a tap on a row in single selection mode: stores the tapped position as the adapter's
 * selection, rebinds all rows so the old highlight clears and the new one shows, then reports the
 * tap to the adapter's item click listener.
 */
package com.sl.animalquarantine.ui.declare;

import android.view.View;

class DefaultSelectClickListener implements View.OnClickListener {
    final DefaultSelectAdapter adapter;
    final int position;

    DefaultSelectClickListener(DefaultSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.itemClickListener.onItemClick(v, position);
    }
}
