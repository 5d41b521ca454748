/*
 * Handles edit and delete taps on rows of the batch list in AddDeclareBatchNewActivity. It keeps
 * the activity's running total, its label and the saved declaration in step with the list.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine_js.R;

class BatchItemClickListener implements OnItemClickListener {
    final AddDeclareBatchNewActivity activity;

    BatchItemClickListener(AddDeclareBatchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_edit) {
            activity.showBatchDialog("edit", position);
        } else if (view.getId() == R.id.tv_del) {
            // The amount is subtracted before the item is removed because it is read from that
            // item. For example, a total of 30 minus a batch of 10 leaves 20.
            activity.totalAmount =
                    activity.totalAmount - activity.batchList.get(position).getAmount();
            activity.batchList.remove(position);
            activity.tvAllNub.setText(String.valueOf(activity.totalAmount));
            activity.saveDeclareBean();
        }
        // The list is refreshed for any tapped view id, including ids that match neither branch.
        activity.recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
