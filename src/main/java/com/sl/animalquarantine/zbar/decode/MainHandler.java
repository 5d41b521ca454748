package com.sl.animalquarantine.zbar.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.sl.animalquarantine.ui.shouzheng.ReceiveActivity;
import com.sl.animalquarantine.zbar.camera.CameraManager;

/**
 * Drives scanning for ReceiveActivity on the main thread: starts the preview and asks the camera
 * for one frame at a time, which a decode thread reads with zxing inside the screen's crop box
 * (getCropRect). The first text read goes to the screen's restartDecodeDelayed; this handler then
 * stops decoding, as the screen makes a new one when it reopens the camera.
 */
public final class MainHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ReceiveActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /** The crop box in portrait frame coordinates, taken on the main thread for each frame. */
    private volatile Rect cropRect;
    private State state;

    public MainHandler(ReceiveActivity activity, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // Starts in SUCCESS so restartPreviewAndDecode moves to PREVIEW and asks for the first
        // frame.
        state = State.SUCCESS;
        // Must come first: CameraManager drops frame requests while the preview is stopped.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // Only the first read counts; any later result finds DONE and is ignored.
                if (state == State.PREVIEW) {
                    state = State.DONE;
                    decodeThread.quit();
                    activity.restartDecodeDelayed((String) message.obj);
                }
                break;
            case DECODE_FAILED:
                // Each failure asks for one more frame, so at most one frame is in flight.
                if (state == State.PREVIEW) {
                    requestFrame();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; waits up to half a second for the thread to end.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results the decode thread posted before it stopped.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            requestFrame();
        }
    }

    private void requestFrame() {
        // Read here on the main thread; the volatile field hands it to the decode thread.
        cropRect = activity.getCropRect();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    /**
     * Turns the landscape frame to portrait (the way it is shown) and reads the crop box; a box
     * outside the frame falls back to the whole frame.
     */
    private void decode(byte[] data, int width, int height) {
        String text = null;
        // Only the Y plane, the first width * height bytes of NV21, is read; a shorter buffer
        // counts as a failure.
        if (data != null && data.length >= width * height) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Turns the frame clockwise: landscape pixel (x, y) lands in row x, column
                    // height - 1 - y of a portrait image height wide and width tall. With width 4,
                    // height 3, pixel (0, 0) goes to index 2, the top-right corner.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // A copy, so intersect does not change the shared box; a null box becomes empty and so
            // falls back to the whole frame.
            Rect crop = new Rect(cropRect != null ? cropRect : new Rect());
            // The portrait frame is height wide and width tall.
            if (!crop.intersect(0, 0, height, width)) {
                crop.set(0, 0, height, width);
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                    crop.left, crop.top, crop.width(), crop.height(), false);
            try {
                text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (ReaderException e) {
                text = null;
            } finally {
                // Clears the reader's state between frames.
                reader.reset();
            }
        }
        if (text != null && !text.isEmpty()) {
            Message.obtain(this, DECODE_SUCCEEDED, text).sendToTarget();
        } else {
            Message.obtain(this, DECODE_FAILED).sendToTarget();
        }
    }
}
