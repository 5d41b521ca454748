/*
 * Checks or unchecks every box when the select-all control changes, then redraws the list. It
 * totals the counts of the checked boxes into selectedCount and writes a summary of insured,
 * assigned, pending and selected numbers.
 */
package com.sl.animalquarantine.ui.assign;

import android.widget.CompoundButton;

import com.sl.animalquarantine.util.LogUtil;

class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ChoiceBoxActivity activity;

    SelectAllCheckListener(ChoiceBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //设置全选和全不选
        for (int i = 0; i < activity.choiceBoxList.size(); i++) {
            activity.choiceBoxList.get(i).setChecked(isChecked);
        }

        activity.adapter.notifyDataSetChanged();

        // total number of the checked boxes
        int selected = 0;
        for (int i = 0; i < activity.choiceBoxList.size(); i++) {
            if (activity.choiceBoxList.get(i).isChecked()) {
                // Counts are stored as strings, so a non-numeric count throws
                // NumberFormatException. For example, checked boxes "10" and "20" give 30.
                selected += Integer.parseInt(activity.choiceBoxList.get(i).getNumber());
            }
        }
        activity.selectedCount = selected;
        LogUtil.log("qwe", "updateNumber: " + activity.selectedCount);


        // Missing extras read as -1. For example, insured 100 and assigned 40 show 60 pending.
        int intExtra = activity.getIntent().getIntExtra("insuredqty", -1);
        int intExtra1 = activity.getIntent().getIntExtra("fenpei", -1);
        activity.mInfo.setText("当前保单承保数量" + intExtra + "头,已分配" + intExtra1 + "头," +
                "待分配" + (intExtra - intExtra1) + "头," +
                "已选择" + activity.selectedCount + "头");
    }
}
