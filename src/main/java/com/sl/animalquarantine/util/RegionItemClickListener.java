/*
 * Handles a tap on a row of the region picker, which chooses levels in order: province, city,
 * county and, when hasExtraLevel is set, a fourth town level. The selected tab tells which level
 * the tapped row belongs to. The code stores the row's name and code in the shared PickerPopup
 * fields, clears the levels below, and rebuilds the tabs so chosen levels show their names and the
 * next level is selected. A tap on the last level clicks nextView to finish.
 */
package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine_js.R;

import com.sl.animalquarantine.base.OnItemClickListener;

class RegionItemClickListener implements OnItemClickListener {

  final PickerPopup page;
  final boolean hasExtraLevel;
  /**
   * nextView is clicked once the deepest level has been chosen.
   */
  final TextView nextView;

  RegionItemClickListener(PickerPopup page, boolean hasExtraLevel, TextView view) {
    this.page = page;
    this.hasExtraLevel = hasExtraLevel;
    this.nextView = view;

  }

  @Override
  public void onItemClick(View view, int i) {
    if (page.tabLayout.getSelectedTabPosition() == 0) {

      page.provinceName = page.regionList.get(i).getRegionName();
      page.provinceCode = page.regionList.get(i).getRegionID();
      page.cityName = "";
      page.cityCode = 0;
      page.countyName = "";
      page.countyCode = 0;

      // The tabs are rebuilt from scratch each time, so there are three, or four with the extra
      // level, and their texts match the stored fields.
      page.tabLayout.removeAllTabs();
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(page.provinceName), 0, false);
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(R.string.please_choice), 1, true);
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(R.string.please_choice), 2, false);
      if (hasExtraLevel) {
        page.townName = "";
        page.townCode = 0;
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 3, false);
      }

    } else if (page.tabLayout.getSelectedTabPosition() == 1) {
      // A row is taken as a city only if its parent id equals the stored province code. With
      // province code 5, a row whose parent is 5 is taken, while a parent of 7 means the list does
      // not belong to the chosen province.
      int cityParentCode = page.regionList.get(i).getRegionParentID();

      if (cityParentCode == page.provinceCode) {
        page.cityName = page.regionList.get(i).getRegionName();
        page.cityCode = page.regionList.get(i).getRegionID();
        page.countyName = "";
        page.countyCode = 0;

        page.tabLayout.removeAllTabs();
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(page.provinceName), 0, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(page.cityName), 1, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 2, true);
        if (hasExtraLevel) {
          page.townName = "";
          page.townCode = 0;
          page.tabLayout.addTab(
                  page.tabLayout.newTab().setText(R.string.please_choice), 3, false);
        }
      } else {
        // On a parent mismatch the picker falls back to the fixed province code 818 and its name,
        // rebuilds three tabs with that province selected, and reloads regions for it.
        page.tabLayout.removeAllTabs();
        page.provinceCode = 818;
        page.provinceName = "江苏省";
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText("江苏省"), 0, true);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 1, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 2, false);

        page.loadRegions(page.provinceCode);

      }

    } else if (page.tabLayout.getSelectedTabPosition() == 2) {
      int countyParentCode = page.regionList.get(i).getRegionParentID();

      // Counties get the same parent check, against the stored city code.
      if (countyParentCode == page.cityCode) {
        page.countyName = page.regionList.get(i).getRegionName();
        page.countyCode = page.regionList.get(i).getRegionID();

        page.tabLayout.removeAllTabs();
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(page.provinceName), 0, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(page.cityName), 1, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(page.countyName), 2, false);
        if (hasExtraLevel) {
          page.townName = "";
          page.townCode = 0;
          page.tabLayout.addTab(
                  page.tabLayout.newTab().setText(R.string.please_choice), 3, true);
        } else {
          // Without the extra level a county is the last choice, so the selection is finished
          // here.
          nextView.performClick();
        }

      } else {
        page.tabLayout.removeAllTabs();
        page.provinceCode = 818;
        page.provinceName = "江苏省";
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText("江苏省"), 0, true);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 1, false);
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 2, false);

        page.loadRegions(page.provinceCode);

      }


    } else {
      // The fourth tab exists only with the extra level; without it a tap here does nothing.
      if (hasExtraLevel) {
        page.townName = page.regionList.get(i).getRegionName();
        page.townCode = page.regionList.get(i).getRegionID();
        nextView.performClick();
      }


    }

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
