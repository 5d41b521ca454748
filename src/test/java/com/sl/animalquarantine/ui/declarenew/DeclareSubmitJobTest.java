/*
 * Drives the declaration screens end to end under Robolectric against an ApiServer started fresh
 * for each test, so no test sees another's stored data. The first test walks the list, the form,
 * each picker screen, the carriers screen, the confirmation and the success screen. It passes
 * every picker's result code and intent back to the caller through the shadow's receiveResult,
 * then reads the JSON the server stored. The second test checks that a carrier deleted on the
 * carriers screen is gone from the local batch store for that declaration's guid.
 */
package com.sl.animalquarantine.ui.declarenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.addfarmer.FarmerListActivity;
import com.sl.animalquarantine.ui.addfarmer.FarmersJobTest;
import com.sl.animalquarantine.ui.declare.DeclareSuccessActivity;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.view.SignActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a declaration: the form is filled in through its popups and picker screens (animal and unit, destination,
 * farmers, signature, a carrier) and refuses an incomplete one; the confirmation screen asks for consent, sends the
 * declaration with its farmers and carriers, shows the success screen, and the declaration is then listed as 待受理.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeclareSubmitJobTest {
    /**
     * The fake backend for the current test; it is replaced in start and stopped in stop.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and pointAppAt must follow start so the app
        // is aimed at the server that is actually running.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        // Runs after a failing test as well, so each server is stopped before the next test starts
        // its own.
        server.stop();
    }

    /** Draws a stroke on the signature pad. */
    private static void draw(View pad) {
        // All three events share the down time t, with event times 10 ms apart, so they form one
        // gesture from (20,20) through (120,60) to (200,80) with no meta keys.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 80, 0));
    }

    /**
     * Opens the carrier dialog with the carriers' 新增, picks the frequent vehicle at the row through its plate (the
     * picker's result is handed back as the system does) and types the amount; returns the dialog.
     */
    private static AlertDialog addCarrier(AddDeclareBatchNewActivity carriers, int row, String amount) throws Exception {
        // This helper is only called while 新增 is still visible, before any carrier has been saved
        // on the screen.
        carriers.findViewById(R.id.toolbar_right).performClick();
        // The dialog is taken as the most recently shown AlertDialog, so the click above must have
        // opened it by the time this line runs.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.et_dialog_car_number).performClick();
        // The same intent builds the picker and later routes its result back to the carriers
        // activity.
        Intent pick = JobSteps.started(carriers, CarListActivity.class);
        CarListActivity picker = JobSteps.open(pick);
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.rv_car_list);
        // The vehicle rows come from the server, so the click waits up to 10 s for the adapter to
        // have any rows.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000));
        JobSteps.row(rows, row).performClick();
        // After this result the dialog's plate, carrier name and phone fields are filled, and the
        // amount is typed last.
        shadowOf(carriers).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) dialog.findViewById(R.id.et_dialog_car_amount)).setText(amount);
        // The dialog is returned unconfirmed, so the caller can either press its positive button
        // or test a refusal.
        return dialog;
    }

    /** The server's stored declarations. */
    static List<JsonObject> declarations(ApiServer server) {
        // The test calls this before and after sending, and compares the two sizes to see whether
        // a send wrote to the store.
        return server.store().table("Declarations");
    }

    @Test
    public void aDeclarationFilledInOnTheFormIsConfirmedSentAndListedAsAwaitingAcceptance() throws Exception {
        // Seeds the common farms that the farmer picker offers later in this test.
        FarmersJobTest.commonFarms(server, 2103, 2003);
        // Logs in and opens the declaration list through R.id.bt_chgui; the list's toolbar_right
        // then starts the form.
        DeclareRecordNewListActivity list = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);
        list.findViewById(R.id.toolbar_right).performClick();
        // setup takes the form through create, start and resume, and the controller is kept so the
        // form can be paused and restarted around the carriers screen.
        ActivityController<AddDeclareNewActivity> screen =
                Robolectric.buildActivity(AddDeclareNewActivity.class, JobSteps.started(list, AddDeclareNewActivity.class)).setup();
        AddDeclareNewActivity form = screen.get();
        View page = form.getWindow().getDecorView();
        // The predicate is always false, so this wait can only end at its 1100 ms limit, and its
        // result is not checked.
        AppHost.runUntil(() -> false, 1100);
        // The owner and origin come from the profile; of the county's two agencies, the user picks one.
        assertEquals("李强养殖户", DeclareRecordJobTest.text(page, R.id.et_declare_huozhu));
        JobSteps.pickAgency(form, "铜山区动物卫生监督所");
        assertEquals("铜山区动物卫生监督所", DeclareRecordJobTest.text(page, R.id.et_declare_town));

        // An incomplete form is refused with the tip of its first empty field.
        ShadowToast.reset();
        form.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals(form.getString(R.string.number_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Animal 家禽 > 鸡 from the popup, counted in 只 from the unit list.
        form.findViewById(R.id.et_declare_dwzl).performClick();
        // The unit picked here shows up only at the end, as the 只 in the list row.
        JobSteps.pickAnimal("家禽", "鸡");
        form.findViewById(R.id.et_declare_danwei).performClick();
        JobSteps.pickFromList("只");
        assertEquals("鸡", DeclareRecordJobTest.text(page, R.id.et_declare_dwzl));

        // The destination picker's choice: the slaughterhouse.
        form.findViewById(R.id.tv_declare_dddd).performClick();
        Intent pickPlace = JobSteps.started(form, DestinationChoiceActivity.class);
        DestinationChoiceActivity places = JobSteps.open(pickPlace);
        RecyclerView placeRows = (RecyclerView) places.findViewById(R.id.rv_destination_list);
        // Waits until exactly two destination rows are listed, then clicks the second one, at
        // index 1.
        assertTrue(AppHost.runUntil(() -> placeRows.getAdapter().getItemCount() == 2, 10000));
        JobSteps.row(placeRows, 1).performClick();
        shadowOf(form).receiveResult(pickPlace, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("明远定点屠宰场", DeclareRecordJobTest.text(page, R.id.et_declare_csmc_2));

        // Two farmers from the common farms, with the numbers typed in; their sum is the amount.
        form.findViewById(R.id.et_declare_farmer).performClick();
        Intent pickFarmers = JobSteps.started(form, FarmerListActivity.class);
        // The farmer screen gets its own controller, so it can be put through pause, stop, restart
        // and resume after each pick before the next one.
        ActivityController<FarmerListActivity> farmerScreen = Robolectric.buildActivity(FarmerListActivity.class, pickFarmers).setup();
        FarmerListActivity farmers = farmerScreen.get();
        FarmersJobTest.pick(farmers, "李强养殖户");
        farmerScreen.pause().stop().restart().resume();
        FarmersJobTest.pick(farmers, "柳泉生猪养殖户");
        farmerScreen.pause().stop().restart().resume();
        RecyclerView farmerRows = (RecyclerView) farmers.findViewById(R.id.rv_farmer_list);
        // The result of this wait is not asserted, but getChildAt below needs both rows laid out.
        AppHost.runUntil(() -> farmerRows.getChildCount() == 2, 5000);
        ((EditText) farmerRows.getChildAt(0).findViewById(R.id.et_add_farmer_ear)).setText("400");
        ((EditText) farmerRows.getChildAt(1).findViewById(R.id.et_add_farmer_ear)).setText("300");
        // Worked numbers: the typed 400 and 300 give the 700 asserted for the amount, and the two
        // rows give 2户.
        farmers.findViewById(R.id.tv_farmer_list_commit).performClick();
        shadowOf(form).receiveResult(pickFarmers, shadowOf(farmers).getResultCode(), shadowOf(farmers).getResultIntent());
        assertEquals("2户", DeclareRecordJobTest.text(page, R.id.et_declare_farmer));
        assertEquals("700", DeclareRecordJobTest.text(page, R.id.et_declare_number));

        // The declarer signs.
        form.findViewById(R.id.rl1_base_info).performClick();
        // Clicking rl1_base_info starts SignActivity; a stroke is drawn before tv_save, and the
        // pad's result returns to the form like the other pickers.
        Intent sign = JobSteps.started(form, SignActivity.class);
        SignActivity pad = JobSteps.open(sign);
        draw(pad.findViewById(R.id.handwriteview));
        pad.findViewById(R.id.tv_save).performClick();
        shadowOf(form).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());

        // Without a carrier the form is refused.
        AppHost.runUntil(() -> false, 1100);
        // Every field except the carrier is now filled, so the carrier check is the one that
        // refuses the form.
        form.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals("请填写运载工具的信息！", ShadowToast.getTextOfLatestToast());

        // The carriers screen: a road vehicle is picked from the frequent vehicles, which fill plate, carrier and phone;
        // a carrier without a name is refused, a complete one is listed.
        AppHost.runUntil(() -> false, 1100);
        form.findViewById(R.id.tv_declare_batch).performClick();
        // The form is paused and stopped while the carriers screen is in front, and it is
        // restarted and resumed only after that screen finishes.
        screen.pause().stop();
        AddDeclareBatchNewActivity carriers = JobSteps.open(JobSteps.started(form, AddDeclareBatchNewActivity.class));
        // The vehicle at row 0 fills in a carrier name, which is cleared next so the name check
        // can be tested.
        AlertDialog refused = addCarrier(carriers, 0, "700");
        EditText name = (EditText) refused.findViewById(R.id.et_dialog_car_name);
        assertEquals("李强", name.getText().toString());
        name.setText("");
        // Pressing the positive button with an empty name sets an error on the field and leaves
        // the dialog showing.
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("填写承运人姓名", name.getError().toString());
        assertTrue(refused.isShowing());
        // The dialog is dismissed by hand so that the next addCarrier finds its own dialog as the
        // latest one.
        refused.dismiss();
        // The vehicle at row 1 fills plate, carrier name and phone, so confirming this dialog
        // succeeds.
        AlertDialog picked = addCarrier(carriers, 1, "700");
        assertEquals(List.of("苏C67890", "赵小刚", "13822223333"), List.of(
                ((EditText) picked.findViewById(R.id.et_dialog_car_number)).getText().toString(),
                ((EditText) picked.findViewById(R.id.et_dialog_car_name)).getText().toString(),
                ((EditText) picked.findViewById(R.id.et_dialog_car_phone)).getText().toString()));
        picked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(!picked.isShowing());
        // tv_batch_nub counts the listed carriers, and it reads 1 after the single confirmed
        // dialog.
        assertEquals("1", DeclareRecordJobTest.text(carriers.getWindow().getDecorView(), R.id.tv_batch_nub));
        // A regular declaration takes one carrier: 新增 is gone once it is listed.
        assertEquals(View.GONE, carriers.findViewById(R.id.toolbar_right).getVisibility());
        AppHost.runUntil(() -> false, 300);
        // Pictures are written under target/pictures and are not compared with anything; the
        // class's native graphics mode lets the views actually be drawn.
        AppHost.picture(carriers, new File("target/pictures/declare_carriers.png"));
        carriers.findViewById(R.id.tv_declare_commit).performClick();
        // The carriers screen finishes on commit, and only after the restart and resume below does
        // the form show 1辆.
        assertTrue(carriers.isFinishing());
        screen.restart().resume();
        assertEquals("1辆", DeclareRecordJobTest.text(page, R.id.tv_declare_batch));
        ((View) form.findViewById(R.id.scroll_declare)).scrollTo(0, 0);
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(form, new File("target/pictures/declare_form.png"));

        // Sending opens the confirmation (request 6266) with the form's declaration.
        AppHost.runUntil(() -> false, 1100);
        form.findViewById(R.id.tv_declare_commit).performClick();
        Intent confirm = JobSteps.started(form, AddDeclareShowNewActivity.class);
        // The guid is kept so that, after the send, the test can check the local draft for it has
        // been removed.
        String guid = confirm.getStringExtra("DeclarationGuid");
        AddDeclareShowNewActivity show = JobSteps.open(confirm);
        assertEquals("李强养殖户", DeclareRecordJobTest.text(show.getWindow().getDecorView(), R.id.et_declare_huozhu));
        // The two farmer rows and one carrier row on the confirmation match what was entered on
        // the form.
        assertEquals(2, show.rvSYZList.getAdapter().getItemCount());
        assertEquals(1, show.rvCarList.getAdapter().getItemCount());

        // Without the consent ticked nothing is sent.
        int storedBefore = declarations(server).size();
        AppHost.runUntil(() -> false, 1100);
        show.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals("请阅读并勾选申报承诺", ShadowToast.getTextOfLatestToast());
        // The store size is unchanged, so the refused send wrote nothing to the server.
        assertEquals(storedBefore, declarations(server).size());

        ((CheckBox) show.findViewById(R.id.cb_declare)).setChecked(true);
        AppHost.runUntil(() -> false, 1100);
        show.findViewById(R.id.tv_declare_commit).performClick();
        Intent success = JobSteps.started(show, DeclareSuccessActivity.class);
        assertTrue(success.getStringExtra("content").startsWith("申报成功"));
        // The new record sits at index storedBefore, the first row past the count taken before
        // sending.
        JsonObject stored = declarations(server).get(storedBefore);
        // The stored record wraps the declaration together with the user id, its farmers and its
        // carriers.
        assertEquals(1002, stored.get("SSOUserID").getAsInt());
        JsonObject sent = stored.getAsJsonObject("Declaration");
        // Amount 700 is the farmer sum from the form; the other three codes are compared just as
        // the server stored them.
        assertEquals(List.of(201, 700, 2, 3001), List.of(sent.get("AnimalSecondType").getAsInt(), sent.get("Amount").getAsInt(),
                sent.get("AmountUnitType").getAsInt(), sent.get("AgencyID").getAsInt()));
        assertEquals("明远定点屠宰场", sent.get("EndPlaceName").getAsString());
        // The signature is stored as a path under AnimalQuarantine/Declaration/Sign/, so only that
        // prefix is checked.
        assertTrue(sent.get("TraffickerSign").getAsString().startsWith("AnimalQuarantine/Declaration/Sign/"));
        assertEquals(2, stored.getAsJsonArray("DeclarationAndFarmers").size());
        JsonObject carrier = stored.getAsJsonArray("DeclarationBatchBean").get(0).getAsJsonObject();
        assertEquals(List.of("苏C67890", "赵小刚", "13822223333"), List.of(carrier.get("LicensePlate").getAsString(),
                carrier.get("CarrierName").getAsString(), carrier.get("CarrierTel").getAsString()));
        // After a successful send, the local draft for this guid is no longer found.
        assertNull(DeclareDaoHelper.getInstance().queryDeclareBean(guid));

        DeclareSuccessActivity done = JobSteps.open(success);
        AppHost.picture(done, new File("target/pictures/declare_success.png"));
        done.findViewById(R.id.tv_iknow).performClick();
        // tv_iknow ends the success screen with result code 626; feeding that code back to the
        // confirmation makes it finish with RESULT_OK.
        assertEquals(626, shadowOf(done).getResultCode());
        shadowOf(show).receiveResult(success, 626, null);
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());

        // When the confirmation's RESULT_OK reaches the form, the form starts the declaration list
        // again.
        shadowOf(form).receiveResult(confirm, Activity.RESULT_OK, new Intent());
        DeclareRecordNewListActivity again = JobSteps.open(JobSteps.started(form, DeclareRecordNewListActivity.class));
        // Tab index 2 holds the sent declaration as one row showing owner, animal, amount and
        // unit.
        List<String> waiting = DeclareRecordJobTest.tab(again, 2);
        assertEquals(List.of("李强养殖户 鸡 700只"), waiting);
    }

    @Test
    public void aCarrierDeletedOnTheCarriersScreenIsGoneFromTheStoreOnLeaving() throws Exception {
        // Starts from a new declaration form with 家禽 > 鸡 picked, built by the farmers job test.
        AddDeclareNewActivity form = FarmersJobTest.newDeclaration("家禽", "鸡");
        form.findViewById(R.id.tv_declare_batch).performClick();
        Intent open = JobSteps.started(form, AddDeclareBatchNewActivity.class);
        // The declaration guid travels in the intent and keys the local carrier rows checked
        // below.
        String guid = open.getStringExtra("DeclarationGuid");
        AddDeclareBatchNewActivity carriers = JobSteps.open(open);
        // Confirming row 1 with amount 700 and then committing leaves exactly one stored batch row
        // for the guid.
        addCarrier(carriers, 1, "700").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        carriers.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals(1, BatchDaoHelper.getInstance().queryBatchBeanList(guid).size());

        // Reopening with the same intent lists the stored carrier at row 0 of rv_car_info_item.
        AddDeclareBatchNewActivity again = JobSteps.open(open);
        JobSteps.row((RecyclerView) again.findViewById(R.id.rv_car_info_item), 0).findViewById(R.id.tv_del).performClick();
        AppHost.runUntil(() -> false, 1100);
        // Leaving through toolbar_back rather than commit still removes the deleted carrier from
        // the store.
        again.findViewById(R.id.toolbar_back).performClick();
        assertTrue(again.isFinishing());
        assertTrue(BatchDaoHelper.getInstance().queryBatchBeanList(guid).isEmpty());
    }
}
