/*
 * Opens FenxiaoDetailActivity for one ReceiveRecordAdapter record, passing its QC guid,
 * certificate type and remaining amount as extras.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Intent;
import android.view.View;

class ReceiveRecordItemClickListener implements View.OnClickListener {

    final ReceiveRecordAdapter adapter;
    final int position;

    ReceiveRecordItemClickListener(ReceiveRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FenxiaoDetailActivity.class);
        // The record is looked up in the adapter's list at click time, using the position fixed
        // when the row was bound.
        intent.putExtra("QCGuid", adapter.items.get(position).getQCGuid());
        intent.putExtra("CertificateType", adapter.items.get(position).getCertificateType());
        intent.putExtra("amount", adapter.items.get(position).getRemainingAmount());
        adapter.context.startActivity(intent);
    }
}
