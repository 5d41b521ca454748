/*
 * Drives the contract-farm screens under Robolectric against a local ApiServer, and checks both
 * what the screens show and what the server's store holds afterwards. Each test gets a new server
 * in start(), which points the app at it, and loses it in stop(). The step helpers chain: farmList
 * logs in and opens the farm list, records taps a farm's row into its feeding records, and packs
 * taps a dated record into its ear-tag packs. The allotment tests go on from packs through a
 * scanner into a choice screen, then read the store with record and uses under the store's lock.
 */
package com.sl.animalquarantine.ui.assign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The contract-farm ("放养户管理") jobs of a big farm: the farm list, feeding records, the ear-tag packs of a record, and
 * allotting ear tags to a record by scanning tags, QR labels, boxes or a typed box number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignJobTest {
    /**
     * A new server for each test; the tests rely on its store starting unchanged, with record 1
     * holding 30 head and 5 allotted tags.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and pointAppAt sends the app's requests
        // wherever it landed.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------------ steps

    /** Logs the farm in on the grid home and taps 放养户管理. */
    private static AssignUserListActivity farmList() throws Exception {
        // Grid login 0 is the account whose farm id the list test expects to be 2001.
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "放养户管理");
        AssignUserListActivity list = JobSteps.open(JobSteps.started(menu, AssignUserListActivity.class));
        // The wait's result is ignored, so a reply that never comes shows up later as a missing
        // row rather than here.
        AppHost.runUntil(() -> list.bigFarmList.size() > 0, 10000);
        // Lays out the recycler so its rows exist as children for row() to search.
        layOut(list.mRecyclerView);
        return list;
    }

    /** All text under the view, joined. */
    private static String text(View view) {
        // A TextView ends the walk and returns its own text with no separator.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child's text is followed by '|', so child texts "A" and "B" give "A|B|" and
                // can't run together into a false match.
                all.append(text(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        // Views that are neither text nor groups, such as images, add nothing.
        return all.toString();
    }

    /**
     * Lets a reply finish: Retrofit answers Call<> requests on its own thread here, so a wait for one field can end
     * before the reply has set the rest.
     */
    private static void settle() throws InterruptedException {
        // The condition is never true, so this always lets the app run for the full 300 ms.
        AppHost.runUntil(() -> false, 300);
    }

    private static void layOut(View view) throws InterruptedException {
        // Measures as an exact 1080×1920 screen so the list's child rows are created and sized.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // A short run lets work posted during layout finish.
        AppHost.runUntil(() -> false, 50);
    }

    /** The row of the list whose text holds the words. */
    private static View row(ViewGroup list, String words) {
        // Only children already laid out are searched, so the list must be laid out first and the
        // row must fit in 1920 px.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(words)) {
                // The first match wins, so words found in two rows pick the upper one.
                return list.getChildAt(i);
            }
        }
        // The failure message carries the whole list's text to show what was there instead.
        throw new AssertionError("no row with " + words + " in " + text(list));
    }

    /** The feeding records of the contract farm (tab 饲养记录 of AssignEarActivity). */
    private static AssignEarActivity records(AssignUserListActivity list, String farm) throws Exception {
        // tv_item_assign_ear on a farm's row opens its screen on the feeding-record tab.
        row(list.mRecyclerView, farm).findViewById(R.id.tv_item_assign_ear).performClick();
        AssignEarActivity farmScreen = JobSteps.open(JobSteps.started(list, AssignEarActivity.class));
        // Both checks are needed because the adapter can exist while records is still empty.
        AppHost.runUntil(() -> farmScreen.earFragment.adapter != null && !farmScreen.earFragment.records.isEmpty(), 10000);
        layOut(farmScreen.findViewById(R.id.rv_assign_ear));
        return farmScreen;
    }

    /** The ear-tag packs of the record of the given date of 王家放养户. */
    private AssignEarItemAcitivty packs(String date) throws Exception {
        // Each call starts with a new login, so every test opens a fresh chain of screens.
        AssignEarActivity farmScreen = records(farmList(), "王家放养户");
        // The date picks the record: in this data 2024-05-01 is record 1 and 2024-06-01 is record
        // 2.
        row((ViewGroup) farmScreen.findViewById(R.id.rv_assign_ear), date).findViewById(R.id.tv_item_feed_ear).performClick();
        AssignEarItemAcitivty packs = JobSteps.open(JobSteps.started(farmScreen, AssignEarItemAcitivty.class));
        // Only 3 seconds, and the result is ignored; a record without packs fails later on items.
        AppHost.runUntil(() -> !packs.items.isEmpty(), 3000);
        // Other fields of the screen, such as tvAssignQtyFp, are set by the same reply after items
        // fills.
        settle();
        return packs;
    }

    /**
     * Returns null when no record has the id, which the delete test checks for record 2.
     */
    private JsonObject record(int id) {
        // Locks the store because the server's thread may write to it while the test reads.
        synchronized (server.store()) {
            return server.store().table("FeedRecords").stream()
                    .filter(r -> r.get("FeedRecordId").getAsInt() == id).findFirst().orElse(null);
        }
    }

    /**
     * Counts EarUses rows: returning record 1's only pack brings it to 0, and picking two tags
     * brings it to 2.
     */
    private int uses() {
        synchronized (server.store()) {
            return server.store().table("EarUses").size();
        }
    }

    /**
     * Hands the scanner a decode result as if the camera had read the text; the format is QR_CODE
     * whatever the text is.
     */
    private static void decoded(AllotmentEarMarkActivity scanner, String text) {
        scanner.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** Opens the tag choice and waits for the package's tags. */
    private static ChoiceEarMarkActivity choice(Intent intent) throws Exception {
        ChoiceEarMarkActivity choice = JobSteps.open(intent);
        AppHost.runUntil(() -> choice.earMarkAdapter != null, 10000);
        settle();
        return choice;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void theContractFarmListWithSearch() throws Exception {
        AssignUserListActivity list = farmList();
        // Three contract farms belong to farm 2001 in the test data.
        assertEquals(3, list.bigFarmList.size());
        assertEquals("2001", list.preferenceHelper.getString("FARMID", ""));
        assertTrue(text(row(list.mRecyclerView, "王家放养户")).contains("当前饲养头数：42头"));
        AppHost.picture(list, new File("target/pictures/assign_list.png"));

        // A partial name: "李家" matches just one of the three farms.
        list.etSearchAssign.setText("李家");
        list.tvSearchAssign.performClick();
        AppHost.runUntil(() -> list.bigFarmList.size() == 1, 10000);
        assertEquals("李家放养户", list.bigFarmList.get(0).getContractFarmName());

        // A name matching none empties the list and shows tvAssignNo; the wait's result is
        // asserted so a timeout fails here.
        list.etSearchAssign.setText("无此户");
        list.tvSearchAssign.performClick();
        assertTrue(AppHost.runUntil(() -> list.tvAssignNo.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, list.bigFarmList.size());
    }

    @Test
    public void createAndEditAFeedingRecord() throws Exception {
        AssignUserListActivity list = farmList();
        // tv_item_assign_si on 赵家放养户's row opens the new-record form for that farm, stored later
        // as CF03.
        row(list.mRecyclerView, "赵家放养户").findViewById(R.id.tv_item_assign_si).performClick();
        SiYangManagerActivity create = JobSteps.open(JobSteps.started(list, SiYangManagerActivity.class));
        AppHost.runUntil(() -> create.farmList.size() == 3, 10000);

        // The checks run in order, quantity first and then the source, and each blocks the submit
        // with its own toast.
        create.tvDeclareCommit.performClick();
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        create.etSiyangNumber.setText("25");
        create.tvDeclareCommit.performClick();
        assertEquals("请选择耳标来源", ShadowToast.getTextOfLatestToast());
        create.tvSiyangEar.performClick();
        ListView sources = PickerPopup.getInstance().listView;
        // Position 1 is the second source, 淳化仔猪场, which is saved as SF02.
        sources.performItemClick(sources, 1, 1);
        assertEquals("淳化仔猪场", create.tvSiyangEar.getText().toString());
        create.tvDeclareCommit.performClick();
        assertTrue(AppHost.runUntil(create::isFinishing, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The submitted record is stored with id 4.
        JsonObject added = record(4);
        assertEquals("CF03", added.get("ContractFarmid").getAsString());
        assertEquals(25, added.get("ContractQty").getAsInt());
        assertEquals("SF02", added.get("SourceFarmID").getAsString());

        // Editing record 1 (5 tags allotted): the quantity may not fall below the tags.
        AssignEarActivity farmScreen = records(farmList(), "王家放养户");
        // tv_item_feed_edit opens the same form filled from record 1, whose quantity is 30.
        row((ViewGroup) farmScreen.findViewById(R.id.rv_assign_ear), "2024-05-01").findViewById(R.id.tv_item_feed_edit).performClick();
        SiYangManagerActivity edit = JobSteps.open(JobSteps.started(farmScreen, SiYangManagerActivity.class));
        assertEquals("30", edit.etSiyangNumber.getText().toString());
        edit.etSiyangNumber.setText("4");
        edit.tvDeclareCommit.performClick();
        assertEquals("饲养量不能小于耳标分配数量", ShadowToast.getTextOfLatestToast());
        // 36 is above the 5 allotted tags, so it passes and is written to ContractQty.
        edit.etSiyangNumber.setText("36");
        edit.tvDeclareCommit.performClick();
        assertTrue(AppHost.runUntil(edit::isFinishing, 10000));
        assertEquals(36, record(1).get("ContractQty").getAsInt());
    }

    @Test
    public void aContractFarmsDetailsAndFeedingRecords() throws Exception {
        AssignUserListActivity list = farmList();
        // Tapping the row body instead of tv_item_assign_ear opens AssignEarActivity on the farm's
        // details.
        row(list.mRecyclerView, "王家放养户").findViewById(R.id.rel_item_assign).performClick();
        AssignEarActivity details = JobSteps.open(JobSteps.started(list, AssignEarActivity.class));
        // A fixed wait, since no field is polled for the details reply.
        AppHost.runUntil(() -> false, 300);
        assertEquals("42", ((TextView) details.findViewById(R.id.tv_assign_user_number)).getText().toString());
        // 5 is the farm's allotted tag count, all of them on record 1.
        assertEquals("5", ((TextView) details.findViewById(R.id.tv_assign_user_ear)).getText().toString());
        assertEquals("13611110001", ((TextView) details.findViewById(R.id.tv_assign_user_phone)).getText().toString());

        // records taps the same list again, so a second AssignEarActivity opens from it.
        AssignEarActivity farmScreen = records(list, "王家放养户");
        assertEquals(2, farmScreen.earFragment.records.size());
        AppHost.picture(farmScreen, new File("target/pictures/assign_records.png"));
        ViewGroup rows = (ViewGroup) farmScreen.findViewById(R.id.rv_assign_ear);
        row(rows, "2024-05-01").findViewById(R.id.tv_item_feed_delete).performClick();
        // Record 1 has tags, so its delete is refused with this toast and it stays in the store.
        assertTrue(AppHost.runUntil(() -> "该饲养记录已分配耳标，请先退回耳标".equals(ShadowToast.getTextOfLatestToast()), 10000));
        row(rows, "2024-06-01").findViewById(R.id.tv_item_feed_delete).performClick();
        // Record 2's delete goes through: the list drops to one row and the store no longer has
        // it.
        assertTrue(AppHost.runUntil(() -> farmScreen.earFragment.records.size() == 1, 10000));
        assertEquals(null, record(2));
        assertNotNull(record(1));
    }

    @Test
    public void theEarTagPacksOfARecordAndReturningOne() throws Exception {
        AssignEarItemAcitivty packs = packs("2024-05-01");
        // Record 1 has one pack of 5 tags ending at 132010240000005.
        assertEquals(1, packs.items.size());
        assertEquals("5", packs.tvAssignQtyFp.getText().toString());
        assertEquals(132010240000005L, packs.items.get(0).getEndEarmark());
        AppHost.picture(packs, new File("target/pictures/assign_packs.png"));

        // The pack rows must be laid out before their back button can be found.
        layOut(packs.findViewById(R.id.rv_assign_ear_item));
        // findViewById takes the first back button, which with one pack is the only one.
        packs.findViewById(R.id.tv_item_assign_ear_back).performClick();
        assertTrue(AppHost.runUntil(() -> packs.items.isEmpty(), 10000));
        // The list empties before the same reply has reset tvAssignQtyFp.
        settle();
        assertEquals("0", packs.tvAssignQtyFp.getText().toString());
        // Returning the pack removes its EarUses rows and brings record 1's Drowqty from 5 to 0.
        assertEquals(0, uses());
        assertEquals(0, record(1).get("Drowqty").getAsInt());
    }

    @Test
    public void allotByQrLabel() throws Exception {
        AssignEarItemAcitivty packs = packs("2024-05-01");
        // toolbar_right is 分配, which in the default mode opens the QR scanner
        // AllotmentEarMarkActivity.
        packs.findViewById(R.id.toolbar_right).performClick();
        Intent scan = JobSteps.started(packs, AllotmentEarMarkActivity.class);
        AllotmentEarMarkActivity scanner = JobSteps.open(scan);
        // In this mode a JSEAR label is refused as not a box number and the scanner closes;
        // pickBoxes shows the same label accepted in box mode.
        decoded(scanner, "JSEAR;320115-B0001");
        assertEquals("您扫描的二维码不是盒号", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());

        // The same Intent opens a second scanner, since the first has finished.
        AllotmentEarMarkActivity again = JobSteps.open(scan);
        decoded(again, "320115-2024-0001-02");
        Intent chosen = JobSteps.started(again, ChoiceEarMarkActivity.class);
        assertEquals("320115-2024-0001-02", chosen.getStringExtra("earmark"));
        // A box number is passed on as earmark with type 1.
        assertEquals(1, chosen.getIntExtra("type", 0));
        // frid, Drowqty and ContractQty carry record 1's id, its 5 allotted tags and its 30 head
        // to the choice screen.
        assertEquals(1, chosen.getIntExtra("frid", 0));
        assertEquals(5, chosen.getIntExtra("Drowqty", -1));
        assertEquals(30, chosen.getIntExtra("ContractQty", -1));
        // Box 320115-2024-0001-02 offers 10 tags in its first group.
        assertEquals(10, choice(chosen).earMarkAdapter.childItems.get(0).size());
    }

    @Test
    public void pickEarTagsFromAPackageAndAllotThem() throws Exception {
        AssignEarItemAcitivty packs = packs("2024-05-01");
        packs.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkActivity scanner = JobSteps.open(JobSteps.started(packs, AllotmentEarMarkActivity.class));
        decoded(scanner, "320115-2024-0001-01");
        ChoiceEarMarkActivity choice = choice(JobSteps.started(scanner, ChoiceEarMarkActivity.class));
        // Box 320115-2024-0001-01 offers 5 tags.
        assertEquals(5, choice.earMarkAdapter.childItems.get(0).size());

        // Submitting before any tag is picked is refused with a toast.
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        assertEquals("请先选择耳标", ShadowToast.getTextOfLatestToast());
        layOut(choice.findViewById(R.id.expandableList_choice_earmark));
        // The first GridView inside the expandable list holds group 0's tags.
        GridView grid = JobSteps.find(choice.findViewById(R.id.expandableList_choice_earmark), GridView.class);
        // Picks the tags at positions 0 and 2.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        AppHost.picture(choice, new File("target/pictures/assign_choice.png"));
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        assertTrue(AppHost.runUntil(choice::isFinishing, 10000));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, record(1).get("Drowqty").getAsInt());
        // The submit leaves two EarUses rows in the store.
        assertEquals(2, uses());
    }

    @Test
    public void pickBoxes() throws Exception {
        AssignEarItemAcitivty packs = packs("2024-05-01");
        packs.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkActivity scanner = JobSteps.open(JobSteps.started(packs, AllotmentEarMarkActivity.class));
        // rb_box_allotment switches the scanner to box mode, where the JSEAR label is accepted.
        scanner.findViewById(R.id.rb_box_allotment).performClick();
        decoded(scanner, "JSEAR;320115-B0001");
        ChoiceBoxActivity boxes = JobSteps.open(JobSteps.started(scanner, ChoiceBoxActivity.class));
        // The label lists two boxes, of 5 and 10 tags.
        AppHost.runUntil(() -> boxes.choiceBoxList.size() == 2, 10000);
        settle();
        assertEquals("5", boxes.choiceBoxList.get(0).getNumber());
        assertEquals("10", boxes.choiceBoxList.get(1).getNumber());

        layOut(boxes.mListView);
        // Checks only the second box, so the summary counts 10 head.
        boxes.mListView.getChildAt(1).findViewById(R.id.cb_item_choice_box).performClick();
        assertTrue(boxes.mInfo.getText().toString().contains("已选择10头"));
        AppHost.picture(boxes, new File("target/pictures/assign_boxes.png"));
        boxes.mOK.performClick();
        assertTrue(AppHost.runUntil(boxes::isFinishing, 10000));
        // Allotting the 10-tag box raises record 1 from 5 to 15.
        assertEquals(15, record(1).get("Drowqty").getAsInt());

    }

    @Test
    public void chooseTheScanModeAndAllotByScanningTags() throws Exception {
        // Uses record 2, so the tag scanner's Intent carries frid 2.
        AssignEarItemAcitivty packs = packs("2024-06-01");
        packs.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkActivity qr = JobSteps.open(JobSteps.started(packs, AllotmentEarMarkActivity.class));
        // bt_bottom_change opens the scan-mode choice.
        qr.findViewById(R.id.bt_bottom_change).performClick();
        ChoiceModeActivity mode = JobSteps.open(JobSteps.started(qr, ChoiceModeActivity.class));
        // bt_choice_2 saves "2" under CODE_MODE_FENPEI and goes on to the tag scanner
        // AllotmentEarMarkBoxActivity.
        mode.findViewById(R.id.bt_choice_2).performClick();
        assertEquals("2", SpUtil.getInstance(mode).getString("CODE_MODE_FENPEI", ""));
        Intent boxScan = JobSteps.started(mode, AllotmentEarMarkBoxActivity.class);
        assertEquals(2, boxScan.getIntExtra("frid", 0));

        // Next time 分配 opens the tag scanner at once.
        packs.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkBoxActivity scanner = JobSteps.open(JobSteps.started(packs, AllotmentEarMarkBoxActivity.class));
        // Calls surfaceCreated by hand so the scanner is set up with its camera before any frame
        // is fed.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.sf_allotment)).getHolder());
        // The first frame is built with no text; the choice screen is looked for only after the
        // second frame, built from tag 132010240000023.
        scanner.onPreviewFrame(JobSteps.frame(scanner.camera, null), scanner.camera);
        scanner.onPreviewFrame(JobSteps.frame(scanner.camera, "132010240000023"), scanner.camera);
        ChoiceEarMarkActivity choice = choice(JobSteps.started(scanner, ChoiceEarMarkActivity.class));
        assertEquals(10, choice.earMarkAdapter.childItems.get(0).size());
        // The group key is the scanned tag's first 12 digits, 132010240000, and the group holds 10
        // tags.
        assertEquals("132010240000", choice.earMarkAdapter.getGroup(0));
    }

    @Test
    public void typeABoxNumberByHand() throws Exception {
        AssignEarItemAcitivty packs = packs("2024-05-01");
        packs.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkActivity scanner = JobSteps.open(JobSteps.started(packs, AllotmentEarMarkActivity.class));
        // bt_bottom_input starts ManualActivity2 for a result, so the Intent is taken from the
        // started-for-result queue.
        scanner.findViewById(R.id.bt_bottom_input).performClick();
        Intent request = org.robolectric.Shadows.shadowOf(scanner).getNextStartedActivityForResult().intent;
        ManualActivity2 manual = JobSteps.open(request);
        EditText number = (EditText) manual.findViewById(R.id.manual_et);
        manual.findViewById(R.id.manual_but).performClick();
        assertEquals("您没有输入任何内容", ShadowToast.getTextOfLatestToast());
        // A text this short is refused as not a box number.
        number.setText("320115-2024");
        manual.findViewById(R.id.manual_but).performClick();
        assertEquals("您输入的不是盒号", ShadowToast.getTextOfLatestToast());
        number.setText("320115-2024-0002-01");
        manual.findViewById(R.id.manual_but).performClick();
        // A full box number closes the form with the number as its result.
        assertTrue(manual.isFinishing());

        // The test hands manual's result Intent back to the scanner itself, with result code 2.
        org.robolectric.Shadows.shadowOf(scanner).receiveResult(request, 2,
                org.robolectric.Shadows.shadowOf(manual).getResultIntent());
        Intent chosen = JobSteps.started(scanner, ChoiceEarMarkActivity.class);
        assertEquals("320115-2024-0002-01", chosen.getStringExtra("earmark"));
        // The typed box leads to the same choice screen as a scanned one and offers 10 tags.
        assertEquals(10, choice(chosen).earMarkAdapter.childItems.get(0).size());
    }
}
