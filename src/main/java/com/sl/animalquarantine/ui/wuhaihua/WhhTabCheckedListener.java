/*
 * Reacts to the tab radio group by placing a new fragment in frame_whh each time the checked
 * button changes.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

/**
 * Switches the frame between the report form (rb_whh_shenbao) and the treatment records.
 */
class WhhTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final WuHaiHuaShenBaoActivity activity;

    WhhTabCheckedListener(WuHaiHuaShenBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every change builds a fresh fragment, so the form or record list starts over each time,
        // and any id other than rb_whh_shenbao shows the records.
        Fragment fragment = checkedId == R.id.rb_whh_shenbao ? new WhhShenBaoFragment() : new WhhJiLuFragment();
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, though such a change may be lost when the state is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_whh, fragment)
                .commitAllowingStateLoss();
    }
}
