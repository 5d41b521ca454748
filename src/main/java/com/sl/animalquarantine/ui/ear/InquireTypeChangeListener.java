/*
 * Maps the checked tab radio button to a tab index on InquireEarMarkActivity (0, 1 or 2) and
 * redraws that tab's fragment.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

class InquireTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final InquireEarMarkActivity activity;

    InquireTypeChangeListener(InquireEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id outside the three cases keeps the previous currentTab, but that tab is still shown
        // again.
        switch (checkedId) {
            case R.id.rb_issue:
                activity.currentTab = 0;
                break;
            case R.id.rb_out:
                activity.currentTab = 1;
                break;
            case R.id.rb_Innocuous:
                activity.currentTab = 2;
                break;
        }
        activity.showFragment(activity.currentTab);
    }
}
