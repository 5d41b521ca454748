/*
 * Runs the older report screen against a local server under Robolectric. openOlderScreen first
 * opens the newer report screen so that the farm id lands in SpUtil, then opens the older one from
 * the grid. The older screen holds a report fragment and a records fragment in the same frame,
 * switched by radio buttons. Tests reach into fragment fields (policy items, animal types, max
 * quantity, lists) and check either the WhhReports table or what the app logged.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The older report screen (病死畜申报受理) of a user with a bound farm: the report with its policy and photos, and
 * the records tab with the handover code.
 */
@RunWith(RobolectricTestRunner.class)
public class WuHaiHuaShenBaoJobTest {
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

    /**
     * Logs in with the slaughterhouse profile (bound to a farm), whose report screen looks its farm up (FARMID), then
     * goes back to the grid and opens the older screen from 病死畜申报受理.
     */
    private static WuHaiHuaShenBaoActivity openOlderScreen() throws Exception {
        MainActivity home = WhhReportJobTest.gridHome(1);
        Activity report = JobSteps.open(JobSteps.started(home, WhhReportActivity.class));
        // The newer screen stores FARMID 2002 once its lookup returns. The older screen's report
        // depends on it: the second test skips this step, and the server answers 未找到养殖场.
        assertTrue(AppHost.runUntil(() -> "2002".equals(SpUtil.getInstance(report).getString("FARMID", "")), 10000));
        report.finish();
        JobSteps.tapMenu(home, "病死畜申报受理");
        WuHaiHuaShenBaoActivity screen = JobSteps.open(JobSteps.started(home, WuHaiHuaShenBaoActivity.class));
        // Both the policy list and the animal types must be loaded before a policy can be picked
        // and a report sent.
        AppHost.runUntil(() -> !fragment(screen).baoDanItems.isEmpty() && !fragment(screen).animalTypes.isEmpty(), 10000);
        return screen;
    }

    private static WhhShenBaoFragment fragment(WuHaiHuaShenBaoActivity screen) {
        // Both tabs are placed in frame_whh, so this cast holds only while the report tab is
        // shown.
        return (WhhShenBaoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_whh);
    }

    @Test
    public void theOlderScreenFilesAReportOnTheFarmsPolicyWithTwoPhotos() throws Exception {
        WuHaiHuaShenBaoActivity screen = openOlderScreen();
        WhhShenBaoFragment form = fragment(screen);
        assertEquals("病死畜申报受理", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        screen.findViewById(R.id.et_wu_baodanhao).performClick();
        // Picking policy 0 fills its number and sets the quantity cap to 18.
        form.listView.performItemClick(null, 0, 0);
        assertEquals("PIG20240003", ((EditText) screen.findViewById(R.id.et_wu_baodanhao)).getText().toString());
        assertEquals(18, form.maxQty);

        ((EditText) screen.findViewById(R.id.et_wu_num)).setText("19");
        screen.findViewById(R.id.bt_wuhaihua).performClick();
        // 19 is over the cap of 18, so the report is refused before anything is sent.
        assertEquals("申报数量大于投保数量!", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_wu_num)).setText("5");
        // The image selector hands back two pictures.
        Intent picked = new Intent().putStringArrayListExtra("select_result", WhhReportJobTest.photos());
        // Calls the fragment's result handler directly with request code 1, as the image selector
        // would.
        form.onActivityResult(1, Activity.RESULT_OK, picked);
        assertEquals(2, form.gridviewWu.getAdapter().getCount());
        // A condition that is never true just lets 300 ms pass, so the photos are drawn before the
        // picture is taken.
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(screen, new File("target/whh-older.png"));

        screen.findViewById(R.id.bt_wuhaihua).performClick();
        assertTrue(AppHost.runUntil(screen::isFinishing, 15000));
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> bills = server.store().table("WhhReports");
        // The newest WhhReports row is this report: farm 2002, quantity 5, the policy's form id,
        // IsIns 1 and two comma-separated photos.
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("2002", bill.get("FarmID").getAsString());
        assertEquals("5", bill.get("Qty").getAsString());
        assertEquals("FD2002-1", bill.get("FormDataID").getAsString());
        assertEquals("1", bill.get("IsIns").getAsString());
        assertEquals(2, bill.get("Photoes").getAsString().split(",").length);
    }

    @Test
    public void beforeItsFarmIsLookedUpTheOlderScreenSendsThePolicyNumberTypedIn() throws Exception {
        MainActivity home = WhhReportJobTest.gridHome(1);
        JobSteps.tapMenu(home, "病死畜申报受理");
        WuHaiHuaShenBaoActivity screen = JobSteps.open(JobSteps.started(home, WuHaiHuaShenBaoActivity.class));
        WhhShenBaoFragment form = fragment(screen);
        AppHost.runUntil(() -> !form.animalTypes.isEmpty(), 10000);
        ((EditText) screen.findViewById(R.id.et_wu_baodanhao)).setText("PIG20249999");
        ((EditText) screen.findViewById(R.id.et_wu_num)).setText("5");
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", WhhReportJobTest.photos()));
        screen.findViewById(R.id.bt_wuhaihua).performClick();
        // The server refuses a report without a farm; the request as logged carries the typed policy.
        assertTrue(AppHost.runUntil(() -> "未找到养殖场".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The request is found in the log under the tag qwe, since the server refuses it and
        // stores nothing.
        assertTrue(ShadowLog.getLogsForTag("qwe").stream().anyMatch(item -> item.msg.contains("InsCode=PIG20249999")));
    }

    @Test
    public void theRecordsTabListsTheFarmsBillsAndShowsAHandoverCode() throws Exception {
        WuHaiHuaShenBaoActivity screen = openOlderScreen();
        ((RadioButton) screen.findViewById(R.id.rb_whh_jilu)).setChecked(true);
        // Checking the records button swaps the fragment in frame_whh; the short wait lets that
        // transaction run.
        AppHost.runUntil(() -> false, 200);
        WhhJiLuFragment tab = (WhhJiLuFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_whh);
        ListView list = tab.mListView;
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() == 2, 10000));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("WHH202406010004", ((TextView) first.findViewById(R.id.tv_item_whh_danjuhao)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("现场查勘完毕", ((TextView) second.findViewById(R.id.tv_item_whh_djzt)).getText().toString());
        // Row 1 is surveyed, so its handover-code label is shown; row 0 is not, and tapping it
        // only gives a toast.
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_whh_code).getVisibility());
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(screen, new File("target/whh-tab.png"));

        list.performItemClick(null, 0, 0);
        assertTrue(AppHost.runUntil(() -> "单据未查勘完毕，暂无交接码".equals(ShadowToast.getTextOfLatestToast()), 10000));
        list.performItemClick(null, 1, 1);
        Intent code = JobSteps.started(screen, QrCodeActivity.class);
        // The code screen gets a URL built from the server's base URL and the bill number.
        assertEquals(server.baseUrl() + "whh/handover?bill=WHH202405200003", code.getStringExtra("url"));

        // The form tab is taken before the next code arrives: the code opens nothing.
        list.performItemClick(null, 1, 1);
        ((RadioButton) screen.findViewById(R.id.rb_whh_shenbao)).setChecked(true);
        // Waits a full second for the code reply, so a late start would show up as a started
        // activity.
        AppHost.runUntil(() -> false, 1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_whh) instanceof WhhShenBaoFragment);
    }
}
