/*
 * When the checkbox becomes checked, writes a fixed long-term marker into the ID card end date
 * field. Unchecking it leaves that field's current text unchanged.
 */
package com.sl.animalquarantine.ui.person;

import android.widget.CompoundButton;

class LongTermValidityListener implements CompoundButton.OnCheckedChangeListener {
    final PersonActivity activity;

    LongTermValidityListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.sfzHolder.etSfzCardTimeEnd.setText("长期有效");
        }
    }
}
