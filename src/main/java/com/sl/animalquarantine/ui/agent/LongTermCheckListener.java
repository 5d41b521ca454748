/*
 * When the long-term validity box is checked, writes "长期有效" into the ID card end-date field.
 * Unchecking it leaves that text in place.
 */
package com.sl.animalquarantine.ui.agent;

import android.widget.CompoundButton;

/**
 * 身份证长期有效勾选事件监听
 */
class LongTermCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AgentAddActivity activity;

    LongTermCheckListener(AgentAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.etSfzCardTimeEnd.setText("长期有效");
        }
    }
}
