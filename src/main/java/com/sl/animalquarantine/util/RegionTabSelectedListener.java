/*
 * Reacts when a region tab is selected. It empties regionList, then asks the picker to load the
 * rows for that level from the code chosen one level up, or sends the user back with a toast to
 * the first level not yet chosen. A code of 0 in provinceCode, cityCode or countyCode means that
 * level has no choice.
 */
package com.sl.animalquarantine.util;

import android.support.design.widget.TabLayout;
import android.widget.Toast;

import com.sl.animalquarantine.base.MyApplication;

class RegionTabSelectedListener implements TabLayout.OnTabSelectedListener {
  final PickerPopup page;
  final boolean hasExtraLevel;

  RegionTabSelectedListener(PickerPopup page, boolean hasExtraLevel) {
    this.page = page;
    this.hasExtraLevel = hasExtraLevel;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    page.regionList.clear();

    switch (tab.getPosition()) {
      case 0:
        // Without the extra level, tab 0 loads with the fixed argument 1. With it, selecting tab 0
        // moves on to tab 1 instead, so the province cannot be changed there.
        if (!hasExtraLevel) {
          page.loadRegions(1);
          page.regionAdapter.notifyDataSetChanged();
        } else {
          page.tabLayout.getTabAt(1).select();
        }

        break;

      case 1:

        if (page.provinceCode != 0) {
          page.loadRegions(page.provinceCode);
          page.regionAdapter.notifyDataSetChanged();
        } else {
          page.tabLayout.getTabAt(0).select();
          Toast.makeText(MyApplication.getAppContext(), "请您先选择省份", Toast.LENGTH_SHORT).show();
        }
        break;

      case 2:

        if (page.provinceCode != 0 && page.cityCode != 0) {
          page.loadRegions(page.cityCode);
          page.regionAdapter.notifyDataSetChanged();
        } else {
          // Example: a set province with cityCode 0 selects tab 1, while provinceCode 0 selects
          // tab 0.
          if (page.provinceCode == 0) {
            page.tabLayout.getTabAt(0).select();
          } else {
            page.tabLayout.getTabAt(1).select();
          }
          Toast.makeText(MyApplication.getAppContext(), "请您先选择省份和市", Toast.LENGTH_SHORT).show();
        }
        break;

      case 3:
        if (page.provinceCode != 0 && page.cityCode != 0 && page.countyCode != 0) {
          page.loadRegions(page.countyCode);
          page.regionAdapter.notifyDataSetChanged();
        } else {
          if (page.provinceCode == 0) {
            page.tabLayout.getTabAt(0).select();
          } else if (page.cityCode == 0) {
            page.tabLayout.getTabAt(1).select();
          } else {
            page.tabLayout.getTabAt(2).select();
          }
          Toast.makeText(MyApplication.getAppContext(), "请您先选择省、市、县", Toast.LENGTH_SHORT).show();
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
