/*
 * Maps the radio selection onto AllotmentEarMarkBoxActivity: single allotment sets its type to 0
 * and the prompt to scan a tag, and box allotment sets type 1 and the prompt to scan a box label's
 * trace code. Any other checked id leaves both unchanged.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

class ModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final AllotmentEarMarkBoxActivity activity;

    ModeCheckListener(AllotmentEarMarkBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_single_allotment:
                activity.type = 0;
                activity.tipText.setText("扫描耳标");
                break;
            case R.id.rb_box_allotment:
                activity.type = 1;
                activity.tipText.setText("扫描盒标签溯源码");
                break;
        }
    }

}
