package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.base.OnItemClickListener;

/**
 * Handles clicks on the unit-type list. Only the first tab is acted on: it records the chosen
 * top-level type and shows its subtypes.
 */
class UnitTypeClickListener implements OnItemClickListener {
  final PickerPopup filter;
  final TextView titleView;

  UnitTypeClickListener(PickerPopup filter, TextView view) {
    this.filter = filter;
    this.titleView = view;
  }

  @Override
  public void onItemClick(View view, int i) {
    if (filter.tabLayout.getSelectedTabPosition() == 0) {
      // Position i indexes displayedUnitTypes here.
      filter.firstLevelName = filter.displayedUnitTypes.get(i).getName();
      filter.firstLevelCode = filter.displayedUnitTypes.get(i).getCode();
      filter.amountUnitType = filter.displayedUnitTypes.get(i).getAmountUnitType();

      filter.displayedUnitTypes.clear();
      // Position i also indexes allUnitTypes here. This gives the same row only while the
      // displayed list mirrors allUnitTypes at the top level.
      filter.displayedUnitTypes.addAll(filter.allUnitTypes.get(i).getSubTypes());
      // Clicking the title view moves the UI on after a selection.
      titleView.performClick();
    }

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
