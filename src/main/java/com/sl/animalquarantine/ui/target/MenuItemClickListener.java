package com.sl.animalquarantine.ui.target;

import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;

/**
 * 监听searchTarget item menu点击事件
 */

class MenuItemClickListener implements OnItemMenuClickListener {

    final SearchTargetListActivity activity;

    MenuItemClickListener(SearchTargetListActivity a ) {
        activity = a;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // The swipe menu closes before the action so it is not left open behind the dialog.
        menuBridge.closeMenu();
        int menuPosition = menuBridge.getPosition();
        // The menu has one item, delete at index 0; -1 and every other index do nothing.
        if (menuPosition != -1) {
            if (menuPosition == 0) {
                activity.showDeleteDialog(position);
                // The position is saved for deleteFarm(), which removes this index when the server
                // answers, so it must be set before that answer arrives.
                activity.selectedPosition = position;
            }
        }
    }
}
