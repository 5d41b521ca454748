package com.sl.animalquarantine.zxing.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The one back camera of the zxing scan screen: opens it on a surface, shows the preview in
 * portrait and hands single preview frames to the decode thread.
 */
public final class CameraManager2 {
    /**
     * Side of the square scan area as a part of the preview's shorter side; the viewfinder draws
     * its frame with the same part of its own shorter side.
     */
    private static final float FRAME_RATIO = 0.75f;

    private static CameraManager2 instance;

    private Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    /** Where the next preview frame goes; kept while the preview is stopped. */
    private Handler frameHandler;
    private int frameMessage;

    private final Camera.PreviewCallback previewCallback = (data, cam) -> {
        Handler handler = frameHandler;
        frameHandler = null;
        if (handler != null && cameraResolution != null) {
            handler.obtainMessage(frameMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
        }
    };

    private CameraManager2() {
    }

    public static synchronized CameraManager2 getInstance() {
        if (instance == null) {
            instance = new CameraManager2();
        }
        return instance;
    }

    /**
     * Gives the manager a context to read the screen size from; without it the system display
     * metrics are used.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the camera (once) and shows its preview on the holder's surface.
     *
     * @throws IOException when there is no camera or the surface cannot take the preview
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
            configure();
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            frameHandler = null;
        }
    }

    /**
     * Starts the preview; a frame requested while it was stopped is delivered once it runs.
     */
    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            if (frameHandler != null) {
                camera.setOneShotPreviewCallback(previewCallback);
            }
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Turns the torch on or off; a camera without a torch is left as it is.
     */
    public synchronized void setTorch(boolean on) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                // No torch on this camera.
            }
        }
    }

    /**
     * Sends the next preview frame to the handler as message {@code what} with arg1 = frame
     * width, arg2 = frame height and obj = the NV21 bytes.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        frameHandler = handler;
        frameMessage = what;
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The square scan area in a frame turned to portrait (width = the preview's height), centred.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (cameraResolution == null) {
            return null;
        }
        int portraitWidth = cameraResolution.y;
        int portraitHeight = cameraResolution.x;
        int side = (int) (Math.min(portraitWidth, portraitHeight) * FRAME_RATIO);
        int left = (portraitWidth - side) / 2;
        int top = (portraitHeight - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = findPreviewSize(parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        // The screen is held in portrait, the sensor in landscape.
        camera.setDisplayOrientation(90);
        Camera.Size used = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(used.width, used.height);
    }

    /**
     * The supported preview size closest to the screen turned to landscape.
     */
    private Camera.Size findPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
