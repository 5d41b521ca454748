/*
 * Builds the swipe menu for each farmer row: a single red 删除 item on the right and nothing on the
 * left. Its index 0 is what FarmerSwipeMenuItemClickListener treats as delete.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.graphics.Color;

import com.sl.animalquarantine.view.recyclerview.SwipeMenu;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine_js.R;

class FarmerSwipeMenuCreator implements SwipeMenuCreator {
    final FarmerListActivity activity;

    FarmerSwipeMenuCreator(FarmerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // The dimension resource gives the width already converted to pixels for this screen.
        int width = activity.getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setBackground(R.drawable.selector_red);
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setWidth(width);
        // A height of -1 lets the item fill the row.
        deleteItem.setHeight(-1);

        rightMenu.addMenuItem(deleteItem);
    }
}
