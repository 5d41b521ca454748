/*
 * Handler whose handleMessage only defers to the base Handler, so messages it receives are
 * dropped.
 */
package com.sl.animalquarantine.util;

import android.os.Handler;
import android.os.Message;

final class NoopHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
