/*
 * Keeps DeclareRecordNewListActivity's currentTab in step with the selected tab and asks the
 * activity to show the matching fragment.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.design.widget.TabLayout;

class TabSwitchListener implements TabLayout.OnTabSelectedListener {
    final DeclareRecordNewListActivity activity;

    TabSwitchListener(DeclareRecordNewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Only positions 0 to 3 are mapped. Any other position leaves currentTab unchanged, so
        // showFragment redisplays the previously shown tab's fragment.
        if (tab.getPosition() == 0) {
            activity.currentTab = 0;
        } else if (tab.getPosition() == 1) {
            activity.currentTab = 1;
        } else if (tab.getPosition() == 2) {
            activity.currentTab = 2;
        } else if (tab.getPosition() == 3) {
            activity.currentTab = 3;
        }
        activity.showFragment(activity.currentTab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
