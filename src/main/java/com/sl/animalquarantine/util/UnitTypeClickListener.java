package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.UnitTypeBean;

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

      // The subtypes of the clicked row replace the displayed list.
      List<UnitTypeBean> subTypes = filter.displayedUnitTypes.get(i).getSubTypes();
      filter.displayedUnitTypes.clear();
      if (subTypes != null) {
        filter.displayedUnitTypes.addAll(subTypes);
      }
      // Clicking the title view moves the UI on after a selection.
      titleView.performClick();
    }

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
