/*
 * Exercises the broker's vehicle filing list against a fresh ApiServer. It covers searching by
 * plate text, the empty result, opening edit, deleting after confirmation, and the map link of a
 * vehicle with track playback. Each test begins with search, which logs in, opens the list from
 * the broker grid and runs one search, with fixed waits around it.
 */
package com.sl.animalquarantine.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;

/**
 * The vehicle filing list (menu 车辆备案): search, edit, delete, and the track playback of a vehicle with a
 * positioning device.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    /**
     * Fresh for each test; deletions are checked in its store.
     */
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

    /** Logs in, opens the filing list and searches for the text. */
    private RecordActivity search(String text) throws Exception {
        RecordActivity list = VehicleSteps.fromBrokerGrid("车辆备案", RecordActivity.class);
        // A fixed wait for the list's first load before the search text is set.
        AppHost.runUntil(() -> false, 1500);
        ((EditText) list.findViewById(R.id.et_search_target)).setText(text);
        list.findViewById(R.id.tv_search_target).performClick();
        // The search result is awaited only by this fixed wait, not by a condition.
        AppHost.runUntil(() -> false, 1500);
        return list;
    }

    /**
     * The list's rows are looked up in its rv_record RecyclerView.
     */
    private static View row(RecordActivity list, int position) {
        return VehicleSteps.row((RecyclerView) list.findViewById(R.id.rv_record), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theFilingListSearchesEditsAndDeletes() throws Exception {
        RecordActivity list = search("苏C");
        assertEquals("车辆备案列表", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        // Searching 苏C matches two records: the first is unreviewed, and the second hides its
        // delete action.
        assertEquals(2, list.records.size());
        View unreviewed = row(list, 0);
        // tv_item_record_owner holds the plate, and tv_item_record_number holds the owner's name.
        assertEquals("苏C67890", text(unreviewed, R.id.tv_item_record_owner));
        assertEquals("赵小刚", text(unreviewed, R.id.tv_item_record_number));
        assertEquals("未审核", text(unreviewed, R.id.tv_item_record_number_sb));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_item_record_delete).getVisibility());
        AppHost.picture(list, new File("target/pictures/record-list.png"));

        ((EditText) list.findViewById(R.id.et_search_target)).setText("沪A");
        list.findViewById(R.id.tv_search_target).performClick();
        // A prefix with no match shows the no-records notice.
        assertTrue(AppHost.runUntil(() -> list.tvDeclareRecordNo.getVisibility() == View.VISIBLE, 10000));
        ((EditText) list.findViewById(R.id.et_search_target)).setText("67890");
        list.findViewById(R.id.tv_search_target).performClick();
        // Searching by the plate's digits alone also finds the record.
        assertTrue(AppHost.runUntil(() -> list.records.size() == 1, 10000));

        row(list, 0).findViewById(R.id.tv_item_record_edit).performClick();
        Intent edit = JobSteps.started(list, AddRecordActivity.class);
        // The edit intent carries type 1 and the record as a parcelable bean.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("苏C67890", ((MyModelBean) edit.getParcelableExtra("bean")).getVehicleNumber());

        row(list, 0).findViewById(R.id.tv_item_record_delete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes the record; if the wait fails, the latest toast is the
        // failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.runUntil(list.records::isEmpty, 10000));
        // The server no longer holds the plate.
        assertNull(VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C67890"));
    }

    @Test
    public void trackPlaybackLoadsTheMapWithThePlate() throws Exception {
        // An empty search lists the vehicles; only the second row shows a map action.
        RecordActivity list = search("");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_item_record_map).getVisibility());
        row(list, 1).findViewById(R.id.tv_item_record_map).performClick();
        Intent map = JobSteps.started(list, MapActivity.class);
        // The plate reaches the map screen under the carno extra.
        assertEquals("苏CA8888", map.getStringExtra("carno"));
        MapActivity page = JobSteps.open(map);
        // The page's WebView is found under the decor view, and its last loaded URL must carry the
        // URL-encoded plate as car_no.
        WebView web = JobSteps.find(page.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://open.vehicle-map.example/trips/mobile?car_no="
                + URLEncoder.encode("苏CA8888", "UTF-8") + "&area_no="));
    }
}
