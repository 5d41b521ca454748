package com.sl.animalquarantine.view.recyclerview;

/**
 * Called when a swipe menu item is tapped, with the row's adapter position.
 */
public interface OnItemMenuClickListener {
    /**
     * Called when the finger lifts on an item. The menu stays open until bridge.closeMenu() is
     * called.
     */
    void onItemClick(SwipeMenuBridge bridge, int adapterPosition);
}
