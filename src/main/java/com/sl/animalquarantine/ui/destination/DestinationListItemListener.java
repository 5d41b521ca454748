/*
 * Opens DestinationAddActivity in edit mode for a tapped row of DestinationListActivity, passing
 * that row as the "edit" extra with request code 1; long presses do nothing.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class DestinationListItemListener implements OnItemClickListener {
    final DestinationListActivity activity;

    DestinationListItemListener(DestinationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, DestinationAddActivity.class);
        // The row object must be Parcelable, or this cast throws ClassCastException.
        intent.putExtra("edit", (Parcelable) activity.dataList.get(position));
        activity.startActivityForResultWithIntent(intent, 1);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
