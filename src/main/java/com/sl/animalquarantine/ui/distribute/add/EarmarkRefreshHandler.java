/*
 * Refreshes AllEarmarkActivity's list adapter whenever any message arrives, running
 * notifyDataSetChanged on the looper the handler was created on, so other threads can trigger a
 * refresh by posting a message.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.os.Handler;
import android.os.Message;

class EarmarkRefreshHandler extends Handler {
    final AllEarmarkActivity activity;

    EarmarkRefreshHandler(AllEarmarkActivity allEarmarkActivity) {
        super();
        this.activity = allEarmarkActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity. earmarkAdapter.notifyDataSetChanged();
    }
}
