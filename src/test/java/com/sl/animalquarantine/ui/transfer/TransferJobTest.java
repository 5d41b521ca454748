package com.sl.animalquarantine.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.view.SecurityCodeView2;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The insurance-transfer jobs of the farm, from the menu "保险转移": the menu, the transfer lists and confirming a
 * transfer with the code texted to the farm.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferJobTest {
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

    /** Logs the farm in on the grid home and taps 保险转移. */
    private static TransferMenuActivity transferMenu() throws Exception {
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "保险转移");
        return JobSteps.open(JobSteps.started(menu, TransferMenuActivity.class));
    }

    /** Opens the list that the menu button leads to and waits for its first page. */
    private static TransferListActivity list(TransferMenuActivity menu, int button) throws Exception {
        tap(menu.findViewById(button));
        Intent intent = JobSteps.started(menu, TransferListActivity.class);
        assertNotNull(intent);
        TransferListActivity list = JobSteps.open(intent);
        // A list that stays empty comes back after 10 s without failing here. The callers'
        // assertions catch it.
        AppHost.runUntil(() -> !list.transferList.isEmpty(), 10000);
        return list;
    }

    /** Taps the button after a pause, as the menu ignores taps following each other too fast. */
    private static void tap(View button) throws InterruptedException {
        // The condition is never true, so each tap waits the full 1100 ms, just over a second.
        AppHost.runUntil(() -> false, 1100);
        button.performClick();
    }

    private static void layOut(View view) {
        // An exact 1080 by 1920 measure and layout gives the recycler view children, which texts
        // reads.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the text views under the view, in order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A depth-first walk, so texts come in on-screen order: each row's number, then its "详情
        // >".
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private JsonObject transfer(int sn) {
        // Reads the table under the store's lock. The deep copy keeps the result from changing
        // with later server writes. get() throws if no transfer has that number.
        synchronized (server.store()) {
            return server.store().table("FarmTransfers").stream()
                    .filter(t -> t.get("transferSn").getAsInt() == sn).findFirst().get().deepCopy();
        }
    }

    @Test
    public void menuLeadsToTheTransfersToConfirmAndToTheConfirmedOnes() throws Exception {
        TransferMenuActivity menu = transferMenu();
        tap(menu.findViewById(R.id.ib_make_sure));
        // The to-confirm list is opened with tag true and the confirmed list with tag false. Each
        // default is the opposite value, so a missing extra fails.
        assertTrue(JobSteps.started(menu, TransferListActivity.class).getBooleanExtra("tag", false));
        tap(menu.findViewById(R.id.ib_list_class));
        assertFalse(JobSteps.started(menu, TransferListActivity.class).getBooleanExtra("tag", true));
    }

    @Test
    public void listsShowTheFarmsTransfersByState() throws Exception {
        TransferMenuActivity menu = transferMenu();
        TransferListActivity toConfirm = list(menu, R.id.ib_make_sure);
        RecyclerView rows = (RecyclerView) toConfirm.findViewById(R.id.rv_transfer_list);
        layOut(toConfirm.getWindow().getDecorView());
        // Another farm's transfer (6003) and the confirmed one (5990) are not listed.
        assertEquals(List.of("转移编号：6002", "详情 >", "转移编号：6001", "详情 >"), texts(rows));
        assertEquals("转移确认", ((TextView) toConfirm.findViewById(R.id.toolbar_title)).getText().toString());
        AppHost.picture(toConfirm, new File("target/pictures/transfer_list.png"));

        TransferListActivity confirmed = list(menu, R.id.ib_list_class);
        layOut(confirmed.getWindow().getDecorView());
        assertEquals(List.of("转移编号：5990", "详情 >"), texts(confirmed.findViewById(R.id.rv_transfer_list)));
        assertEquals(View.GONE, confirmed.findViewById(R.id.tv_case_all_no).getVisibility());
    }

    @Test
    public void transferIsConfirmedWithTheTextedCodeOnly() throws Exception {
        TransferListActivity list = list(transferMenu(), R.id.ib_make_sure);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_transfer_list);
        layOut(list.getWindow().getDecorView());
        // Child 1 is the second row, transfer 6001, since 6002 is listed first.
        rows.getChildAt(1).performClick();
        Intent intent = JobSteps.started(list, TransferInfoActivity.class);
        assertEquals(6001, intent.getIntExtra("transferSn", 0));
        TransferInfoActivity info = JobSteps.open(intent);
        TextView outFarm = (TextView) info.findViewById(R.id.tv_transfer_out_farm);
        AppHost.runUntil(() -> outFarm.getText().length() > 0, 10000);
        assertEquals("柳泉生猪养殖场", outFarm.getText().toString());
        assertEquals("30", ((TextView) info.findViewById(R.id.tv_transfer_sum)).getText().toString());
        assertEquals("待确认", ((TextView) info.findViewById(R.id.tv_transfer_state)).getText().toString());
        // The confirm button waits out its count-down first.
        assertFalse(info.tvYes.isEnabled());
        // At most ten steps of one second of looper time each. The short real wait lets posted
        // work run between them.
        for (int second = 0; second < 10 && !info.tvYes.isEnabled(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppHost.runUntil(() -> false, 20);
        }
        assertTrue(info.tvYes.getText().toString(), info.tvYes.isEnabled());
        assertEquals("确认转移", info.tvYes.getText().toString());
        AppHost.picture(info, new File("target/pictures/transfer_info.png"));

        // Too short a code keeps the popup open for the rest; a wrong one is refused by the server.
        assertEquals("请输入6位转移确认码", confirmWith(info, "4829"));
        assertEquals("转移确认码错误", confirmWith(info, "482914"));
        // Neither refused code changed the transfer's state.
        assertEquals(0, transfer(6001).get("transferState").getAsInt());
        assertFalse(info.isFinishing());

        assertEquals("转移确认成功！", confirmWith(info, "482913"));
        assertTrue(info.isFinishing());
        assertEquals(1, transfer(6001).get("transferState").getAsInt());
        assertEquals(0, transfer(6002).get("transferState").getAsInt());
    }

    /** Taps the confirm button, types the code into the popup, taps OK and returns the toast that follows. */
    private static String confirmWith(TransferInfoActivity info, String code) throws Exception {
        // Cleared so that the wait below sees only the toast this attempt raises.
        ShadowToast.reset();
        // codePopup is private and stays null until the confirm button is first tapped.
        java.lang.reflect.Field field = TransferInfoActivity.class.getDeclaredField("codePopup");
        field.setAccessible(true);
        // The popup is opened only when it isn't already showing. After a too-short code it is
        // still open.
        if (field.get(info) == null || !((PopupWindow) field.get(info)).isShowing()) {
            info.tvYes.performClick();
        }
        SecurityCodeView2 codeView = JobSteps.find(((PopupWindow) field.get(info)).getContentView(), SecurityCodeView2.class);
        // Digits left from an earlier attempt would otherwise come before the new code.
        codeView.clearCode();
        View content = ((PopupWindow) field.get(info)).getContentView();
        EditText editor = JobSteps.find(content, EditText.class);
        for (char c : code.toCharArray()) {
            // Each setText replaces the editor's text, so the digits reach it one at a time, as
            // when typed.
            editor.setText(String.valueOf(c));
        }
        content.findViewById(R.id.tv_transfer_code_ok).performClick();
        // With no toast within 10 s, this returns null.
        AppHost.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }
}
