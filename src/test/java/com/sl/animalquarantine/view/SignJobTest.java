package com.sl.animalquarantine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signing on SignActivity, from its own start: draw, clear, save, and leave without saving.
 */
@RunWith(RobolectricTestRunner.class)
public class SignJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static SignActivity open() {
        // "signname" names the file: trafficker-1 gives aq/SignData/trafficker-1.png under
        // external storage.
        Intent intent = new Intent().putExtra("signname", "trafficker-1");
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    private static void draw(View pad) {
        // One stroke from (20, 20) to (200, 80), with events 10 ms apart that share one down time.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 80, 0));
    }

    @Test
    public void aDrawnSignatureIsSavedAndItsPathReturned() {
        SignActivity activity = open();
        View pad = activity.findViewById(R.id.handwriteview);
        View save = activity.findViewById(R.id.tv_save);

        draw(pad);
        activity.findViewById(R.id.tv_clear_at_huaban).performClick();
        // Clearing disables save until a new stroke is drawn.
        assertFalse(save.isEnabled());
        draw(pad);
        save.performClick();

        assertTrue(activity.isFinishing());
        // 2222 is the result code callers of this screen receive.
        assertEquals(2222, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("sign");
        assertEquals(new File(Environment.getExternalStorageDirectory(), "aq/SignData/trafficker-1.png").getAbsolutePath(), path);
        // The file must hold a drawn image, not just exist.
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void leavingAsksFirstAndSavesNothing() {
        SignActivity activity = open();
        draw(activity.findViewById(R.id.handwriteview));

        activity.findViewById(R.id.iv_sign_back).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button keeps the screen open. Idling the looper lets the dialog's click
        // handler run.
        ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_sign_back).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // Leaving sets no result intent, so no signature path reaches the caller.
        assertEquals(null, shadowOf(activity).getResultIntent());
    }
}
