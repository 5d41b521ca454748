/*
 * Walks the old declaration flow on one login against a new ApiServer per test: the empty local
 * list, the server's 待处理 and 已处理 tabs, one acceptance detail, then re-declaring the rejected
 * declaration. Rows are read by laying each RecyclerView out and joining each row's owner, animal
 * and amount. Re-declaring writes a draft into the local tables, which the test reads through
 * DeclareDaoHelper and FarmerDaoHelper by the draft's guid. The draft is then deleted with
 * hand-built touch events that swipe its row open and tap the menu.
 */
package com.sl.animalquarantine.ui.declare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The old declaration flow from the menu "检疫申报": local drafts, the server's lists by tab, acceptance details,
 * re-declaring a rejected one into a local draft and deleting that draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareOldFlowJobTest {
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

    /** Lays the list out and returns each row's owner, animal and amount. */
    private static List<String> rows(RecyclerView list) {
        // Lays out first, since rows are only children once the list has been measured.
        layOut(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes "owner animal amount", for example "李强 猪 20头".
            shown.add(text(list.getChildAt(i), R.id.tv_item_dr_hz) + " " + text(list.getChildAt(i), R.id.tv_item_dr_dwzl)
                    + " " + text(list.getChildAt(i), R.id.tv_item_dr_number));
        }
        return shown;
    }

    private static void layOut(RecyclerView list) {
        // AT_MOST 6000 lets the list grow to fit its rows, up to 6000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    private static String text(View root, int id) {
        // Fails with an exception if the id is missing under root or isn't a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View view) throws InterruptedException {
        // Runs the app for 1100 ms before each click, so taps come more than a second apart.
        AppHost.runUntil(() -> false, 1100);
        view.performClick();
    }

    @Test
    public void localDraftsServerListsAndAcceptanceDetails() throws Exception {
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "检疫申报");
        DeclareRecordLocalActivity local = JobSteps.open(JobSteps.started(menu, DeclareRecordLocalActivity.class));
        // No drafts exist yet, so the empty message shows.
        assertEquals(View.VISIBLE, local.findViewById(R.id.tv_delare_record_nodata).getVisibility());

        // The toolbar menu leads to the server's records: 待处理 lists the rejected one.
        local.findViewById(R.id.toolbar_right).performClick();
        // The toolbar's menu is a PopupWindow; the application's shadow returns the latest one so
        // its record item can be tapped.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_record).performClick();
        DeclareRecordActivity records = JobSteps.open(JobSteps.started(local, DeclareRecordActivity.class));
        // A fixed wait, since no field is polled for the list reply.
        AppHost.runUntil(() -> false, 1500);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.rv_declare_record);
        assertEquals(List.of("李强 猪 20头"), rows(list));
        // On 待处理, tv_item_dr_bh reads 查看驳回原因.
        assertEquals("查看驳回原因", text(list.getChildAt(0), R.id.tv_item_dr_bh));

        // 已处理 lists the accepted and the certified ones; the accepted one's details come from the server.
        ((TabLayout) records.findViewById(R.id.tab_declare_record)).getTabAt(1).select();
        AppHost.runUntil(() -> false, 1500);
        list = (RecyclerView) records.findViewById(R.id.rv_declare_record);
        assertEquals(List.of("李强 羊 12头", "李强 牛 5头"), rows(list));
        // On 已处理 the first row (羊) hides tv_item_dr_bh, and the second (牛) shows it and leads to
        // acceptance details.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_item_dr_bh).getVisibility());
        tap(list.getChildAt(1).findViewById(R.id.tv_item_dr_bh));
        Intent detail = JobSteps.started(records, ShouLiDetailActivity.class);
        // Id 7 is the accepted 牛 declaration.
        assertEquals(7, detail.getIntExtra("DeclarationID", 0));
        ShouLiDetailActivity accepted = JobSteps.open(detail);
        AppHost.runUntil(() -> false, 1500);
        AppHost.picture(accepted, new File("target/pictures/declare_old_accepted.png"));
        // The screen shows the acceptor's name, time and phone from the server's reply.
        assertEquals("赵检疫", text(accepted.getWindow().getDecorView(), R.id.tv_shouli_title));
        assertEquals("2024-05-02 10:00", text(accepted.getWindow().getDecorView(), R.id.tv_shouli_date));
        assertEquals("13500000001", text(accepted.getWindow().getDecorView(), R.id.tv_shouli_phone));

        // Re-declaring the rejected one makes a local draft with its farmer and ear tags.
        ((TabLayout) records.findViewById(R.id.tab_declare_record)).getTabAt(0).select();
        AppHost.runUntil(() -> false, 1500);
        list = (RecyclerView) records.findViewById(R.id.rv_declare_record);
        // Called only to lay the list out again after the tab switch.
        rows(list);
        tap(list.getChildAt(0).findViewById(R.id.tv_item_dr_copy));
        // The guid in the re-declare Intent keys the draft and its farmers in the local tables.
        String guid = JobSteps.started(records, AddDeclareActivity.class).getStringExtra("DeclarationGuid");
        DeclareBean draft = DeclareDaoHelper.getInstance().queryDeclareBean(guid);
        // A new draft has status 0.
        assertEquals(0, (int) draft.getStatus());
        assertEquals(1, FarmerDaoHelper.getInstance().queryFarmerBeanList(guid).size());

        // Back on the local list the draft shows; swiping it open and tapping 删除本地缓存 deletes it.
        DeclareRecordLocalActivity again = JobSteps.open(new Intent(menu, DeclareRecordLocalActivity.class));
        RecyclerView drafts = (RecyclerView) again.findViewById(R.id.rv_declare_record_local);
        assertEquals(List.of("李强 猪 20头"), rows(drafts));
        AppHost.picture(again, new File("target/pictures/declare_old_local.png"));
        swipeAndDelete(drafts);
        AppHost.runUntil(() -> false, 500);
        // Deleting the draft also removes its farmers.
        assertEquals(null, DeclareDaoHelper.getInstance().queryDeclareBean(guid));
        assertTrue(FarmerDaoHelper.getInstance().queryFarmerBeanList(guid).isEmpty());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_delare_record_nodata).getVisibility());
    }

    /** Swipes the first row to the right to open its left menu, then taps the menu's delete item. */
    public static void swipeAndDelete(RecyclerView rows) throws Exception {
        // Uses the first child, so the draft must be the top row of a laid-out list.
        View row = rows.getChildAt(0);
        // y is the row's middle, in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // All events share downTime t, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        touch(rows, t, MotionEvent.ACTION_DOWN, 10, y);
        // Moves through x = 40, 100, …, 400 in 7 steps of 60, 360 px to the right.
        for (int x = 40; x <= 400; x += 60) {
            touch(rows, t, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(rows, t, MotionEvent.ACTION_UP, 400, y);
        // Lets the opened menu settle before the tap.
        AppHost.runUntil(() -> false, 500);
        // The tap at x 20 lands on the left menu's delete item, at the row's left edge.
        touch(rows, t, MotionEvent.ACTION_DOWN, 20, y);
        touch(rows, t, MotionEvent.ACTION_UP, 20, y);
    }

    private static void touch(RecyclerView rows, long time, int action, float x, float y) {
        // Arguments are downTime, eventTime, action, x, y and meta state 0.
        MotionEvent e = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0);
        rows.dispatchTouchEvent(e);
        // Returns the event to the pool after dispatch.
        e.recycle();
    }
}
