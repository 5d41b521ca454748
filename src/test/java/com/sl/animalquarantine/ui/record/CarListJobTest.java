package com.sl.animalquarantine.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The vehicle lists: my registered vehicles (menu 车辆登记), the frequent vehicles a declaration picks from, and
 * finding and binding a filed vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListJobTest {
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

    /** Logs the household in and opens the vehicle list as a declaration's picker does. */
    private CarListActivity openList(Intent extras) throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        CarListActivity list = JobSteps.open(new Intent(home, CarListActivity.class).putExtras(extras));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() > 0, 10000);
        return list;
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
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("苏C67890", plate(rows, 0));
        AppHost.picture(list, new File("target/pictures/car-list-mine.png"));

        VehicleSteps.row(rows, 1).performClick();
        assertTrue(AppHost.runUntil(() -> "已审核车辆不允许修改".equals(ShadowToast.getTextOfLatestToast()), 10000));

        VehicleSteps.row(rows, 0).performClick();
        Intent edit = JobSteps.started(list, AddRecordActivity.class);
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("赵小刚", ((MyModelBean) edit.getParcelableExtra("bean")).getOwnerName());

        list.findViewById(R.id.toolbar_right).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        tip.findViewById(R.id.bt_car_tip).performClick();
        assertEquals(0, JobSteps.started(list, AddRecordActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void frequentVehiclesArePickedAfterTheirCheckAndDeletedBySwipe() throws Exception {
        CarListActivity list = openList(new Intent().putExtra("type", 1).putExtra("AnimalSecondType", 101)
                .putExtra("TransportType", 1));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_car_list);
        assertEquals("常用车辆", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("苏CA8888", plate(rows, 0));
        assertEquals("苏C67890", plate(rows, 1));

        VehicleSteps.row(rows, 1).performClick();
        assertTrue(AppHost.runUntil(() -> "该车辆未审核通过".equals(ShadowToast.getTextOfLatestToast()), 10000));

        VehicleSteps.swipeAndTapMenu(rows, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertNull(VehicleSteps.stored(server, "ClientVehicles", "VehicleNumber", "苏C67890"));

        VehicleSteps.row(rows, 0).performClick();
        assertTrue(AppHost.runUntil(list::isFinishing, 10000));
        assertEquals(1, shadowOf(list).getResultCode());
        assertEquals("苏CA8888", ((MyModelBean) shadowOf(list).getResultIntent().getParcelableExtra("bean")).getVehicleNumber());
    }

    @Test
    public void livePigTransportFindsOnlyWholePlatesOfPigVehicles() throws Exception {
        CarListActivity list = openList(new Intent().putExtra("type", 1).putExtra("AnimalSecondType", 101)
                .putExtra("TransportType", 1));
        list.findViewById(R.id.toolbar_right).performClick();
        CarFindActivity find = JobSteps.open(JobSteps.started(list, CarFindActivity.class));
        find.findViewById(R.id.toolbar_right).performClick();
        assertEquals("车辆只能选择已备案审核通过的生猪车辆", ShadowToast.getTextOfLatestToast());

        EditText plate = (EditText) find.findViewById(R.id.et_search_car);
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
    public void aFiledVehicleIsFoundByPlateAndBoundToTheUser() throws Exception {
        CarListActivity list = openList(new Intent().putExtra("type", 0));
        list.findViewById(R.id.toolbar_right).performClick();
        CarFindActivity find = JobSteps.open(JobSteps.started(list, CarFindActivity.class));

        find.findViewById(R.id.tv_search_car).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) find.findViewById(R.id.et_search_car)).setText("苏C1");
        find.findViewById(R.id.tv_search_car).performClick();
        RecyclerView rows = (RecyclerView) find.findViewById(R.id.rv_car_list);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("苏C12345", plate(rows, 0));
        AppHost.picture(find, new File("target/pictures/car-find.png"));

        VehicleSteps.row(rows, 0).performClick();
        Intent bindIntent = JobSteps.started(find, CarBindActivity.class);
        CarBindActivity bind = JobSteps.open(bindIntent);
        assertEquals("苏C12345", ((TextView) bind.findViewById(R.id.tv_car_bind_number)).getText().toString());
        EditText phone = (EditText) bind.findViewById(R.id.et_car_bind_phone);
        phone.setText("1381111");
        bind.findViewById(R.id.bt_car_bind).performClick();
        assertEquals("请输入正确的手机号", phone.getError().toString());
        phone.setText("13811119999");
        bind.findViewById(R.id.bt_car_bind).performClick();
        assertTrue(AppHost.runUntil(bind::isFinishing, 10000));
        assertEquals(1, shadowOf(bind).getResultCode());
        assertEquals("13811119999", VehicleSteps.stored(server, "ClientVehicles", "VehicleNumber", "苏C12345").get("OwnerTel").getAsString());

        shadowOf(find).receiveResult(bindIntent, 1, shadowOf(bind).getResultIntent());
        assertTrue(find.isFinishing());
        list.finish();
        CarListActivity again = openList(new Intent().putExtra("type", 0));
        assertNotNull(again);
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.rv_car_list)).getAdapter().getItemCount());
    }
}
