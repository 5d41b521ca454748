package com.sl.animalquarantine.view.recyclerview;

/**
 * Fills the menus of the row at the given adapter position. Items of the left menu are revealed
 * by a swipe to the right and items of the right menu by a swipe to the left.
 */
public interface SwipeMenuCreator {
    /**
     * Called at the start of every swipe, not once per row. position is the adapter position.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
