package com.sl.animalquarantine.view.recyclerview;

/**
 * Tells a menu click listener which menu and which item of it was tapped, and closes the menu.
 */
public class SwipeMenuBridge {
    private final SwipeRecyclerView recyclerView;
    private final int direction;
    private final int position;

    /**
     * A new bridge is made for every tap on a menu item.
     */
    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction, int position) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.position = position;
    }

    /**
     * Slides the open row back over its menu.
     */
    public void closeMenu() {
        // Closes whichever row of the list is open, with the slide animation.
        recyclerView.closeMenu();
    }

    /**
     * @return 1 for the left menu, -1 for the right menu
     */
    public int getDirection() {
        return direction;
    }

    /**
     * @return the index of the tapped item within its menu
     */
    public int getPosition() {
        // The item's index in its menu's list, so it follows the order of addMenuItem calls.
        return position;
    }
}
