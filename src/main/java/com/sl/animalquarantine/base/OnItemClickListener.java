package com.sl.animalquarantine.base;

import android.view.View;

/**
 * Click and long-click callback for list items; position is the item's adapter position.
 */
public interface OnItemClickListener {

    /**
     * position is -1 (NO_POSITION) while the item is being removed; check it before indexing.
     */
    void onItemClick(View v, int position);

    void onItemLongClick(View v, int position);
}
