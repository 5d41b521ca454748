package com.sl.animalquarantine.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells a home that the unread count changed ("NotifyMain5", sent when a message is read or pushed), from
 * register until the home unregisters it.
 */
class MessageTipReceiver extends BroadcastReceiver {
    private final Runnable onChange;

    MessageTipReceiver(Runnable onChange) {
        this.onChange = onChange;
    }

    void register(Context context) {
        IntentFilter filter = new IntentFilter("NotifyMain5");
        // The overload that takes flags exists only from API 26. RECEIVER_NOT_EXPORTED keeps out
        // broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registered without a Handler, so this runs on the main thread and onChange may update
        // views.
        onChange.run();
    }
}
