/*
 * Runs the farmers' list of a new declaration end to end against an ApiServer that each test
 * starts and the app is pointed at. The static helpers build the path in order: newDeclaration
 * logs the household user in and fills the form's agency and animal, openFarmers taps the farmer
 * field, commonFarms seeds the server's MyCommonObjFarms table, and pick and row find a farm by
 * the name a row shows. The tests then check toasts, what FarmerDaoHelper stored, the result code
 * and the server table after picks, swipe deletes and searches. PhotoListJobTest builds on the
 * same helpers.
 */
package com.sl.animalquarantine.ui.addfarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.FarmersApi;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordJobTest;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The farmers of a declaration, reached from the declaration form: the list with amounts and swipe delete, picking
 * the user's common farms into it, and searching farms to make one a common farm.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FarmersJobTest {
    /**
     * Each test gets its own server, assigned in start() and stopped in stop(), so the records a
     * test adds go only to its own server.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // This must run before any activity is built, because every helper below logs in over the
        // network.
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Logs the household user in, starts a new declaration and picks the county's agency and its animal. */
    public static AddDeclareNewActivity newDeclaration(String... animal) throws Exception {
        // Reaches the declaration records list through the bt_chgui entry with the household
        // account; the list's toolbar_right button then starts the new form.
        DeclareRecordNewListActivity records = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);
        records.findViewById(R.id.toolbar_right).performClick();
        AddDeclareNewActivity form = JobSteps.open(JobSteps.started(records, AddDeclareNewActivity.class));
        // A condition that never holds makes runUntil a plain 1100 ms wait, so the form's startup
        // work runs before its fields are tapped.
        AppHost.runUntil(() -> false, 1100);
        // The agency text must equal an entry of the popup list exactly, or pickFromList throws an
        // AssertionError.
        JobSteps.pickAgency(form, "铜山区动物卫生监督所");
        form.findViewById(R.id.et_declare_dwzl).performClick();
        // The names go one per popup level. For ("家禽", "鸡") the first level's entry is tapped,
        // then the second level's, then confirm.
        JobSteps.pickAnimal(animal);
        return form;
    }

    /** Taps the farmers of a new declaration of the animal (request 121). */
    public static FarmerListActivity openFarmers(String... animal) throws Exception {
        AddDeclareNewActivity form = newDeclaration(animal);
        form.findViewById(R.id.et_declare_farmer).performClick();
        return JobSteps.open(JobSteps.started(form, FarmerListActivity.class));
    }

    /** Makes the farms common farms of the household user, as its earlier searches would have. */
    public static void commonFarms(ApiServer server, int... objIds) {
        // Each id adds one record, so passing the same id twice adds two records; nothing here
        // checks for duplicates.
        for (int id : objIds) {
            JsonObject record = new JsonObject();
            // CreateUserID 1002 links each record to the household user that newDeclaration logs
            // in, as the method's doc states.
            record.addProperty("CreateUserID", 1002);
            record.addProperty("ObjID", id);
            FarmersApi.records(server, "MyCommonObjFarms").add(record);
        }
    }

    public static String text(View root, int id) {
        // The id must name a TextView under root. Otherwise the call throws a NullPointerException
        // or a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps "add" on the farmers' list and the common farm of the given name; returns the add screen. */
    public static AddFarmerListActivity pick(FarmerListActivity list, String name) throws Exception {
        list.findViewById(R.id.toolbar_right).performClick();
        AddFarmerListActivity add = JobSteps.open(JobSteps.started(list, AddFarmerListActivity.class));
        RecyclerView rows = (RecyclerView) add.findViewById(R.id.rv_add_farmer);
        // Both tests that call pick seed two common farms, so waiting for two rows means the list
        // has loaded before a row is tapped.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() >= 2, 10000));
        // Only saves a screenshot under target/pictures; it asserts nothing.
        AppHost.picture(add, new File("target/pictures/add_farmer_list.png"));
        // If no row shows the name, row returns null and this call throws a NullPointerException.
        row(rows, name).performClick();
        return add;
    }

    /** Scrolls the list to the row showing the name and returns it (null when no row shows it). */
    public static View row(RecyclerView rows, String name) throws InterruptedException {
        // A RecyclerView binds holders only for positions near its visible area. Each position is
        // therefore scrolled into view first, and a holder that is still missing is skipped by the
        // null check.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // The 50 ms wait lets the scroll's layout pass run, so
            // findViewHolderForAdapterPosition can find the holder.
            AppHost.runUntil(() -> false, 50);
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && text(holder.itemView, R.id.et_item_target_name).equals(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Drags the row leftwards from x 100 through 60 to -400, a 500 px swipe, so its end menu
     * opens. After 600 ms for the menu to settle, it taps 10 px inside the row's right edge, where
     * the tests expect the delete item.
     */
    private static void swipeAndTap(RecyclerView rows, View row) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // All four events share down time t and their event times rise by 10 ms; the later tap
        // uses t+900 and t+950 as a separate gesture.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, -400, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, -400, y, 0));
        AppHost.runUntil(() -> false, 600);
        float x = row.getRight() - 10;
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 950, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theFarmersOfADeclarationTakeAmountsAndASwipeDeletesOne() throws Exception {
        commonFarms(server, 2103, 2003);
        FarmerListActivity list = openFarmers("家禽", "鸡");
        // With nothing picked yet, the no-data view shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_agent_nodata).getVisibility());
        // pick returns the add screen, and a finishing add screen means the farmer was accepted.
        assertTrue(pick(list, "柳泉生猪养殖户").isFinishing());
        // onRestart is called by hand in place of the return from the add screen, so the list can
        // take up the farmer just chosen.
        list.onRestart();
        assertTrue(pick(list, "李强养殖户").isFinishing());
        list.onRestart();

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_farmer_list);
        AppHost.runUntil(() -> rows.getChildCount() == 2, 5000);
        // Rows keep the order of picking, so the first farmer picked is row 0.
        assertEquals("柳泉生猪养殖户", text(rows.getChildAt(0), R.id.et_add_farmer_name));
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_add_farmer_ear)).setText("30");
        AppHost.picture(list, new File("target/pictures/farmer_list.png"));

        // Row 1 holds the amount 30 when it is swiped away, so only the 12 typed on the remaining
        // row can reach storage.
        swipeAndTap(rows, rows.getChildAt(1));
        AppHost.runUntil(() -> rows.getChildCount() == 1, 3000);
        assertEquals(View.GONE, list.findViewById(R.id.tv_agent_nodata).getVisibility());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_add_farmer_ear)).setText("12");
        list.findViewById(R.id.tv_farmer_list_commit).performClick();

        // Commit stores the farmers under the list's declarationId. One bean with amount 12 shows
        // that the deleted row left nothing behind.
        List<FarmerBean> stored = FarmerDaoHelper.getInstance().queryFarmerBeanList(list.declarationId);
        assertEquals(1, stored.size());
        assertEquals("柳泉生猪养殖户", stored.get(0).getObjName());
        assertEquals(12, stored.get(0).getAmount());
        // 121 matches the request that openFarmers' doc gives for the farmers' screen.
        assertEquals(121, org.robolectric.Shadows.shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    @Test
    public void pickingAFarmerKeepsToTheJurisdictionAndTakesEachOnce() throws Exception {
        commonFarms(server, 2101, 2103);
        FarmerListActivity list = openFarmers("家禽", "鸡");

        // Farm 2101 lies outside the chosen agency's towns, so the pick shows the jurisdiction
        // toast and the add screen stays open.
        AddFarmerListActivity add = pick(list, "湖熟生猪养殖场");
        assertEquals("该养殖户不在选择的乡镇分站管辖范围内", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        RecyclerView rows = (RecyclerView) add.findViewById(R.id.rv_add_farmer);
        // Row 1 is the other seeded common farm, which is in range, so tapping it finishes the
        // screen.
        rows.getChildAt(1).performClick();
        assertTrue(add.isFinishing());
        list.onRestart();
        pick(list, "柳泉生猪养殖户");
        // Picking the same farmer again gives the already-added toast, and storage still holds one
        // farmer.
        assertEquals("该养殖户已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FarmerDaoHelper.getInstance().queryFarmerBeanList(list.declarationId).size());

        // Swiping a row of the add screen's common-farm list deletes that common farm on the
        // server, leaving one of the two seeded records.
        swipeAndTap(rows, rows.getChildAt(0));
        assertTrue(AppHost.runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, FarmersApi.records(server, "MyCommonObjFarms").size());
    }

    @Test
    public void anAgencyWithoutJurisdictionTakesAFarmerOfAnyTown() throws Exception {
        // An empty Jurisdiction array replaces the first agency's list. The same out-of-range farm
        // that was refused above is then accepted.
        server.store().table("Agencies").get(0).add("Jurisdiction", new com.google.gson.JsonArray());
        commonFarms(server, 2101, 2103);
        FarmerListActivity list = openFarmers("家禽", "鸡");
        assertTrue(pick(list, "湖熟生猪养殖场").isFinishing());
    }

    @Test
    public void searchingFarmsByRegionAndNameAddsOneToTheCommonFarms() throws Exception {
        // No common farms are seeded, so the final count on the server comes from the search
        // alone.
        FarmerListActivity list = openFarmers("家禽", "鸡");
        list.findViewById(R.id.toolbar_right).performClick();
        AddFarmerListActivity add = JobSteps.open(JobSteps.started(list, AddFarmerListActivity.class));
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) add.findViewById(R.id.tab_add_farmer);
        // Tab 1 is the search page. The 300 ms wait lets the tab switch run before its views are
        // read.
        tabs.getTabAt(1).select();
        AppHost.runUntil(() -> false, 300);
        View search = add.findViewById(R.id.frame_add_farmer);
        // Before any search, the range shows the region down to the town.
        assertEquals("江苏省徐州市铜山区柳泉镇", text(search, R.id.tv_search_farmer_range));

        ((EditText) search.findViewById(R.id.et_search_farmer)).setText("殖");
        search.findViewById(R.id.tv_search_farmer).performClick();
        // A one-character term is refused with the hint toast, and no search runs.
        assertEquals(add.getString(R.string.search_input_hint_line2), ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search_farmer)).setText("养殖");
        search.findViewById(R.id.tv_search_farmer).performClick();
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_farmer);
        assertTrue(AppHost.runUntil(() -> found.getChildCount() >= 2, 10000));
        AppHost.picture(add, new File("target/pictures/farm_search.png"));
        assertTrue(row(found, "李强养殖户") != null);
        // The out-of-range farm is missing from the results, so the search keeps to the range
        // shown.
        assertTrue(row(found, "湖熟生猪养殖场") == null);
        row(found, "柳泉生猪养殖户").performClick();
        assertTrue(AppHost.runUntil(add::isFinishing, 10000));
        assertEquals(1, FarmersApi.records(server, "MyCommonObjFarms").size());
        // Tapping a result adds exactly one common farm, and its ObjID is the tapped farm's.
        assertEquals(2103, FarmersApi.records(server, "MyCommonObjFarms").get(0).get("ObjID").getAsInt());
    }
}
