/*
 * Signs in through LoginActivity with three outcomes: a rejected password, an account with one
 * profile that goes straight to home, and one with several profiles where a dialog picks the
 * profile. Each test starts its own ApiServer and points the app at it before logging in. Each
 * test then checks which screen was started and what login left in the SpUtil preferences.
 */
package com.sl.animalquarantine.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.SpUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the launcher against the server stand-in, as a new user would.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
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

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = JobSteps.logIn("13800000000", "wrong-password");

        // A wrong password must surface the server's message as a toast, start no screen and leave
        // the login flag false.
        assertTrue(AppHost.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(false, SpUtil.getInstance(activity).getBoolean("login", false));
    }

    @Test
    public void theRightPasswordOfASingleProfileOpensHome() throws Exception {
        LoginActivity activity = JobSteps.logIn("13900000000", "Lq654321");

        Intent next = JobSteps.started(activity, MainNewActivity.class);
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        // Read through the application context; the single profile leaves ObjType 20, the typed
        // password, SSOUserID 1002 and the login flag, and LoginActivity finishes.
        SpUtil prefs = SpUtil.getInstance(MyApplication.getAppContext());
        assertEquals("20", prefs.getString("ObjType", ""));
        assertEquals("Lq654321", prefs.getString("PASSWORD", ""));
        assertEquals(1002, prefs.getInt("SSOUserID", 0));
        assertTrue(prefs.getBoolean("login", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withSeveralProfilesTheChosenOneAndItsMenuAreKept() throws Exception {
        LoginActivity activity = JobSteps.logIn("13800000000", "Aq123456");

        // Two profiles bring up an AlertDialog listing them, so the test waits for it before
        // reaching into its RecyclerView.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = JobSteps.find(dialog.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is measured and laid out by hand so that findViewHolderForAdapterPosition has a
        // holder for position 1 to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing the second profile and confirming stores its type 40, its id 2002 and its menu
        // list, which must include 分销申请.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent next = JobSteps.started(activity, MainNewActivity.class);
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        SpUtil prefs = SpUtil.getInstance(MyApplication.getAppContext());
        assertEquals("40", prefs.getString("ObjType", ""));
        assertEquals(2002, prefs.getInt("ObjID", 0));
        List<PlatMenuBean.ObjMenusBean> menu = prefs.getList("Menu", PlatMenuBean.ObjMenusBean.class);
        assertNotNull(menu);
        assertTrue(menu.stream().anyMatch(m -> "分销申请".equals(m.getTitle())));
    }
}
