package com.sl.animalquarantine.zxing.decoding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.sl.animalquarantine.zxing.view.ViewfinderView;

/**
 * What a zxing scan screen offers its CaptureActivityHandler.
 */
public interface DecodeCallback {

    /** Redraws the viewfinder, e.g. when decoding (re)starts. */
    void drawViewfinder();

    /**
     * The view drawing the scan frame, with the same share of its shorter side as CameraManager2's
     * scan area.
     */
    ViewfinderView getViewfinderView();

    /** The screen's current CaptureActivityHandler, or null while the camera is closed. */
    Handler getHandler();

    /** A code was read; barcode is a greyscale picture of the scan area. */
    void handleDecode(Result result, Bitmap barcode);

    void finishWithResult(int resultCode, Intent intent);

    void openUrl(String url);
}
