package com.sl.animalquarantine.zbar.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Back camera of the certificate scan screen: opens it on a surface, shows the preview in
 * portrait and hands single preview frames to a decode thread. One instance per opening.
 */
public final class CameraManager {
    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private Handler frameHandler;
    private int frameMessage;

    /**
     * Takes the handler and clears it, so each request gives at most one message; a frame after
     * closeDriver is dropped.
     */
    private final Camera.PreviewCallback previewCallback = (data, cam) -> {
        Handler handler = frameHandler;
        frameHandler = null;
        if (handler != null && cameraResolution != null) {
            // The resolution is landscape, so arg1 is the longer side.
            handler.obtainMessage(frameMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera (once) and shows its preview on the holder's surface.
     *
     * @throws IOException when there is no camera or the surface cannot take the preview
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Only the first call opens and configures; later calls just move the preview to the new
        // holder.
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
            // Drops a pending request so no frame goes out for a released camera.
            frameHandler = null;
        }
    }

    /**
     * The open camera, or null when closed.
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * The preview size as the sensor delivers it (landscape: x is the longer side).
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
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
     * Sends the next preview frame to the handler as message {@code what} with arg1 = frame
     * width, arg2 = frame height and obj = the NV21 bytes.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        // A request while the preview is stopped is not kept; ask again after startPreview.
        if (camera != null && previewing) {
            frameHandler = handler;
            frameMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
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
        // Read back so the resolution matches what the camera uses, also when no size was chosen.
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
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // For a 1080 x 1920 screen, a 1280 x 720 size scores 640 + 360 = 1000 and 1920 x 1080
            // scores 0. On a tie the earlier size stays.
            int diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
