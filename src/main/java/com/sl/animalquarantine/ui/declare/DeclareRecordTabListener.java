/*
 * Switches the declaration record screen between two fragments as tabs are picked: tab 0 shows a
 * new first fragment and tab 1 a new second one. Each switch builds a fresh fragment with an empty
 * Bundle, removes the other one and adds the new one to the same frame in one transaction.
 * Unselect and reselect do nothing, so tapping the current tab keeps what is shown.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.sl.animalquarantine_js.R;

class DeclareRecordTabListener implements TabLayout.OnTabSelectedListener {
    final DeclareRecordActivity activity;

    DeclareRecordTabListener(DeclareRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            // A new instance replaces the stored one on every switch, so fragment state is not
            // kept; the field is updated so the next switch removes this instance.
            activity.oneFragment = new DeclareRecordOneFragment();
            Bundle bundle = new Bundle();
            activity.oneFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().remove(activity.twoFragment).add(R.id.frame_declare_record, activity.oneFragment).show(activity.oneFragment).commit();
        }
        if (tab.getPosition() == 1) {
            activity.twoFragment = new DeclareRecordTwoFragment();
            Bundle bundle = new Bundle();
            activity.twoFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().remove(activity.oneFragment).add(R.id.frame_declare_record, activity.twoFragment).show(activity.twoFragment).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
