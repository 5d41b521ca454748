/*
 * Main-thread Handler that, for any message, refreshes the fourth photo screen's adapter and then
 * dismisses its progress dialog.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddPhoto4Handler extends Handler {
        final AddPhoto4Activity activity;

        AddPhoto4Handler(AddPhoto4Activity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.adapter.notifyDataSetChanged();
            activity.dismissProgressDialog();

        }
    }
