package com.sl.animalquarantine.ui.wuhaihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Filing a harmless-treatment report from the grid home: animal type and policy, quantity, the death photos, the
 * upload and the report the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class WhhReportJobTest {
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

    /** Logs the farm (first profile of 13800000000) in and taps 无害化申报 on the grid home. */
    static WhhReportActivity openReport() throws Exception {
        WhhReportActivity report = JobSteps.open(JobSteps.started(tapReport(gridHome(0)), WhhReportActivity.class));
        AppHost.runUntil(() -> !report.baodanList.isEmpty() && !report.animalTypeList.isEmpty(), 10000);
        return report;
    }

    /**
     * Logs 13800000000 in with the profile at the position, then opens the grid home, whose menu item 无害化申报
     * routes to the report (MainMenuItemListener); the login itself opens MainNewActivity, which has no such item.
     */
    static MainActivity gridHome(int profile) throws Exception {
        LoginActivity login = JobSteps.logIn("13800000000", "Aq123456");
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog, 10000);
        android.support.v7.app.AlertDialog profiles = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView choices = JobSteps.find(profiles.getWindow().getDecorView(), RecyclerView.class);
        choices.getChildAt(profile).performClick();
        profiles.getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(JobSteps.started(login, MainNewActivity.class));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps 无害化申报 once the grid shows it; returns the home. */
    static MainActivity tapReport(MainActivity home) throws Exception {
        RecyclerView menu = (RecyclerView) home.findViewById(R.id.rv_main);
        AppHost.runUntil(() -> menuItem(menu, "无害化申报") != null, 10000);
        menuItem(menu, "无害化申报").performClick();
        return home;
    }

    private static View menuItem(RecyclerView menu, String title) {
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = JobSteps.find(menu.getChildAt(i), TextView.class);
            if (text != null && title.contentEquals(text.getText())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }

    /** Two small pictures (JPEG), as the photo screen hands them back. */
    static ArrayList<String> photos() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = File.createTempFile("death" + i, ".jpg");
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0xFF0000);
            javax.imageio.ImageIO.write(image, "jpg", file);
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    @Test
    public void aReportWithItsPolicyAndTwoPhotosIsFiled() throws Exception {
        WhhReportActivity report = openReport();
        assertEquals("明远生态养殖场", ((EditText) report.findViewById(R.id.et_wu_linkman)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_wu).getVisibility());

        // The policy of the default type (育肥猪): 50 insured, 4 already reported.
        report.findViewById(R.id.et_wu_baodanhao).performClick();
        assertEquals(1, report.listView.getAdapter().getCount());
        report.listView.performItemClick(null, 0, 0);
        assertEquals("PIG20240001", ((EditText) report.findViewById(R.id.et_wu_baodanhao)).getText().toString());
        assertEquals(46, report.remainCount);

        report.findViewById(R.id.bt_wuhaihua).performClick();
        assertEquals("\u8bf7\u586b\u5199\u7533\u62a5\u6570\u91cf!", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.et_wu_num)).setText("3");
        ((EditText) report.findViewById(R.id.et_wu_beizhu)).setText("夜间病死");
        report.findViewById(R.id.ll_wuhaihua).performClick();
        Intent photoScreen = JobSteps.started(report, FarmerFileListActivity.class);
        assertNotNull(photoScreen);
        Intent back = new Intent().putExtra("picList", (Serializable) photos());
        shadowOf(report).receiveResult(photoScreen, 1008, back);
        assertEquals("2\u5f20", ((TextView) report.findViewById(R.id.tv_whh_photo_num)).getText().toString());
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(report, new File("target/whh-report.png"));

        report.findViewById(R.id.bt_wuhaihua).performClick();
        assertTrue(AppHost.runUntil(report::isFinishing, 15000));
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> bills = server.store().table("WhhReports");
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("3", bill.get("Qty").getAsString());
        assertEquals("PIG20240001", bill.get("InsCode").getAsString());
        assertEquals("FD2001-1", bill.get("FormDataID").getAsString());
        assertEquals("2001", bill.get("FarmID").getAsString());
        assertEquals("夜间病死", bill.get("Remark").getAsString());
        assertEquals(2, bill.get("Photoes").getAsString().split(",").length);
        assertEquals("待受理", bill.get("BILLFLAG").getAsString());
    }
}
