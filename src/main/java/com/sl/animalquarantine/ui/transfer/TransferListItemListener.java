/*
 * Item click handler for the transfer list. It opens TransferInfoActivity with the list's
 * isConfirmMode flag as the "tag" extra and the clicked row's getTransferSn() value as
 * "transferSn".
 */
package com.sl.animalquarantine.ui.transfer;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

class TransferListItemListener implements OnItemClickListener {
    final TransferListActivity activity;

    TransferListItemListener(TransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, TransferInfoActivity.class);
        intent.putExtra("tag", activity.isConfirmMode);
        intent.putExtra("transferSn", activity.transferList.get(position).getTransferSn());
        activity.startActivity(intent);
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}
