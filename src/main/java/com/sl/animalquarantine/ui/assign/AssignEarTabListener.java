/*
 * Switches the assign screen's frame between a user fragment on tab 0 and a record fragment on tab
 * 1. Each selection builds a new fragment that carries the activity's bean under the key "bean".
 * One transaction removes the other fragment and adds the new one to the same frame. Unselecting
 * or reselecting a tab does nothing.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.sl.animalquarantine_js.R;

class AssignEarTabListener implements TabLayout.OnTabSelectedListener {

    final AssignEarActivity activity;

    AssignEarTabListener(AssignEarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A fresh fragment is created on every selection, so nothing held by the earlier instance
        // is kept.
        if (tab.getPosition() == 0) {
            activity.userFragment = new AssignUserFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", activity.bean);
            activity.userFragment.setArguments(bundle);
            // Removing the other fragment before adding the new one leaves a single fragment in
            // the frame.
            activity.getSupportFragmentManager().beginTransaction().remove(activity.earFragment).add(R.id
                    .frame_assign_ear, activity.userFragment).show
                    (activity.userFragment).commit();
            //根据id 添加或显示该fragment
        }
        if (tab.getPosition() == 1) {
            activity.earFragment = new AssignEarFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", activity.bean);
            activity.earFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().remove(activity.userFragment).add(R.id
                    .frame_assign_ear, activity.earFragment).show(activity.earFragment).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
