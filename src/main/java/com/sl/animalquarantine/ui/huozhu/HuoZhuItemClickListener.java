/*
 * Returns the tapped list entry to the screen that started HuoZhuListActivity. The item goes into
 * the result Intent under "bean", result code 102 is set, and the activity finishes; long clicks
 * do nothing.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class HuoZhuItemClickListener implements OnItemClickListener {

    final HuoZhuListActivity activity;

    HuoZhuItemClickListener(HuoZhuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {

        // Hand the chosen owner back to the calling screen
        Intent intent = new Intent();
        // The cast requires each owners entry to implement Parcelable; otherwise it throws
        // ClassCastException.
        intent.putExtra("bean", (Parcelable) activity.owners.get(position));
        activity.setResult(102, intent);
        activity.finish();

    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
