/*
 * Main-thread Handler that, for any message, refreshes the third photo screen's adapter and then
 * dismisses its progress dialog.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddPhoto3Handler extends Handler {
        final AddPhoto3Activity activity;

        AddPhoto3Handler(AddPhoto3Activity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.adapter.notifyDataSetChanged();
            activity.dismissProgressDialog();
        }
    }
