/*
 * Handles a tap in the animal-type picker, whose tabs stand for two levels, or three with
 * hasExtraLevel. The selected tab tells which level the tapped row of filteredAnimalTypes belongs
 * to. Its name and code are stored, lower levels are cleared, and the tabs are rebuilt with the
 * next one selected; once the deepest level is chosen, nextView is clicked.
 */
package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine_js.R;

class UnitTypeItemClickListener implements OnItemClickListener {
  final PickerPopup page;
  final boolean hasExtraLevel;
  final TextView nextView;

  UnitTypeItemClickListener(PickerPopup page, boolean hasExtraLevel, TextView view) {
    this.page = page;
    this.hasExtraLevel = hasExtraLevel;
    this.nextView = view;
  }

  @Override
  public void onItemClick(View view, int i) {
    if (page.tabLayout.getSelectedTabPosition() == 0) {

      page.animalTypeOne = page.filteredAnimalTypes.get(i).getName();
      page.animalCodeOne = page.filteredAnimalTypes.get(i).getCode();
      page.animalTypeTwo = "";
      page.animalCodeTwo = 0;
      page.animalTypeThree = "";
      page.animalCodeThree = 0;
      // amountUnitType is reset because in this listener it is taken only from a second- or
      // third-level entry.
      page.amountUnitType = 0;

      page.tabLayout.removeAllTabs();
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(page.animalTypeOne), 0, false);

      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(R.string.please_choice), 1, true);
      if (hasExtraLevel) {
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 2, false);
      }


    } else if (page.tabLayout.getSelectedTabPosition() == 1) {

      page.animalTypeTwo = page.filteredAnimalTypes.get(i).getName();
      page.animalCodeTwo = page.filteredAnimalTypes.get(i).getCode();
      page.amountUnitType = page.filteredAnimalTypes.get(i).getAmountUnitType();

      page.animalTypeThree = "";
      page.animalCodeThree = 0;

      page.tabLayout.removeAllTabs();
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(page.animalTypeOne), 0, false);
      page.tabLayout.addTab(
              page.tabLayout.newTab().setText(page.animalTypeTwo), 1, false);
      if (hasExtraLevel) {
        page.tabLayout.addTab(
                page.tabLayout.newTab().setText(R.string.please_choice), 2, true);
      } else {
        // Without the extra level the second level is the last, so choosing it finishes the
        // picker.
        nextView.performClick();
      }

    } else if (hasExtraLevel) {
      page.animalTypeThree = page.filteredAnimalTypes.get(i).getName();
      page.animalCodeThree = page.filteredAnimalTypes.get(i).getCode();
      page.amountUnitType = page.filteredAnimalTypes.get(i).getAmountUnitType();

      // The third tab is relabelled in place rather than rebuilt, since no level lies below it.
      page.tabLayout.getTabAt(2).setText(page.animalTypeThree);
      nextView.performClick();

    }

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
