/*
 * Logs into home against a local API server, opens the settings hub and clicks each of its entries
 * in turn, checking the screen each one starts. The QR card must show its code and the image read
 * back from its file. The farm position screen must open, and the password entry must start the
 * change-password screen. Log out comes last; it must start the login screen, store the login flag
 * as false and finish home.
 */
package com.sl.animalquarantine.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings hub, opened from home: QR card, farm position, change password and log out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and the app is pointed at it before any
        // screen opens.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        // Each test gets its own server, and this runs after the test even when it fails.
        server.stop();
    }

    @Test
    public void theHubOpensItsEntriesAndLogsOut() throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        home.findViewById(R.id.iv_main_setting).performClick();
        SettingActivity settings = JobSteps.open(JobSteps.started(home, SettingActivity.class));

        settings.findViewById(R.id.tv_setting_code).performClick();
        FarmerCodeActivity card = JobSteps.open(JobSteps.started(settings, FarmerCodeActivity.class));
        TextView code = (TextView) card.findViewById(R.id.tv_code);
        // The card's code is loaded asynchronously, so the test waits up to 10 s for the exact
        // text.
        assertTrue(AppHost.runUntil(() -> "AQU1002-8B41D06C".equals(code.getText().toString()), 10000));
        // The QR image is read back from the file it was saved to.
        assertTrue(AppHost.runUntil(() -> card.ivFarmerCode.getDrawable() != null, 5000));
        AppHost.picture(card, new File("target/pictures/setting/card.png"));
        card.finish();

        settings.findViewById(R.id.tv_setting_position).performClick();
        JobSteps.open(JobSteps.started(settings, FarmerPositionActivity.class));

        settings.findViewById(R.id.tv_setting_password).performClick();
        // Only the started intent is checked here; the change-password screen itself is not
        // opened.
        assertEquals(ChangePasswordActivity.class.getName(),
                JobSteps.started(settings, ChangePasswordActivity.class).getComponent().getClassName());

        settings.findViewById(R.id.tv_setting_logout).performClick();
        // Log out is clicked last because it finishes home, which the earlier steps start from.
        assertEquals(LoginActivity.class.getName(), JobSteps.started(settings, LoginActivity.class).getComponent().getClassName());
        // A default of true makes this pass only if the flag was stored as false, not merely left
        // absent.
        assertFalse(SpUtil.getInstance(MyApplication.getAppContext()).getBoolean("login", true));
        assertTrue(home.isFinishing());
    }
}
