/*
 * Refills filteredAnimalTypes when an animal-type tab is selected: tab 0 shows every top-level
 * type, tab 1 the subtypes of the chosen level-one entry, and tab 2 the subtypes of the chosen
 * level-two entry beneath it. Tabs 1 and 2 also set amountUnitType from the matched level-one
 * entry, and every case refreshes the adapter.
 */
package com.sl.animalquarantine.util;

import android.support.design.widget.TabLayout;
import android.widget.Toast;

import com.sl.animalquarantine.base.MyApplication;

class UnitTypeTabListener implements TabLayout.OnTabSelectedListener {

  final PickerPopup page;

  UnitTypeTabListener(PickerPopup page) {
    this.page = page;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    page.filteredAnimalTypes.clear();
    switch (tab.getPosition()) {
      case 0:
        page.filteredAnimalTypes.clear();
        page.filteredAnimalTypes.addAll(page.allAnimalTypes);
        page.animalAdapter.notifyDataSetChanged();
        break;
      case 1:
        // Code 0 means no level-one choice yet. The adapter is still refreshed so the emptied list
        // shows, and a toast asks for the upper level first.
        if (page.animalCodeOne != 0) {
          for (int i = 0; i < page.allAnimalTypes.size(); i++) {
            if (page.allAnimalTypes.get(i).getCode() == page.animalCodeOne) {
              page.amountUnitType = page.allAnimalTypes.get(i).getAmountUnitType();
              page.filteredAnimalTypes.addAll(page.allAnimalTypes.get(i).getSubTypes());
              break;
            }
          }

          page.animalAdapter.notifyDataSetChanged();
        } else {
          page.animalAdapter.notifyDataSetChanged();
          Toast.makeText(MyApplication.getAppContext(), "请您先选择上级动物种类", Toast.LENGTH_SHORT).show();
        }


        break;
      case 2:
        // Both upper codes must be set. The level-two entry is looked up inside the level-one
        // entry's subtypes, but amountUnitType is still copied from the level-one entry.
        if (page.animalCodeOne != 0 && page.animalCodeTwo != 0) {
          for (int i = 0; i < page.allAnimalTypes.size(); i++) {
            if (page.allAnimalTypes.get(i).getCode() == page.animalCodeOne) {

              for (int j = 0; j < page.allAnimalTypes.get(i).getSubTypes().size(); j++) {
                if (page.allAnimalTypes.get(i).getSubTypes().get(j).getCode() == page.animalCodeTwo) {
                  page.amountUnitType = page.allAnimalTypes.get(i).getAmountUnitType();
                  page.filteredAnimalTypes.addAll(page.allAnimalTypes.get(i).getSubTypes().get(j).getSubTypes());
                  break;
                }
              }
            }

          }
          page.animalAdapter.notifyDataSetChanged();
        } else {
          page.animalAdapter.notifyDataSetChanged();
          Toast.makeText(MyApplication.getAppContext(), "请您先选择上级动物种类", Toast.LENGTH_SHORT).show();
        }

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
