package com.sl.animalquarantine.ui.wuhaihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The treatment records of the farm (newest first) and the handover QR code of a surveyed bill.
 */
@RunWith(RobolectricTestRunner.class)
public class WhhRecordJobTest {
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

    private static String row(ListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row, whether or not the list has laid
        // it out.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theRecordsListTheFarmsBillsAndASurveyedBillShowsItsHandoverCode() throws Exception {
        WhhReportActivity report = WhhReportJobTest.openReport();
        report.findViewById(R.id.toolbar_right).performClick();
        WhhRecordActivity records = JobSteps.open(JobSteps.started(report, WhhRecordActivity.class));
        ListView list = (ListView) records.findViewById(R.id.lv_whh_jilu);
        // The farm has two bills. The newer one comes first.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() == 2, 10000));

        assertEquals(View.GONE, records.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals("WHH202404100002", row(list, 0, R.id.tv_item_whh_danjuhao));
        assertEquals("未参保", row(list, 0, R.id.tv_item_whh_shifou));
        assertEquals("待受理", row(list, 0, R.id.tv_item_whh_djzt));
        assertEquals("WHH202403050001", row(list, 1, R.id.tv_item_whh_danjuhao));
        assertEquals("参保(PIG20240001)", row(list, 1, R.id.tv_item_whh_shifou));
        assertEquals("4", row(list, 1, R.id.tv_item_whh_sbsl));
        // A fixed pause before the screenshot. The condition is never true.
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(records, new File("target/whh-records.png"));

        // A bill still waiting for its survey has no handover code yet.
        list.performItemClick(null, 0, 0);
        assertTrue(AppHost.runUntil(() -> "单据未查勘完毕，暂无交接码".equals(ShadowToast.getTextOfLatestToast()), 10000));

        list.performItemClick(null, 1, 1);
        Intent code = JobSteps.started(records, QrCodeActivity.class);
        assertNotNull(code);
        // The handover URL is the server's base URL with the bill number as a query parameter.
        assertEquals(server.baseUrl() + "whh/handover?bill=WHH202403050001", code.getStringExtra("url"));
        QrCodeActivity qr = JobSteps.open(code);
        assertEquals(code.getStringExtra("url"), ((TextView) qr.findViewById(R.id.tv_qr_code)).getText().toString());
        // The QR code is drawn into a bitmap shown by the image view.
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(qr, new File("target/whh-qr.png"));
    }
}
