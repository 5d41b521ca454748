/*
 * Rebuilds the product picker's displayed unit-type list when a tab is selected, refilling it from
 * the full list only for the first tab.
 */
package com.sl.animalquarantine.util;

import android.support.design.widget.TabLayout;

class CategoryTabListener implements TabLayout.OnTabSelectedListener {

    final PickerPopup picker;

    CategoryTabListener(PickerPopup p) {
        picker = p;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every selection empties the displayed list. Only position 0 refills it from allUnitTypes
        // and notifies the adapter; other positions leave the list empty here.
        picker.displayedUnitTypes.clear();

        if (tab.getPosition() == 0) {
            picker.displayedUnitTypes.clear();
            picker.displayedUnitTypes.addAll(picker.allUnitTypes);
            picker.animalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
