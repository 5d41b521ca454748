/*
 * Runs a looper thread that decodes camera preview frames with one zxing MultiFormatReader and
 * sends each outcome to CaptureActivityHandler as DECODE_SUCCEEDED or DECODE_FAILED. The
 * constructor sets the reader's hints once. run() then builds this thread's Handler and opens a
 * latch, so getHandler() callers on other threads wait until that handler exists. Each DECODE
 * message carries one frame's bytes, with its width in arg1 and its height in arg2. QUIT stops the
 * looper so the thread can end.
 */
package com.sl.animalquarantine.zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sl.animalquarantine.zxing.camera.CameraManager2;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Worker thread that decodes preview frames with zxing and reports each outcome to the
 * CaptureActivityHandler.
 */
final class DecodeThread extends Thread {
    /**
     * Bundle key for the greyscale thumbnail of a successful read; CaptureActivityHandler reads it
     * back with this same constant.
     */
    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureActivityHandler captureHandler;
    /**
     * After construction this reader is used only from decode on this thread, so the hints set
     * below hold for every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Opened once run() has assigned handler; getHandler() waits on it, so a caller that asks
     * before the thread is running blocks instead of reading null.
     */
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    /**
     * @param formats the formats to look for; null or empty means 1D, QR and Data Matrix
     * @param charset the character set of the codes' text; null lets zxing guess
     */
    DecodeThread(CaptureActivityHandler captureHandler, Vector<BarcodeFormat> formats, String charset) {
        this.captureHandler = captureHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Null and empty both fall back to the fixed list below, so an empty vector does not mean
        // "no formats".
        if (formats == null || formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR, BarcodeFormat.QR_CODE,
                    BarcodeFormat.DATA_MATRIX));
        } else {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        // Without CHARACTER_SET zxing chooses the text encoding itself.
        if (charset != null) {
            hints.put(DecodeHintType.CHARACTER_SET, charset);
        }
        reader.setHints(hints);
    }

    Handler getHandler() {
        try {
            // If the waiting thread is interrupted, the flag is restored and handler is returned
            // as it stands, which can still be null if run() has not reached countDown.
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Created inside run() so it is bound to this thread's looper, and decoding happens off
        // the main thread.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureActivityHandler.DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == CaptureActivityHandler.QUIT) {
                    // Ends Looper.loop() in run() so the thread finishes; quitSynchronously joins
                    // it after sending this message.
                    Looper.myLooper().quit();
                }
            }
        };
        // Counted down only after handler is assigned, so an uninterrupted getHandler() never sees
        // it unset.
        handlerReady.countDown();
        Looper.loop();
    }

    /**
     * Turns the landscape frame to portrait (the way it is shown) and reads the scan area.
     */
    private void decode(byte[] data, int width, int height) {
        Rect frame = CameraManager2.getInstance().getFramingRectInPreview();
        Result result = null;
        PlanarYUVLuminanceSource source = null;
        // The luminance plane needs width*height bytes. A missing framing rect, null data or a
        // short buffer is reported as a failed decode, which makes the handler request the next
        // frame.
        if (frame != null && data != null && data.length >= width * height) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Rotates 90 degrees clockwise, so pixel (x, y) lands at row x, column
                    // height-1-y of an image that is height pixels wide. E.g. with width 4 and
                    // height 3, pixel (0,0) goes to index 2, the top-right of the new 3-wide,
                    // 4-tall picture.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height are swapped to match the rotated buffer, and the framing rect is
            // taken in those rotated coordinates; false asks for no horizontal mirroring.
            source = new PlanarYUVLuminanceSource(rotated, height, width,
                    frame.left, frame.top, frame.width(), frame.height(), false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                result = null;
            } finally {
                // Clears the reader's per-decode state whether decoding succeeded or threw, before
                // the next frame arrives.
                reader.reset();
            }
        }
        if (result != null) {
            Message message = Message.obtain(captureHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            // source is non-null here because result is only set inside the block that creates it.
            bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(),
                    source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(captureHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
