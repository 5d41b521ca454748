/*
 * Handles taps in the special-product grid by writing the tapped entry's name, code and amount
 * unit type into the PickerPopup's first or second level, depending on the selected tab. It
 * confirms through the sure button once no further level remains.
 */
package com.sl.animalquarantine.util;

import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine_js.R;

class SpecialProductItemClickListener implements com.sl.animalquarantine.base.OnItemClickListener {

    final PickerPopup picker;

    SpecialProductItemClickListener(PickerPopup picker, TextView sureButton) {
        this.picker = picker;
        this.sureButton = sureButton;
    }

    final TextView sureButton;

    @Override
    public void onItemClick(View view, int position) {
        if (picker.tabLayout.getSelectedTabPosition() == 0) {
            picker.firstLevelName = picker.displayedUnitTypes.get(position).getName();
            picker.firstLevelCode = picker.displayedUnitTypes.get(position).getCode();
            picker.amountUnitType = picker.displayedUnitTypes.get(position).getAmountUnitType();

            // An entry with sub-types rebuilds the tabs: its name becomes tab 0, and a
            // please_choice tab 1 is added as selected, so the next tap takes the second-level
            // branch.
            if (picker.displayedUnitTypes.get(position).getSubTypes() != null && picker.displayedUnitTypes.get(position).getSubTypes().size() > 0) {  //有第二级，继续选择
                picker.tabLayout.removeAllTabs();

                picker.tabLayout.addTab(picker.tabLayout.newTab().setText(picker.firstLevelName), 0, false);
                picker.tabLayout.addTab(picker.tabLayout.newTab().setText(R.string.please_choice), 1, true);

                picker.animalAdapter.notifyDataSetChanged();
            } else {
                // With no sub-types the choice is final; performClick runs the sure button's
                // handler, which confirms with the stored fields.
                sureButton.performClick();
            }
        } else if (picker.tabLayout.getSelectedTabPosition() == 1) {
            picker.secondLevelName = picker.displayedUnitTypes.get(position).getName();
            picker.secondLevelCode = picker.displayedUnitTypes.get(position).getCode();
            // The second level's amount unit type replaces the one taken from the first level.
            picker.amountUnitType = picker.displayedUnitTypes.get(position).getAmountUnitType();
            sureButton.performClick();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
