/*
 * Covers agent management, opened from the broker grid through VehicleSteps, against an ApiServer
 * started for each test. openList waits until the list has rows. The first test searches, clears
 * the search and swipe-deletes an agent with confirmation, then checks the server's Agents table.
 * The second fills the add form: photograph answers the two ID-card camera requests, and then the
 * identity fields, date, long-term box and phone are set. Save rejects the user's own phone; with
 * another number it sends an SMS code that RegisterApi records, and saving again with that code
 * stores the agent.
 */
package com.sl.animalquarantine.ui.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import apiserver.ApiServer;
import apiserver.RegisterApi;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.record.VehicleSteps;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The agents of the logged-in subject (menu 代理人管理): the list with its search and swipe delete, and adding an
 * agent who has no account yet, with the SMS code sent to the agent's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentJobTest {
    /**
     * Started for each test in start() and stopped in stop().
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

    private AgentListActivity openList() throws Exception {
        AgentListActivity list = VehicleSteps.fromBrokerGrid("代理人管理", AgentListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_agent_list);
        // Waiting for at least one row means the first reply has arrived before a test reads the
        // list.
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        return list;
    }

    private static String name(RecyclerView rows, int position) {
        // The text includes its label prefix, so the tests compare against the whole shown string.
        return ((TextView) VehicleSteps.row(rows, position).findViewById(R.id.tv_item_agent_name)).getText().toString();
    }

    @Test
    public void theAgentListSearchesAndDeletes() throws Exception {
        AgentListActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_agent_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("姓名：陈晓东", name(rows, 0));
        AppHost.picture(list, new File("target/pictures/agent-list.png"));

        ((EditText) list.findViewById(R.id.et_search_agent)).setText("周");
        list.findViewById(R.id.tv_search_agent).performClick();
        // The search reloads the list. The condition waits until one row remains and it holds the
        // matching name.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1 && "姓名：周丽".equals(name(rows, 0)), 10000));

        ((EditText) list.findViewById(R.id.et_search_agent)).setText("");
        // An empty term brings back the full list of two.
        list.findViewById(R.id.tv_search_agent).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        VehicleSteps.swipeAndTapMenu(rows, 0);
        // The swipe menu's delete asks for confirmation first; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("姓名：周丽", name(rows, 0));
        // After the delete, the server's Agents table no longer holds that agent.
        assertNull(VehicleSteps.stored(server, "Agents", "AgentName", "陈晓东"));
    }

    /** Takes the ID card side with the camera: the picture is written where the app asked for it. */
    private static void photograph(AgentAddActivity add, int view, String side) throws Exception {
        add.findViewById(view).performClick();
        // The app passes the target file in the outputFilePath extra, so the test writes there
        // before answering.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        File file = new File(camera.getStringExtra("outputFilePath"));
        file.getParentFile().mkdirs();
        // Three bytes are enough here; the test later checks only that two certificate photos are
        // stored.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // contentType tells the app which card side the result is for.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", side));
        AppHost.runUntil(() -> false, 300);
    }

    @Test
    public void anAgentWithoutAnAccountIsAddedWithTheSmsCode() throws Exception {
        AgentListActivity list = openList();
        list.findViewById(R.id.toolbar_right).performClick();
        AgentAddActivity add = JobSteps.open(JobSteps.started(list, AgentAddActivity.class));
        photograph(add, R.id.iv_sfz_font, "IDCardFront");
        photograph(add, R.id.iv_sfz_back, "IDCardBack");
        ((EditText) add.findViewById(R.id.et_sfz_card_name)).setText("吴新");
        ((EditText) add.findViewById(R.id.et_sfz_card_number)).setText("320312199606061234");
        ((EditText) add.findViewById(R.id.et_sfz_card_address)).setText("徐州市铜山区柳泉镇");
        add.findViewById(R.id.et_sfz_card_time_start).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the start-date picker keeps its preset date, and the wait lets the form take
        // it.
        AppHost.runUntil(() -> false, 300);
        ((CheckBox) add.findViewById(R.id.cb_long)).setChecked(true);
        EditText phone = (EditText) add.findViewById(R.id.et_agent_phone);
        phone.setText("13700000000");
        add.findViewById(R.id.tv_agent_save).performClick();
        // The logged-in user's own number is refused with a field error before any request.
        assertEquals("不能填写自己的手机号", phone.getError().toString());

        phone.setText("13766667777");
        add.findViewById(R.id.tv_agent_save).performClick();
        View codeRow = add.findViewById(R.id.ll_agent_code);
        // With another number, the first save sends the code and shows the code row. The wait
        // needs both the row and the code recorded by the server.
        assertTrue(AppHost.runUntil(() -> codeRow.getVisibility() == View.VISIBLE
                && RegisterApi.sentCode(server.store(), "13766667777") != null, 10000));
        AppHost.picture(add, new File("target/pictures/agent-add.png"));
        ((EditText) add.findViewById(R.id.et_agent_password)).setText(RegisterApi.sentCode(server.store(), "13766667777"));
        add.findViewById(R.id.tv_agent_save).performClick();
        assertTrue(AppHost.runUntil(add::isFinishing, 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        JsonObject agent = VehicleSteps.stored(server, "Agents", "PhoneNum", "13766667777");
        assertEquals("吴新", agent.get("AgentName").getAsString());
        assertEquals(1003, agent.get("SSOUserParentID").getAsInt());
        assertEquals("2099.12.31", agent.get("EffectiveEndDate").getAsString());
        // Both ID-card photos are stored with the agent.
        assertEquals(2, agent.getAsJsonArray("CertificatePhotos").size());
    }
}
