package com.sl.animalquarantine.ui.shouzheng;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Steps of the certificate-receiving jobs: logging in as the household, opening the receiving
 * hub, typing, holding a QR code to the camera, and reading what the server stored.
 */
final class CertificateSteps {
    private CertificateSteps() {
    }

    /** Logs in as the household 2003 (ObjType 20). */
    static MainNewActivity homeAsHousehold() throws Exception {
        return JobSteps.logInToHome("13900000000", "Lq654321");
    }

    /** Taps the home button and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> screen) throws Exception {
        from.findViewById(id).performClick();
        return opened(from, screen);
    }

    /** Opens the screen the app started from the given one; fails with the latest toast when none was started. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        android.content.Intent intent = JobSteps.started(from, screen);
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " not started; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return JobSteps.open(intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits past the app's double-tap guard (ToastUtil.isFastClick). */
    static void pause() throws InterruptedException {
        // Real time passes here, not only the looper's clock, so the guard's elapsed-time check
        // can pass.
        Thread.sleep(1100);
    }

    static JsonObject certificate(ApiServer server, String guid) throws Exception {
        for (JsonObject certificate : table(server, "Certificates")) {
            if (guid.equals(certificate.get("QCGuid").getAsString())) {
                return certificate;
            }
        }
        // Callers that chain get() on the result throw NullPointerException when no certificate
        // has this QCGuid.
        return null;
    }

    static List<JsonObject> table(ApiServer server, String name) {
        // This is the server's own list. Editing a row, as with addProperty in the receive tests,
        // changes what the server answers.
        return server.store().table(name);
    }

    /** The prompt showing (an alert, not the progress dialog), or null. */
    static android.app.AlertDialog prompt() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so it has to be excluded explicitly.
        return dialog instanceof android.app.AlertDialog && !(dialog instanceof android.app.ProgressDialog)
                && dialog.isShowing() ? (android.app.AlertDialog) dialog : null;
    }

    static String message(android.app.AlertDialog prompt) {
        // valueOf turns a missing message into "null" instead of throwing.
        return String.valueOf(shadowOf(prompt).getMessage());
    }

    /**
     * The system's part of showing the scan screen: camera permission granted, and the preview surface created.
     */
    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static void surfaceReady(ReceiveActivity scan) {
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.capture_preview);
        // Shadow.extract returns the surface's shadow so its fake holder can run the app's
        // callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(preview))
                .getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * Holds a QR code of the text before the camera: the next preview frame (NV21, landscape) shows it, and the
     * main thread runs on past the beep delay.
     */
    static void showQrCode(ReceiveActivity scan, String text) throws Exception {
        // Runs the queued work so the screen has asked for a preview frame before one is fed.
        shadowOf(Looper.getMainLooper()).idle();   // the screen asks for a frame once the camera reopens
        // cameraManager is private and read by name, so renaming the field breaks this step.
        Field field = ReceiveActivity.class.getDeclaredField("cameraManager");
        field.setAccessible(true);
        Camera camera = ((com.sl.animalquarantine.zbar.camera.CameraManager) field.get(scan)).getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // A centred code two thirds of the shorter side. For 1280x720, side is 480, left is 400
        // and top is 120.
        int side = Math.min(width, height) * 2 / 3;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        // Everything, chroma included, starts at 255. Only the dark modules are written, so the
        // rest reads as white.
        java.util.Arrays.fill(frame, (byte) 255);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        // The dialog already showing is remembered so that only a new prompt ends the wait.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(camera).invokePreviewCallback(frame);
        AppHost.runUntil(() -> {
            // Each check advances the main looper by 300 ms, which carries it past the beep delay
            // before the screen acts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return scan.isFinishing() || prompt() != null && prompt() != before;
        }, 10000);
    }
}
