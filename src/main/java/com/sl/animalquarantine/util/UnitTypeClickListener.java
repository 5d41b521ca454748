/*
 * Handles a tap in the unit-type list. On tab 0 it stores the tapped entry's name, code and
 * amountUnitType as the first level, swaps the shown list for that entry's subtypes and confirms;
 * taps on other tabs are ignored.
 */
package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.UnitTypeBean;

class UnitTypeClickListener implements OnItemClickListener {
  final PickerPopup picker;
  final TextView sureButton;

  UnitTypeClickListener(PickerPopup picker, TextView view) {
    this.picker = picker;
    this.sureButton = view;
  }

  @Override
  public void onItemClick(View view, int i) {
    if (picker.tabLayout.getSelectedTabPosition() == 0) {
      picker.firstLevelName = picker.displayedUnitTypes.get(i).getName();
      picker.firstLevelCode = picker.displayedUnitTypes.get(i).getCode();
      // All fields are read before the list is cleared, because index i refers to the list as it
      // was.
      picker.amountUnitType = picker.displayedUnitTypes.get(i).getAmountUnitType();

      // The subtypes of the clicked row replace the displayed list.
      List<UnitTypeBean> subTypes = picker.displayedUnitTypes.get(i).getSubTypes();
      picker.displayedUnitTypes.clear();
      // A null subtype list leaves displayedUnitTypes empty.
      if (subTypes != null) {
        picker.displayedUnitTypes.addAll(subTypes);
      }
      // Clicking the picker's sure button confirms the selection.
      sureButton.performClick();
    }

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
