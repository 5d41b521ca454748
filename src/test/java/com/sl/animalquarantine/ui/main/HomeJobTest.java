/*
 * Runs home-screen flows under Robolectric against a fresh ApiServer for each test. Each test logs
 * in through JobSteps with a fixture account, then reads home views, clicks menus and checks the
 * intents, toasts, dialogs and services that follow. Most accounts land on MainNewActivity, while
 * the broker account opens MainActivity with its menu grid. Two of the logins first pass a support
 * AlertDialog through its positive button. The plugin test also runs the download service
 * in-process and reads the payload it logged under the tag qwe.
 */
package com.sl.animalquarantine.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qihoo360.replugin.RePlugin;

import com.sl.animalquarantine.plugin.DownloadService;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.update.UpdateActivity;
import com.sl.animalquarantine_js.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen after login: the subject and its menus, the password prompt, the update check, the contact page
 * and the archive plugin.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port, and the app is pointed at it before any login in the test.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(MainNewActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheSubjectItsTypeAndOnlyTheServersMenus() throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");

        assertEquals("李强养殖户", text(home, R.id.tv_main_name));
        assertEquals("养殖户", text(home, R.id.tv_main_type));
        assertEquals("铜山区", text(home, R.id.tv_main_address));
        // For this account, the farmshow block is shown and tuzai is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.farmshow).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tuzai).getVisibility());

        home.findViewById(R.id.bt_piliang).performClick();
        // bt_piliang is refused with a toast, while bt_chgui starts the list with type 0; the
        // default of -1 makes a missing extra fail the check.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有批量报检"));
        home.findViewById(R.id.bt_chgui).performClick();
        Intent next = JobSteps.started(home, DeclareRecordNewListActivity.class);
        assertEquals(0, next.getIntExtra("type", -1));

        home.findViewById(R.id.tv_main_tel).performClick();
        // The check is only on the class name of the component that the phone view starts.
        assertEquals(MyWebViewActivity.class.getName(), JobSteps.started(home, MyWebViewActivity.class).getComponent().getClassName());
    }

    @Test
    public void anAnimalBrokerGetsTheServersMenusAsAGridThatOpensTheirScreens() throws Exception {
        LoginActivity login = JobSteps.logIn("13700000000", "Zg123456");
        MainActivity home = JobSteps.open(JobSteps.started(login, MainActivity.class));
        // The predicate is always false, so this is a pause of up to 1500 ms before the grid is
        // read.
        AppHost.runUntil(() -> false, 1500);

        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) home.findViewById(R.id.rv_main);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("动物经纪人", ((TextView) home.findViewById(R.id.tv_main_type)).getText().toString());
        // The grid is measured and laid out by hand at 720 by 1280 so that adapter position 1 has
        // a view holder to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second grid item starts CarListActivity with type 3, and the default of 0 makes a
        // missing extra fail the check.
        assertEquals(3, JobSteps.started(home, com.sl.animalquarantine.ui.record.CarListActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void thePasswordPromptLeadsToChangingThePassword() throws Exception {
        LoginActivity login = JobSteps.logIn("13800000000", "Aq123456");
        // The first support AlertDialog after this login is the one kept as profiles, and its
        // positive button leads on to home.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog, 10000);
        android.app.Dialog profiles = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) profiles)
                .getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        MainNewActivity home = JobSteps.open(JobSteps.started(login, MainNewActivity.class));

        // The wait needs a different support AlertDialog that is showing, so the profiles dialog
        // cannot satisfy it.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != profiles
                && ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ChangePasswordActivity change = JobSteps.open(JobSteps.started(home, ChangePasswordActivity.class));
        ((EditText) change.findViewById(R.id.et_login_password_old)).setText("13800000000");
        ((EditText) change.findViewById(R.id.et_login_password_new)).setText("Aq123456");
        ((EditText) change.findViewById(R.id.et_login_password_renew)).setText("Bq654321");
        ((EditText) change.findViewById(R.id.et_login_password_renew2)).setText("Bq654321");
        // The four fields take, in order, the login name, the current password and the new
        // password twice.
        change.findViewById(R.id.tv_change_password_save).performClick();

        assertTrue(AppHost.runUntil(change::isFinishing, 10000));
        JobSteps.logIn("13800000000", "Aq123456");
        // Logging in again with the old password ends in the 密码错误 toast, which shows the change
        // reached the server.
        assertTrue(AppHost.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aNewerVersionIsOfferedAtLoginAndOnHome() throws Exception {
        // The stored update version 9.9 is then looked for in the intents that login and home
        // start.
        server.store().update().version = "9.9";

        LoginActivity login = JobSteps.logIn("13900000000", "Lq654321");
        Intent offered = JobSteps.started(login, UpdateActivity.class);
        // toUri(0) flattens the intent together with its extras, so a contains check finds 9.9
        // wherever the intent carries it.
        assertTrue(offered.toUri(0).contains("9.9"));

        MainNewActivity home = JobSteps.open(JobSteps.started(login, MainNewActivity.class));
        assertTrue(JobSteps.started(home, UpdateActivity.class).toUri(0).contains("9.9"));
    }

    @Test
    public void theArchivePluginIsOfferedForDownloadAndItsHostReportsItUnavailable() throws Exception {
        LoginActivity login = JobSteps.logIn("13800000000", "Aq123456");
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog, 10000);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        MainNewActivity home = JobSteps.open(JobSteps.started(login, MainNewActivity.class));
        AppHost.runUntil(() -> false, 1500);

        home.findViewById(R.id.bt_fangyi).performClick();
        assertTrue(AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peekNextStartedService does not consume the intent, so getNextStartedService below still
        // returns the download intent.
        AppHost.runUntil(() -> shadowOf(home).peekNextStartedService() != null, 5000);
        Intent download = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The url extra starts with this test's own server base url.
        assertTrue(download.getStringExtra("url").startsWith(server.baseUrl()));

        // Robolectric's ResultReceiver calls back on the sending thread, so the download runs on the main thread here.
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        // onHandleIntent is reached by reflection with setAccessible and run directly on the
        // service built by create.
        java.lang.reflect.Method handle = DownloadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, download);
        // The run ends with the 出现错误 toast, yet RePlugin reports the plugin as installed
        // afterwards.
        assertTrue(AppHost.runUntil(() -> "出现错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(RePlugin.isPluginInstalled("com.sl.tj.js.epidemicapp"));
        // The payload the plugin is handed (as logged) names the signed-in account.
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("qwe");
        // The last message logged under qwe is parsed as JSON, and its data object is read.
        JsonObject data = JsonParser.parseString(sent.get(sent.size() - 1).msg).getAsJsonObject().getAsJsonObject("data");
        // The farm's accountId and the user account's id are both 1001, the same account as the
        // login name checked below.
        assertEquals(1001, data.getAsJsonObject("objFarms").get("accountId").getAsInt());
        assertEquals(1001, data.getAsJsonObject("userAccount").get("id").getAsInt());
        assertEquals("13800000000", data.getAsJsonObject("userAccount").get("loginName").getAsString());
        assertEquals("张明", data.getAsJsonObject("objFarms").get("linkMan").getAsString());
    }
}
