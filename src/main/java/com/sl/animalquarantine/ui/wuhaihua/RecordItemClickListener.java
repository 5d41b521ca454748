/*
 * Turns a tapped row into a QR code request by reading the record at the same position in the
 * activity's records list and passing its id, as text, to requestQrCode.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped record asks for its handover QR code.
 */
class RecordItemClickListener implements AdapterView.OnItemClickListener {
    private final WhhRecordActivity activity;

    RecordItemClickListener(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.requestQrCode("" + activity.records.get(position).getId());
    }
}
