/*
 * Reloads the user list from page 1: clears the entries, redraws the empty list, resets the page
 * index and shows the loading dialog before requesting again.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

class ClearUserListClickListener implements View.OnClickListener {
    final AssignUserListActivity activity;

    ClearUserListClickListener(AssignUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bigFarmList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.showLoadingDialog();
        activity.loadBindList();
    }
}
