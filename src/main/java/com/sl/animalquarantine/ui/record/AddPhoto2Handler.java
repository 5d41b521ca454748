/*
 * Main-thread Handler that, for any message it receives, refreshes the second photo screen's photo
 * adapter and then dismisses that screen's progress dialog.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

class AddPhoto2Handler extends Handler {
        final AddPhoto2Activity activity;

        AddPhoto2Handler(AddPhoto2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.photoAdapter.notifyDataSetChanged();
            activity.dismissProgressDialog();


        }
    }
