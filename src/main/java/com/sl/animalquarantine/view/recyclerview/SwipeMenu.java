package com.sl.animalquarantine.view.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's swipe menu, in the order they are shown.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    /**
     * Only SwipeRecyclerView creates menus, a fresh left and right pair for each swipe.
     */
    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        // The live list, not a copy.
        return items;
    }

    /**
     * @return the sum of the item widths
     */
    int getWidth() {
        // 0 for an empty menu, or when no item was given a width.
        int width = 0;
        for (SwipeMenuItem item : items) {
            width += item.getWidth();
        }
        return width;
    }
}
