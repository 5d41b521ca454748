/*
 * Runs camera frames through native decoders for ear tags and tracker tags and reports through a
 * callback, also leaving the outcome in shared static fields. A miss stores a fixed not-found
 * message in lastResult and leaves lastBitmap unchanged; a hit stores the code and clears
 * lastBitmap.
 */
package com.sl.animalquarantine.util;

import android.graphics.Bitmap;
import android.util.Log;

import sl.bar.Decode;

public class EarTagDecoder {
    public interface DecodeCallback {
        void onNotFound();

        void onFound(String result, Bitmap bitmap);
    }

    public static String lastResult;
    public static Bitmap lastBitmap;

    /**
     * Height is passed before width; any exception is logged and neither callback method runs.
     */
    public static void decodeEarTag(byte[] data, int sw, int sh, DecodeCallback callback) {
        try {
            String result = Decode.GetYUVNumber(data, sh, sw, 400, 240, 480, 480);
            if (result.isEmpty()) {
                lastResult = "未找到耳标!";
                callback.onNotFound();
            } else {
                lastResult = result;
                lastBitmap = null;
                callback.onFound(lastResult, lastBitmap);
            }
        } catch (Exception exc) {
            Log.d("jni", "error:" + exc.getMessage());
        }
    }

    //解析智能耳标数据
    public static void decodeTrackerTag(byte[] data, int sw, int sh, DecodeCallback callback) {
        // Same flow without the try block, so a decoder exception reaches the caller.
        String result = sl.tracker.Decode.GetTrackerCode(data, sh, sw, 400, 240, 480, 480);
        if (result.isEmpty()) {
            lastResult = "未找到耳标!";
            callback.onNotFound();
        } else {
            lastResult = result;
            lastBitmap = null;
            callback.onFound(lastResult, lastBitmap);
        }
    }

}
