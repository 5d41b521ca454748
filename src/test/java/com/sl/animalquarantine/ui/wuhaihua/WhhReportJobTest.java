package com.sl.animalquarantine.ui.wuhaihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        // A new server for every test, stopped again in stop(), so the next test starts with its
        // own.
        server = ApiServer.start(0);
        // Must follow start(): the app is pointed at the server that was just started.
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Logs the grid user in with the farm profile and opens the report from 无害化申报. */
    static WhhReportActivity openReport() throws Exception {
        WhhReportActivity report = JobSteps.open(JobSteps.started(gridHome(0), WhhReportActivity.class));
        // Both lists arrive from the server after the screen opens. The result is not checked, so
        // a timeout shows up later, at the picker count.
        AppHost.runUntil(() -> !report.baodanList.isEmpty() && !report.animalTypeList.isEmpty(), 10000);
        return report;
    }

    /** Logs the grid user in with the profile at the position and taps 无害化申报; returns the home. */
    static MainActivity gridHome(int profile) throws Exception {
        MainActivity home = JobSteps.logInToGrid(profile);
        JobSteps.tapMenu(home, "无害化申报");
        return home;
    }

    /** Two small pictures (JPEG), as the photo screen hands them back. */
    static ArrayList<String> photos() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = File.createTempFile("death" + i, ".jpg");
            // 64×48 RGB pictures. The pixel set at (i, i) makes the two files differ.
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
        // Filled from the farm of profile 0.
        assertEquals("明远生态养殖场", ((EditText) report.findViewById(R.id.et_wu_linkman)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_wu).getVisibility());

        // The policy of the default type (育肥猪): 50 insured, 4 already reported.
        report.findViewById(R.id.et_wu_baodanhao).performClick();
        // Only one policy is listed for the default type.
        assertEquals(1, report.listView.getAdapter().getCount());
        report.listView.performItemClick(null, 0, 0);
        assertEquals("PIG20240001", ((EditText) report.findViewById(R.id.et_wu_baodanhao)).getText().toString());
        // 50 insured − 4 already reported = 46 left to report.
        assertEquals(46, report.remainCount);

        report.findViewById(R.id.bt_wuhaihua).performClick();
        // With the quantity still empty, submitting is refused with this toast.
        assertEquals("\u8bf7\u586b\u5199\u7533\u62a5\u6570\u91cf!", ShadowToast.getTextOfLatestToast());
        // A lone point is no number: refused the same way.
        ((EditText) report.findViewById(R.id.et_wu_num)).setText(".");
        // Cleared so the assertion below can only see the toast from this click.
        ShadowToast.reset();
        report.findViewById(R.id.bt_wuhaihua).performClick();
        assertEquals("\u8bf7\u586b\u5199\u7533\u62a5\u6570\u91cf!", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.et_wu_num)).setText("3");
        ((EditText) report.findViewById(R.id.et_wu_beizhu)).setText("夜间病死");
        // The photo row opens FarmerFileListActivity. Its result is then given back under request
        // code 1008 with the paths under "picList".
        report.findViewById(R.id.ll_wuhaihua).performClick();
        Intent photoScreen = JobSteps.started(report, FarmerFileListActivity.class);
        assertNotNull(photoScreen);
        Intent back = new Intent().putExtra("picList", (Serializable) photos());
        shadowOf(report).receiveResult(photoScreen, 1008, back);
        // The label counts the photos handed back: two here.
        assertEquals("2\u5f20", ((TextView) report.findViewById(R.id.tv_whh_photo_num)).getText().toString());
        // Runs the looper for 300 ms and waits for nothing, so the layout settles before the
        // picture is taken.
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(report, new File("target/whh-report.png"));

        report.findViewById(R.id.bt_wuhaihua).performClick();
        // The screen finishes only after the photos and the report have gone up; this can take up
        // to 15 s.
        assertTrue(AppHost.runUntil(report::isFinishing, 15000));
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> bills = server.store().table("WhhReports");
        // The last row is the bill just filed, since the table may already hold others.
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("3", bill.get("Qty").getAsString());
        assertEquals("PIG20240001", bill.get("InsCode").getAsString());
        assertEquals("FD2001-1", bill.get("FormDataID").getAsString());
        // FarmID and FormDataID both come from the farm of profile 0.
        assertEquals("2001", bill.get("FarmID").getAsString());
        assertEquals("夜间病死", bill.get("Remark").getAsString());
        // The uploaded photos are joined by commas: two photos, two entries.
        assertEquals(2, bill.get("Photoes").getAsString().split(",").length);
        // A newly filed bill starts in the state 待受理.
        assertEquals("待受理", bill.get("BILLFLAG").getAsString());
    }
}
