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
    public void onCreateMenu(SwipeMenu rightMenu, SwipeMenu leftMenu, int position) {
        // Every row gets one right-side delete item 70dp wide.
        int width = activity.getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setIcon(R.drawable.selector_red);
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setWidth(width);
        // Passes -1 as the background value.
        deleteItem.setBackground(-1);

        rightMenu.addMenuItem(deleteItem);
    }
}
