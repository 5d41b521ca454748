package com.sl.animalquarantine.util;

import android.util.Log;

/**
 * Debug logging; null messages are logged as "null".
 */
public class LogUtil {
    private static final String DEFAULT_TAG = "AnimalQuarantine";

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.d.
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }
}
