/*
 * Walks the settings screen's epidemic-prevention targets in a single long test against a fresh
 * ApiServer. The test reads the two kinds, adds a household with a texted code, a region, an
 * animal and two camera photos, then checks pull-to-refresh, searching, editing, deleting by swipe
 * and a refused delete. Gestures are sent as raw touch events at pixel coordinates. The fixed
 * 360dp by 640dp xhdpi screen (720 by 1280 px) and native graphics keep them landing on the same
 * rows and buttons. Helpers idle the main looper after each gesture, and fixed waits keep taps
 * apart by more than the save button's one-second guard.
 */
package com.sl.animalquarantine.ui.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.RegisterApi;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.ui.register.RegisterSteps;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The epidemic-prevention targets, opened from settings: the kinds, the list (search, pull to refresh, swipe to
 * delete) and adding and editing a household with photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TargetJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        RegisterSteps.deviceStorage();
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        // Gives the image taps an app to answer the camera request, which takeCameraPicture then
        // completes.
        RegisterSteps.installCameraApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theKindsOpenTheirListsAndAHouseholdIsAddedEditedAndDeleted() throws Exception {
        TargetActivity kinds = openKinds();
        RecyclerView kindList = (RecyclerView) kinds.findViewById(R.id.rv_target);
        // The first kind lists farms without the household, and the second kind lists the
        // households.
        assertEquals(2, kindList.getAdapter().getItemCount());
        RegisterSteps.tap(kindList, 0);
        SearchTargetListActivity farms = JobSteps.open(JobSteps.started(kinds, SearchTargetListActivity.class));
        RecyclerView farmRows = (RecyclerView) farms.findViewById(R.id.rv_search_target);
        assertTrue(AppHost.runUntil(() -> names(farmRows).contains("柳泉生猪养殖场"), 10000));
        assertTrue(!names(farmRows).contains("李强养殖户"));
        // Finishing the farm list leaves the kind screen on top before the second kind is tapped.
        farms.finish();

        RegisterSteps.tap(kindList, 1);
        SearchTargetListActivity list = JobSteps.open(JobSteps.started(kinds, SearchTargetListActivity.class));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_search_target);
        assertTrue(AppHost.runUntil(() -> names(rows).contains("李强养殖户"), 10000));
        // Remembered so the refresh below can wait for exactly one more row.
        int households = rows.getAdapter().getItemCount();

        list.findViewById(R.id.toolbar_right).performClick();
        AddTargetActivity add = JobSteps.open(JobSteps.started(list, AddTargetActivity.class));
        // A condition that is never true makes runUntil just run the app for 500 ms, letting the
        // add screen settle.
        AppHost.runUntil(() -> false, 500);
        add.findViewById(R.id.bt_new_target).performClick();
        // Saving with an empty name sets the field error from the target_name_input string.
        assertEquals(add.getString(R.string.target_name_input),
                String.valueOf(((EditText) add.findViewById(R.id.et_new_target_name)).getError()));
        type(add, R.id.et_new_target_name, "赵六养殖户");
        type(add, R.id.et_new_target_person, "赵六");
        type(add, R.id.et_new_target_phone, "13600000006");
        add.findViewById(R.id.et_target_send_code).performClick();
        assertTrue(AppHost.runUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Reads the code the server recorded as sent to that phone, rather than taking it from a
        // text message.
        type(add, R.id.et_new_target_yzm, RegisterApi.sentCode(server.store(), "13600000006"));
        type(add, R.id.et_new_target_id, "320312199202020066");
        add.findViewById(R.id.et_new_target_address).performClick();
        // The address field opens a region picker, and the animal field opens a species picker.
        RegisterSteps.pickRegions("柳泉镇");
        type(add, R.id.et_new_target_village, "赵庄村");
        add.findViewById(R.id.et_new_target_animal).performClick();
        RegisterSteps.pickAnimal("家禽", "鸡");
        type(add, R.id.et_new_target_cll, "500");
        type(add, R.id.et_new_target_address_detail, "赵庄村3号");
        add.findViewById(R.id.iv_add_target_image).performClick();
        RegisterSteps.takeCameraPicture(add);
        add.findViewById(R.id.iv_add_target_image).performClick();
        // Two photos are taken, and the edit screen later expects both back.
        RegisterSteps.takeCameraPicture(add);
        AppHost.picture(add, new File("target/pictures/target_add.png"));
        // The save button ignores a tap within a second, by the wall clock, of the last one.
        AppHost.runUntil(() -> false, 1100);
        // A stock count past the int range is flagged on its field instead of saved.
        type(add, R.id.et_new_target_cll, "99999999999");
        // The value 99999999999 is larger than Integer.MAX_VALUE (2147483647), so the save is
        // refused on this field.
        add.findViewById(R.id.bt_new_target).performClick();
        assertEquals("请输入正确的存栏量", String.valueOf(((EditText) add.findViewById(R.id.et_new_target_cll)).getError()));
        type(add, R.id.et_new_target_cll, "500");
        AppHost.runUntil(() -> false, 1100);
        add.findViewById(R.id.bt_new_target).performClick();
        // Given 15 seconds, which is longer than the other waits, since this save also sends the
        // photos.
        assertTrue(AppHost.runUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(add.isFinishing());

        ((EditText) list.findViewById(R.id.et_search_target)).setText("");
        list.findViewById(R.id.tv_search_target).performClick();
        // An empty search box only gives this toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Pulling refreshes the list, which should now hold the new household as one more row.
        pull(list.findViewById(R.id.smart_target_list));
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == households + 1, 10000));
        ((EditText) list.findViewById(R.id.et_search_target)).setText("赵六");
        list.findViewById(R.id.tv_search_target).performClick();
        // rowText is null until row 0 is laid out, so the check keeps polling until then.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1
                && "赵六养殖户".equals(rowText(rows, R.id.et_item_target_name)), 10000));
        AppHost.picture(list, new File("target/pictures/target_list.png"));

        RegisterSteps.tap(rows, 0);
        // Tapping a row opens the same add screen, loaded with that target.
        AddTargetActivity edit = JobSteps.open(JobSteps.started(list, AddTargetActivity.class));
        AppHost.runUntil(() -> false, 500);
        assertEquals("赵六养殖户", ((EditText) edit.findViewById(R.id.et_new_target_name)).getText().toString());
        // The phone field is locked when editing, since it was verified by code.
        assertTrue(!edit.findViewById(R.id.et_new_target_phone).isEnabled());
        assertEquals(2, edit.photoPaths.size());
        for (String path : edit.photoPaths) {
            try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
                // Each stored photo path is fetched from the server and must have as many bytes as
                // the PHOTO the camera step returned.
                assertEquals(RegisterSteps.PHOTO.length, in.readAllBytes().length);
            }
        }
        type(edit, R.id.et_new_target_name, "赵六家庭农场");
        type(edit, R.id.et_new_target_village, "赵庄村");
        AppHost.runUntil(() -> false, 1100);
        edit.findViewById(R.id.bt_new_target).performClick();
        // On failure the message is the latest toast, which explains why the edit did not finish.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppHost.runUntil(edit::isFinishing, 10000));

        // The search box still holds the earlier text, so this search finds the renamed row.
        list.findViewById(R.id.tv_search_target).performClick();
        assertTrue(AppHost.runUntil(() -> names(rows).contains("赵六家庭农场"), 10000));
        swipeAndTapDelete(rows);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes the only row the search showed.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 0, 10000));
        ((EditText) list.findViewById(R.id.et_search_target)).setText("李强");
        list.findViewById(R.id.tv_search_target).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        swipeAndTapDelete(rows);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> false, 300);
        // A target that was in the store from the start refuses deletion with this toast.
        assertEquals("该条数据不能删除", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.et_search_target)).setText("赵六");
        list.findViewById(R.id.tv_search_target).performClick();
        // Searching the deleted name again shows the no-data view.
        assertTrue(AppHost.runUntil(() -> list.findViewById(R.id.tv_target_nodata).getVisibility() == View.VISIBLE, 10000));
    }

    private static TargetActivity openKinds() throws Exception {
        // Logs in as the household and goes from home to settings to the target kinds.
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        home.findViewById(R.id.iv_main_setting).performClick();
        SettingActivity settings = JobSteps.open(JobSteps.started(home, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_target).performClick();
        return JobSteps.open(JobSteps.started(settings, TargetActivity.class));
    }

    private static void type(AddTargetActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The names the list shows. */
    private static java.util.List<String> names(RecyclerView rows) {
        // A RecyclerView only has child views for rows it has laid out, so the layout pass comes
        // first. Only on-screen rows are read, not the whole adapter.
        RegisterSteps.layOut(rows);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.et_item_target_name)).getText().toString());
        }
        return names;
    }

    private static String rowText(RecyclerView rows, int id) {
        // Returns null when position 0 has no laid-out holder.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the list down with a finger, as to refresh it. */
    private static void pull(View layout) {
        float x = layout.getWidth() / 2f;
        // The drag starts 50 px from the top and goes down 600 px, enough for the refresh layout
        // to trigger.
        drag(layout, x, 50, x, 650);
    }

    /** Swipes the first row to the left and taps the delete item the swipe uncovered at its end. */
    private static void swipeAndTapDelete(RecyclerView rows) throws InterruptedException {
        // Runs the app for 200 ms so the first row is in place before its position is read.
        AppHost.runUntil(() -> false, 200);
        View row = rows.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag moves 400 px left along the row's middle. On a list as wide as the 720 px
        // screen, that is from x 680 to x 280.
        drag(rows, rows.getWidth() - 40, y, rows.getWidth() - 440, y);
        // Lets the swipe settle fully open before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The tap lands 30 px from the right edge, inside the delete item the swipe uncovered.
        JobSteps.touch(rows, MotionEvent.ACTION_DOWN, rows.getWidth() - 30, y);
        JobSteps.touch(rows, MotionEvent.ACTION_UP, rows.getWidth() - 30, y);
        // Running the looper lets the click show the confirmation dialog the caller then answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        JobSteps.touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // Ten MOVE events each advance a tenth of the way. For the pull, y goes 110, 170 and so on
        // up to 650, so the view sees a steady drag instead of a jump.
        for (int i = 1; i <= 10; i++) {
            JobSteps.touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        JobSteps.touch(view, MotionEvent.ACTION_UP, x2, y2);
        // Runs the callbacks queued by the gesture before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
