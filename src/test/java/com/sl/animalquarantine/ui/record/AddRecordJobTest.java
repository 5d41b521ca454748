/*
 * Registers a vehicle as the broker: adding one through the registration form, editing it from the
 * reloaded list, and walking the photo steps that follow a save. Each check is made against what
 * the ApiServer stored. Each test starts its own server and a temporary external-storage root
 * before pointing the app at the server. The helpers chain: myVehicles opens the list, and
 * addVehicle goes from its toolbar through the tip dialog into register. The photo-step intent
 * that register's save starts is then handed back to the test.
 */
package com.sl.animalquarantine.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adding and editing a vehicle registration from "my registered vehicles", and the photo steps (2/6 to 6/6) that
 * follow the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRecordJobTest {
    /**
     * Fresh for each test; VehicleSteps.stored searches its tables.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port.
        server = ApiServer.start(0);
        // Local pictures are told from stored ones by a path under /storage, as on a phone.
        Path storage = Files.createTempDirectory("veh").resolve("storage/emulated/0");
        // The directory has to exist before it is set as external storage.
        Files.createDirectories(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sets the text directly, without typing events; the id must name an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The broker's registered vehicles, as the grid's 车辆登记 opens them. */
    private CarListActivity myVehicles() throws Exception {
        // Logs the broker in again on each call.
        CarListActivity list = VehicleSteps.fromBrokerGrid("车辆登记", CarListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        // Allows up to 10 s for the first row to appear.
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        return list;
    }

    /** Adds 苏C55555 through the form and returns the photo step the save opens. */
    private Intent addVehicle(CarListActivity list) throws Exception {
        // The toolbar's add action shows a tip dialog, whose button leads on to the form.
        list.findViewById(R.id.toolbar_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_car_tip).performClick();
        AddRecordActivity form = register(JobSteps.open(JobSteps.started(list, AddRecordActivity.class)));
        // Returns the intent of the photo step that the save started, without opening it.
        return JobSteps.started(form, AddPhotoActivity.class);
    }

    /** Fills in the new vehicle 苏C55555 of 钱多多 on the form, owner required, and saves it; returns the form. */
    static AddRecordActivity register(AddRecordActivity form) throws Exception {
        // The title shows the form is in add mode.
        assertEquals("新增车辆登记", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        type(form, R.id.et_new_target_car_number, "苏C55555");
        // Saving with only the plate typed must fail and put an error on the owner-name field.
        form.findViewById(R.id.bt_new_target).performClick();
        assertEquals("请填写车主名称", ((EditText) form.findViewById(R.id.et_new_target_name)).getError().toString());

        type(form, R.id.et_new_target_name, "钱多多");
        type(form, R.id.et_new_target_phone, "13844445555");
        form.findViewById(R.id.et_new_target_card_type).performClick();
        // The card-type field shows a popup whose content view is the ListView itself; its first
        // item is clicked.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 0, 0);
        type(form, R.id.et_new_target_card_number, "320312199505051234");
        type(form, R.id.et_new_target_car_color, "黑色");
        AppHost.picture(form, new File("target/pictures/record-add.png"));
        // Waits just over two seconds before the second save tap.
        AppHost.runUntil(() -> false, 2100);
        // This save goes through and starts the photo step.
        form.findViewById(R.id.bt_new_target).performClick();
        return form;
    }

    @Test
    public void aNewVehicleIsRegisteredAndThenEdited() throws Exception {
        CarListActivity list = myVehicles();
        Intent photos = addVehicle(list);
        // The server record for the new plate carries the broker's user id 1003, the typed owner
        // and CredentialType 1 from the first card-type item; the photo step receives the same
        // VehicleID.
        JsonObject added = VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C55555");
        assertEquals(1003, added.get("SSOUserID").getAsInt());
        assertEquals("钱多多", added.get("OwnerName").getAsString());
        assertEquals(1, added.get("CredentialType").getAsInt());
        assertEquals("江苏省", added.get("ProvinceRegionName").getAsString());
        assertEquals(added.get("VehicleID").getAsString(), photos.getStringExtra("VehicleID"));

        // The list is closed and opened again so that it reloads and includes the new vehicle.
        list.finish();
        list = myVehicles();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        // Three rows: two already on the server and the new one.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row order is not assumed; the loop finds the new plate's position and leaves -1 if the
        // plate is absent.
        int row = -1;
        for (int i = 0; i < 3; i++) {
            if ("苏C55555".equals(((TextView) VehicleSteps.row(rows, i).findViewById(R.id.tv_item_car_number)).getText().toString())) {
                row = i;
            }
        }
        VehicleSteps.row(rows, row).performClick();
        AddRecordActivity edit = JobSteps.open(JobSteps.started(list, AddRecordActivity.class));
        // Tapping the row opens the form in edit mode, filled with the stored values.
        assertEquals("编辑车辆登记", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("钱多多", ((EditText) edit.findViewById(R.id.et_new_target_name)).getText().toString());
        type(edit, R.id.et_new_target_car_color, "银色");
        edit.findViewById(R.id.bt_new_target).performClick();
        // Saving an edit also starts the photo step, and the new colour reaches the server.
        assertNotNull(JobSteps.started(edit, AddPhotoActivity.class));
        assertEquals("银色", VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C55555").get("VehicleColor").getAsString());
    }

    @Test
    public void theSixStepPhotoWizardStoresEachStepsPictures() throws Exception {
        // Starts from a freshly added vehicle and opens the first photo step from the save's
        // intent.
        Intent next = addVehicle(myVehicles());
        AddPhotoActivity first = JobSteps.open(next);
        assertEquals("证件照片（2/6）", ((TextView) first.findViewById(R.id.toolbar_title)).getText().toString());

        // A small file in the app's cache is the picture that the gallery answer below returns.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id_front.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        VehicleSteps.row((RecyclerView) first.findViewById(R.id.recyclerView_photo_admin), 0)
                .findViewById(R.id.iv_admin_photo).performClick();
        View decor = first.getWindow().getDecorView();
        // Tapping the first photo slot adds a view with id 102 to the window; the test waits up to
        // 5 s for it, then taps it.
        assertTrue(AppHost.runUntil(() -> decor.findViewById(102) != null, 5000));
        decor.findViewById(102).performClick();
        // That tap starts an activity for a result, which is answered with RESULT_OK and the
        // file's path in the select_result list.
        Intent gallery = shadowOf(first).getNextStartedActivityForResult().intent;
        shadowOf(first).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // Waits for the step to record the chosen path.
        AppHost.runUntil(() -> first.photoPaths.size() == 1, 5000);

        // Each toolbar tap opens the next step, whose title shows its position out of six.
        String[] titles = {"经营许可证照片（3/6）", "行驶证照片（4/6）", "营运证照片（5/6）", "车辆照片（6/6）"};
        Class<?>[] steps = {AddPhoto2Activity.class, AddPhoto3Activity.class, AddPhoto4Activity.class, AddPhoto5Activity.class};
        Activity step = first;
        for (int i = 0; i < steps.length; i++) {
            step.findViewById(R.id.toolbar_right).performClick();
            step = JobSteps.open(JobSteps.started(step, steps[i]));
            assertEquals(titles[i], ((TextView) step.findViewById(R.id.toolbar_title)).getText().toString());
        }
        AppHost.picture(step, new File("target/pictures/record-photo-6.png"));
        step.findViewById(R.id.toolbar_right).performClick();
        // After the last step, the app goes back to the main screen.
        assertNotNull(JobSteps.started(step, MainNewActivity.class));

        JsonObject vehicle = VehicleSteps.stored(server, "Vehicles", "VehicleNumber", "苏C55555");
        // Only the first step got a picture, so NoIDPicture holds one uploaded path followed by a
        // comma, and VehiclePicture from the last step stays empty.
        assertTrue(vehicle.toString(), vehicle.get("NoIDPicture").getAsString().matches("/upload/vehicle/4/1_IMG_\\w+\\.jpg,"));
        assertEquals("", vehicle.get("VehiclePicture").getAsString());
    }
}
