/*
 * Drives the supervision-code scan screen in two modes. In the first, autofocus and preview
 * callbacks are fired by hand on the shadow camera with made-up frames, until one carrying a QR
 * code makes the screen finish with the decoded text. In the second, the manual button hands off
 * to the typing screen, and its result is fed back to the scan screen. The open helper builds each
 * screen and raises its preview surface before the camera is read. The frame helper builds the
 * byte arrays the preview callback receives.
 */
package com.sl.animalquarantine.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import apphost.AppHost;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.input.InputActivity;
import com.sl.animalquarantine_js.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning a supervision code with the camera, and typing it by hand when it cannot be scanned. The screen is
 * opened with the intent its caller (record/AddRecordActivity, type 101) builds; the camera's frames are fed to its
 * preview callback as NV21 luminance.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    @Test
    public void aFramedCodeIsReadAndATypedOneReturnsToo() throws Exception {
        SiMaActivity scan = open(101);
        // In mode 101 the manual entry button is hidden; the mode 102 screen below is the one that
        // uses it.
        assertEquals(View.GONE, scan.findViewById(R.id.Manual_imgbtn).getVisibility());
        Camera camera = scan.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // A frame with no code must not end the screen, and a new autofocus must have been asked
        // for before the next frame is fed.
        shadowOf(camera).invokePreviewCallback(frame(size, null));
        assertFalse(scan.isFinishing());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame(size, "JS3201150000123"));
        assertTrue(scan.isFinishing());
        assertEquals(101, shadowOf(scan).getResultCode());
        assertEquals("JS3201150000123", shadowOf(scan).getResultIntent().getStringExtra("code"));

        SiMaActivity manual = open(102);
        manual.findViewById(R.id.Manual_imgbtn).performClick();
        Intent input = JobSteps.started(manual, InputActivity.class);
        InputActivity typing = JobSteps.open(input);
        typing.findViewById(R.id.bt_input_code).performClick();
        // Submitting with the field empty only shows this toast and keeps the typing screen open.
        assertEquals("请输入监管编码", ShadowToast.getTextOfLatestToast());
        ((EditText) typing.findViewById(R.id.et_input_code)).setText("JS3203120000456");
        typing.findViewById(R.id.bt_input_code).performClick();
        assertTrue(typing.isFinishing());
        // Robolectric does not pass results between screens, so the typing screen's result code
        // and intent are handed to the scan screen by hand.
        shadowOf(manual).receiveResult(input, shadowOf(typing).getResultCode(), shadowOf(typing).getResultIntent());
        assertTrue(manual.isFinishing());
        // The screen opened as type 102 still finishes with result code 101, the same as a scanned
        // code.
        assertEquals(101, shadowOf(manual).getResultCode());
        assertEquals("JS3203120000456", shadowOf(manual).getResultIntent().getStringExtra("code"));
    }

    /** Opens the scan screen as its caller does, and lets the preview surface come up. */
    private static SiMaActivity open(int type) throws InterruptedException {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SiMaActivity.class)
                .putExtra("type", type);
        SiMaActivity scan = Robolectric.buildActivity(SiMaActivity.class, intent).setup().get();
        SurfaceView surface = (SurfaceView) scan.findViewById(R.id.sf_fafang_);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        // The fake holder does not call its callbacks itself, so surfaceCreated is run here for
        // each registered one; scan.camera is read only after this.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A condition that never holds turns runUntil into a plain pause of 100 ms, so posted work
        // can run.
        AppHost.runUntil(() -> false, 100);
        return scan;
    }

    /** An NV21 frame of the preview size: grey, with the QR code of the text (if any) inside the decoder's crop. */
    private static byte[] frame(Camera.Size size, String text) throws Exception {
        // NV21 is a full luminance plane of width*height bytes followed by interleaved chroma half
        // that size; for example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Chroma is set to the neutral 128 first, then the luminance plane is overwritten with
        // light grey 230.
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 230);
        if (text != null) {
            // The code starts at column 410 and row 250, so its side leaves at least 10 pixels to
            // the right and bottom edges; for a 1280x720 preview, min(880, 480) - 20 = 460, which
            // is then capped to 300.
            int side = Math.min(300, Math.min(size.width - 400, size.height - 240) - 20);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Dark modules become luminance 10 and light ones 240, written row by row at
                    // offset (250 + y) * width + 410 + x.
                    frame[(250 + y) * size.width + 410 + x] = (byte) (code.get(x, y) ? 10 : 240);
                }
            }
        }
        return frame;
    }
}
