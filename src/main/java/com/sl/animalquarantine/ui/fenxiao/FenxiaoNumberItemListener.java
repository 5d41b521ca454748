/*
 * Reacts to field taps in FenxiaoNumberAdapter rows. Each tap first records the tapped row in the
 * activity's currentIndex, so that index names the row when a picker's result comes back.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;

class FenxiaoNumberItemListener implements FenxiaoNumberAdapter.OnFieldClickListener {

    final FenxiaoNumberActivity activity;

    FenxiaoNumberItemListener(FenxiaoNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOwnerClick(View view, int p) {
        activity.currentIndex = p;
        activity.startActivityForResultByClass(HuoZhuListActivity.class, 101);
    }

    @Override
    public void onPlateClick(View view, int p) {
        // A plate tap only records the row and opens nothing.
        activity.currentIndex = p;
    }

    @Override
    public void onDestinationClick(View view, int p) {
        activity.currentIndex = p;
        Intent intent = new Intent(activity, DestinationChoiceActivity.class);
        // The activity's result handling must match request codes 101 and 1002 to tell the two
        // pickers apart.
        intent.putExtra("type", 2);
        activity.startActivityForResultWithIntent(intent, 1002);
    }
}
