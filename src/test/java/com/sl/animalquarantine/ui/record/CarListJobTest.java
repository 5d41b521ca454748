/*
 * Drives the vehicle screens end to end under Robolectric, with a local API server started before
 * each test and stopped after it. A test either opens my registered vehicles from the broker grid,
 * or builds a declaration and opens its carriers step and add dialog. It then walks a chain of
 * screens: frequent vehicles, find, and then bind or registration with photos. The chain is kept
 * in screens and intents in start order, so handBack can pass each finished screen's result down
 * to the carriers step. Server effects are checked by reading its tables through
 * VehicleSteps.stored.
 */
package com.sl.animalquarantine.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.addfarmer.FarmersJobTest;
import com.sl.animalquarantine.ui.declarenew.AddDeclareBatchNewActivity;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle lists: my registered vehicles (menu 车辆登记), and the frequent vehicles that a declaration's carriers
 * step picks from, with finding and binding a filed vehicle and registering a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The server is started first because AppHost.pointAppAt needs it running to direct the
        // app's requests at it.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The screens opened from the carriers step, each with the intent that started it (the first has none). */
    private final List<Activity> screens = new ArrayList<>();
    /**
     * Kept index-aligned with screens: intents.get(i) is the request that started screens.get(i),
     * and handBack passes it back with that screen's result.
     */
    private final List<Intent> intents = new ArrayList<>();
    /**
     * The carriers step's add dialog, captured in openPicker. field reads its inputs after
     * handBack to see what the results filled in.
     */
    private AlertDialog dialog;

    /** Opens the screen that the last one started, and keeps both. */
    private <T extends Activity> T next(Class<T> screen) throws Exception {
        // JobSteps.started gives the intent the top screen launched for that class, so next must
        // come after the click that starts it. Appending to both lists keeps them aligned.
        Intent intent = JobSteps.started(screens.get(screens.size() - 1), screen);
        T opened = JobSteps.open(intent);
        screens.add(opened);
        intents.add(intent);
        return opened;
    }

    /**
     * Logs the household in, starts a declaration of the animal, opens its carriers step and the 新增 dialog, whose
     * plate opens the frequent vehicles.
     */
    private CarListActivity openPicker(String... animal) throws Exception {
        AddDeclareNewActivity form = FarmersJobTest.newDeclaration(animal);
        form.findViewById(R.id.tv_declare_batch).performClick();
        // The carriers step becomes screens[0], the bottom of the chain that handBack returns to.
        screens.add(JobSteps.open(JobSteps.started(form, AddDeclareBatchNewActivity.class)));
        // null only keeps the lists aligned; handBack's loop stops at i = 1 and never reads index
        // 0.
        intents.add(null);
        screens.get(0).findViewById(R.id.toolbar_right).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.et_dialog_car_number).performClick();
        CarListActivity list = next(CarListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        // Waits up to 10 seconds for the server's rows. The result is ignored here, so a list that
        // never fills fails later at an assertion instead.
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        return list;
    }

    /** The find screen that the frequent vehicles' 添加 opens, from a declaration of the animal. */
    private CarFindActivity openFind(String... animal) throws Exception {
        // The picker's toolbar button (添加) is what starts the find screen.
        openPicker(animal).findViewById(R.id.toolbar_right).performClick();
        return next(CarFindActivity.class);
    }

    /** Hands each finished screen's result to the one that started it, back to the carriers step; returns its dialog's plate, carrier and phone. */
    private List<String> handBack() {
        // Walks from the top screen down to index 1. Top-down order matters: a middle screen such
        // as find is expected to finish only after it has received the result from the screen
        // above. It is therefore asserted finishing just after that delivery. For carriers, list,
        // find, bind: bind's result goes to find, find's to list, list's to carriers.
        for (int i = screens.size() - 1; i > 0; i--) {
            assertTrue(screens.get(i).isFinishing());
            shadowOf(screens.get(i - 1)).receiveResult(intents.get(i), shadowOf(screens.get(i)).getResultCode(),
                    shadowOf(screens.get(i)).getResultIntent());
        }
        // Read only after every result has arrived, so these are the values the carriers step
        // wrote into its dialog.
        return List.of(field(R.id.et_dialog_car_number), field(R.id.et_dialog_car_name), field(R.id.et_dialog_car_phone));
    }

    private String field(int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    private static String plate(RecyclerView rows, int position) {
        return ((TextView) VehicleSteps.row(rows, position).findViewById(R.id.tv_item_car_number)).getText().toString();
    }

    @Test
    public void myRegisteredVehiclesOpenTheUnreviewedOneForEditing() throws Exception {
        CarListActivity list = VehicleSteps.fromBrokerGrid("车辆登记", CarListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        assertEquals("我登记的车辆", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        // Two rows. Row 0 is unreviewed and opens for editing; row 1 is reviewed and is refused
        // with a toast that arrives asynchronously.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("苏C67890", plate(rows, 0));
        AppHost.picture(list, new File("target/pictures/car-list-mine.png"));

        VehicleSteps.row(rows, 1).performClick();
        assertTrue(AppHost.runUntil(() -> "已审核车辆不允许修改".equals(ShadowToast.getTextOfLatestToast()), 10000));

        VehicleSteps.row(rows, 0).performClick();
        // Editing starts AddRecordActivity with type 1 and the row's bean. The add path below
        // starts the same screen with type 0.
        Intent edit = JobSteps.started(list, AddRecordActivity.class);
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("赵小刚", ((MyModelBean) edit.getParcelableExtra("bean")).getOwnerName());

        // The toolbar button shows a tip dialog; its bt_car_tip starts a blank registration.
        list.findViewById(R.id.toolbar_right).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        tip.findViewById(R.id.bt_car_tip).performClick();
        assertEquals(0, JobSteps.started(list, AddRecordActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void livePigsTakeOnlyAFiledReviewedVehicleAndOneIsDeletedBySwipe() throws Exception {
        CarListActivity list = openPicker("家畜", "猪");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        assertEquals("常用车辆", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(List.of("苏CA8888", "苏C67890", "苏C24680"), List.of(plate(rows, 0), plate(rows, 1), plate(rows, 2)));

        // Row 2 is refused at once for not being filed. Row 1 is filed but unreviewed, and its
        // refusal comes back asynchronously, hence the wait.
        VehicleSteps.row(rows, 2).performClick();
        assertEquals("该车辆未备案，请及时备案", ShadowToast.getTextOfLatestToast());
        VehicleSteps.row(rows, 1).performClick();
        assertTrue(AppHost.runUntil(() -> "该车辆未审核通过".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Deleting row 1 needs the swipe menu plus the confirm dialog's positive button. Then the
        // list drops to two rows and the ClientVehicles row is gone.
        VehicleSteps.swipeAndTapMenu(rows, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        assertNull(VehicleSteps.stored(server, "ClientVehicles", "VehicleNumber", "苏C67890"));

        // Row 0 is still 苏CA8888 after the deletion. Picking it finishes the picker, and its
        // plate, carrier and phone reach the dialog.
        VehicleSteps.row(rows, 0).performClick();
        assertTrue(AppHost.runUntil(list::isFinishing, 10000));
        assertEquals(List.of("苏CA8888", "李强", "13900000000"), handBack());
    }

    @Test
    public void livePigTransportFindsOnlyWholePlatesOfPigVehicles() throws Exception {
        CarFindActivity find = openFind("家畜", "猪");
        // For live pigs, the find screen's add button only shows this rule and starts no
        // registration.
        find.findViewById(R.id.toolbar_right).performClick();
        assertEquals("车辆只能选择已备案审核通过的生猪车辆", ShadowToast.getTextOfLatestToast());

        EditText plate = (EditText) find.findViewById(R.id.et_search_car);
        // A partial plate is refused locally. The whole plate of a vehicle that isn't a pig
        // vehicle is then refused by the search, and only the pig vehicle 苏CA8888 comes back.
        plate.setText("苏C6");
        find.findViewById(R.id.tv_search_car).performClick();
        assertEquals("请输入完整车牌号进行查询", ShadowToast.getTextOfLatestToast());
        plate.setText("苏C67890");
        find.findViewById(R.id.tv_search_car).performClick();
        assertTrue(AppHost.runUntil(() -> "未查询到该生猪车辆".equals(ShadowToast.getTextOfLatestToast()), 10000));
        plate.setText("苏CA8888");
        find.findViewById(R.id.tv_search_car).performClick();
        RecyclerView rows = (RecyclerView) find.findViewById(R.id.rv_car_list);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("苏CA8888", plate(rows, 0));
    }

    @Test
    public void aFiledVehicleIsFoundByPlateBoundAndComesBackToTheCarrier() throws Exception {
        CarFindActivity find = openFind("家禽", "鸡");

        find.findViewById(R.id.tv_search_car).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) find.findViewById(R.id.et_search_car)).setText("苏C1");
        // For poultry, the partial plate 苏C1 is accepted and matches 苏C12345, unlike the
        // whole-plate rule for pigs.
        find.findViewById(R.id.tv_search_car).performClick();
        RecyclerView rows = (RecyclerView) find.findViewById(R.id.rv_car_list);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("苏C12345", plate(rows, 0));
        AppHost.picture(find, new File("target/pictures/car-find.png"));

        VehicleSteps.row(rows, 0).performClick();
        CarBindActivity bind = next(CarBindActivity.class);
        assertEquals("苏C12345", ((TextView) bind.findViewById(R.id.tv_car_bind_number)).getText().toString());
        EditText phone = (EditText) bind.findViewById(R.id.et_car_bind_phone);
        // A 7-digit phone is refused through setError on the field. The 11-digit one binds, and
        // binding saves it as OwnerTel in ClientVehicles.
        phone.setText("1381111");
        bind.findViewById(R.id.bt_car_bind).performClick();
        assertEquals("请输入正确的手机号", phone.getError().toString());
        phone.setText("13811119999");
        bind.findViewById(R.id.bt_car_bind).performClick();
        assertTrue(AppHost.runUntil(bind::isFinishing, 10000));
        assertEquals("13811119999", VehicleSteps.stored(server, "ClientVehicles", "VehicleNumber", "苏C12345").get("OwnerTel").getAsString());
        assertEquals(List.of("苏C12345", "王建国", "13811119999"), handBack());

        // Disabled on the server since: its recent row searches again and is refused.
        VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C12345").addProperty("IsDeleted", 1);
        // Reopens find from the intent that first started it. Its list shows the earlier row
        // without a new search, so row 0 can be tapped straight away.
        CarFindActivity again = JobSteps.open(intents.get(screens.indexOf(find)));
        VehicleSteps.row((RecyclerView) again.findViewById(R.id.rv_car_list), 0).performClick();
        assertTrue(AppHost.runUntil(() -> "该车辆已禁用".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A disabled vehicle starts no bind screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aVehicleRegisteredFromAddThroughItsPhotoStepsComesBackToTheCarrier() throws Exception {
        CarFindActivity find = openFind("家禽", "鸡");
        find.findViewById(R.id.toolbar_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_car_tip).performClick();
        // AddRecordJobTest.register fills the form and returns the screen to go on from.
        Activity step = AddRecordJobTest.register(next(AddRecordActivity.class));
        // Each photo step is opened from the one before, and its toolbar button is tapped to move
        // on. Only the last step must finish by itself before the results are handed back.
        for (Class<? extends Activity> photos : List.of(AddPhotoActivity.class, AddPhoto2Activity.class,
                AddPhoto3Activity.class, AddPhoto4Activity.class, AddPhoto5Activity.class)) {
            step = next(photos);
            step.findViewById(R.id.toolbar_right).performClick();
        }
        assertTrue(AppHost.runUntil(step::isFinishing, 10000));
        assertEquals(List.of("苏C55555", "钱多多", "13844445555"), handBack());
        // The registered vehicle is also stored in Vehicles with SSOUserID 1002.
        assertEquals(1002, VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C55555").get("SSOUserID").getAsInt());
    }
}
