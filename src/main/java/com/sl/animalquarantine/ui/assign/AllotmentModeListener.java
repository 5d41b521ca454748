/*
 * Keeps the owning activity's allotment mode in step with a radio group: each check change writes
 * a mode number into boxType and swaps the scan prompt shown in tipText.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

class AllotmentModeListener implements RadioGroup.OnCheckedChangeListener {
    final AllotmentEarMarkActivity activity;

    AllotmentModeListener(AllotmentEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Box allotment maps to 1 and single allotment to 0; any other checked id leaves both
        // fields unchanged.
        switch (checkedId) {
            case R.id.rb_box_allotment:
                activity.boxType = 1;
                activity.tipText.setText("扫描箱标签二维码");
                break;
            case R.id.rb_single_allotment:
                activity.boxType = 0;
                activity.tipText.setText("扫描盒标签二维码");
                break;
        }
    }
}
