/*
 * When the box is checked, writes the fixed long-term label into the ID card end-date field;
 * unchecking leaves that text as it is.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.widget.CompoundButton;

class LongTermCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RegisterTwoFragment fragment;

  LongTermCheckListener(RegisterTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
        fragment.sfzHolder.etSfzCardTimeEnd.setText("长期有效");
    }
  }
}
