/*
 * Resets the cargo-type picker to its first tab: it puts the placeholder text back on each tab,
 * zeroes the chosen animal codes and amountUnitType, then calls loadCargoTypes with the stored
 * level.
 */
package com.sl.animalquarantine.util;

import android.view.View;

import com.sl.animalquarantine_js.R;

class TabResetClickListener implements View.OnClickListener {

  final PickerPopup page;
  final boolean hasExtraLevel;
  final int level;

  TabResetClickListener(PickerPopup page, boolean hasExtraLevel, int level) {
    this.page = page;
    this.hasExtraLevel = hasExtraLevel;
    this.level = level;
  }

  @Override
  public void onClick(View view) {
    page.tabLayout.getTabAt(0).setText(R.string.please_choice).select();
    page.tabLayout.getTabAt(1).setText(R.string.please_choice);
    // A third tab is touched only with the extra level.
    if (hasExtraLevel) {
      page.tabLayout.getTabAt(2).setText(R.string.please_choice);
    }
    page.animalCodeOne = 0;
    page.animalCodeTwo = 0;
    page.animalCodeThree = 0;
    page.amountUnitType = 0;
    page.loadCargoTypes(level);
  }
}
