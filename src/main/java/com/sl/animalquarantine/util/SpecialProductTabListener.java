/*
 * Fills displayedUnitTypes for the product picker's tabs: tab 0 shows every top-level unit type,
 * and tab 1 shows the subtypes of the entry whose code equals firstLevelCode.
 */
package com.sl.animalquarantine.util;

import android.support.design.widget.TabLayout;

class SpecialProductTabListener implements TabLayout.OnTabSelectedListener {
  final PickerPopup page;

  SpecialProductTabListener(PickerPopup page) {
    this.page = page;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    page.displayedUnitTypes.clear();
    switch (tab.getPosition()) {
      case 0:
        page.displayedUnitTypes.addAll(page.allUnitTypes);
        page.animalAdapter.notifyDataSetChanged();
        break;
      case 1:
        // Only the first matching entry is used, and its amountUnitType is copied; with no match
        // the list stays empty and amountUnitType keeps its old value.
        for (int i = 0; i < page.allUnitTypes.size(); i++) {
          if (page.allUnitTypes.get(i).getCode() == page.firstLevelCode) {
            page.amountUnitType = page.allUnitTypes.get(i).getAmountUnitType();
            page.displayedUnitTypes.addAll(page.allUnitTypes.get(i).getSubTypes());
            break;
          }
        }
        page.animalAdapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
