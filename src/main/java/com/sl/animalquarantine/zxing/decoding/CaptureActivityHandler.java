package com.sl.animalquarantine.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sl.animalquarantine.zxing.camera.CameraManager2;

import java.util.Vector;

/**
 * Drives scanning on the main thread: starts the preview, asks the camera for one frame at a time
 * for the decode thread, and hands a read code to the screen's handleDecode. After a read no
 * further frames are requested. Made once the camera is open.
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int QUIT = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final DecodeCallback activity;
    private final DecodeThread decodeThread;
    private State state;

    /**
     * @param decodeFormats the formats to look for; null means 1D, QR and Data Matrix
     * @param characterSet  the character set of the codes' text; null lets zxing guess
     */
    public CaptureActivityHandler(DecodeCallback activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        state = State.SUCCESS;
        // CameraManager2 keeps a request made while stopped, but starting first delivers the first
        // frame at once.
        CameraManager2.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                if (state == State.PREVIEW) {
                    // Back to SUCCESS; nothing here requests another frame after a read.
                    state = State.SUCCESS;
                    Bitmap barcode = message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
                    activity.handleDecode((Result) message.obj, barcode);
                }
                break;
            case DECODE_FAILED:
                if (state == State.PREVIEW) {
                    // getHandler blocks until the decode thread's looper is running.
                    CameraManager2.getInstance().requestPreviewFrame(decodeThread.getHandler(), DECODE);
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
        // Set first so any result still arriving is ignored.
        state = State.DONE;
        CameraManager2.getInstance().stopPreview();
        // Frames already queued on the decode thread are decoded before QUIT ends its loop.
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results posted before the thread ended.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager2.getInstance().requestPreviewFrame(decodeThread.getHandler(), DECODE);
            activity.drawViewfinder();
        }
    }
}
