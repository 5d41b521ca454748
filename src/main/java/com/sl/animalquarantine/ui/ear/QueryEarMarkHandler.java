/*
 * Starts the activity's ear mark detail query for any message it receives, on the thread whose
 * looper the handler was created on.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Handler;
import android.os.Message;

class QueryEarMarkHandler extends Handler {
    final QueryEarMarkActivity activity;

    QueryEarMarkHandler(QueryEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.queryEarMarkDetail();
    }
}
