package com.sl.animalquarantine.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a scan screen that has seen no activity for five minutes, so the camera is not left
 * running. The countdown starts at construction and restarts on each onActivity().
 */
public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        finishTask = activity::finish;
        onActivity();
    }

    public void onActivity() {
        // Cancelling first keeps at most one pending finish, so each call moves the five-minute
        // deadline back instead of adding another.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        // After this no finish is pending.
        handler.removeCallbacks(finishTask);
    }
}
