/*
 * Robolectric tests that drive the ear-tag distribution screens against a local ApiServer, which
 * is started before each test and stopped after it. Each test opens screens in the order a user
 * would, through JobSteps, and reads the outcome from toasts, answer dialogs, on-screen counters
 * and the tags kept in the greendao tables. The fields record and farmers are set while screens
 * are opened, and the helpers read them later. So openAdding, or the cache path in the fourth
 * test, must run before stored() or before any reference to record. Results of finished input
 * screens are handed back to their host by hand with receiveResult, because this is not done for
 * the test.
 */
package com.sl.animalquarantine.ui.distribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.FarmersApi;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.addfarmer.FarmerListActivity;
import com.sl.animalquarantine.ui.addfarmer.FarmersJobTest;
import com.sl.animalquarantine.ui.distribute.add.AddDistributeActivity;
import com.sl.animalquarantine.ui.distribute.add.AddDistributeSingleFragment;
import com.sl.animalquarantine.ui.distribute.add.AllEarmarkActivity;
import com.sl.animalquarantine.ui.distribute.add.InputEarMarkActivity;
import com.sl.animalquarantine.ui.distribute.add.InputEarMarkManyActivity;
import com.sl.animalquarantine.ui.distribute.record.CodeActivity;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ear tags of a declaration's farmer: adding them by one code, by a range and from the batch list, the record per
 * farmer with delete and submit, picking a declared farm from the cache, and showing a text as a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributeJobTest {
    /**
     * Created anew in start before each test and stopped in stop after it, so each test talks to
     * its own server instance.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The server has to exist before AppHost.pointAppAt is given it, so the order of these two
        // steps matters.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        // JUnit runs @After methods even when the test fails, so the server is stopped in every
        // case.
        server.stop();
    }

    /** Runs an activity's lifecycle callback, as the system does when the user comes back to it. */
    static void call(Activity activity, String callback) throws Exception {
        // getDeclaredMethod only sees methods declared on that exact class, so the loop climbs
        // from the concrete activity to its superclasses. For example, an onResume declared only
        // on a base activity is found one level or more up. If no class declares the callback, the
        // loop ends when c becomes null and nothing is invoked.
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Method m = c.getDeclaredMethod(callback);
                // Lifecycle callbacks are usually protected, so reflection needs access turned on
                // before it can invoke them.
                m.setAccessible(true);
                // The lowest declaration found is the one invoked, so an override in the concrete
                // activity runs instead of the inherited one.
                m.invoke(activity);
                return;
            } catch (NoSuchMethodException e) {
                // the callback is declared further up
            }
        }
    }

    /**
     * Set by openAdding, or by the cache test for record. stored() reads the declaration id from
     * the intent of farmers, so it needs openAdding to have run first.
     */
    private DistributeRecordActivity record;
    private FarmerListActivity farmers;

    /** From the farmers' list of a pig declaration, the farmer's "戴标" opens the record, which opens adding. */
    private AddDistributeActivity openAdding() throws Exception {
        // Puts farms 2103 and 2003 on this test's server before the farmers' list is opened for a
        // pig (猪) declaration.
        FarmersJobTest.commonFarms(server, 2103, 2003);
        farmers = FarmersJobTest.openFarmers("家畜", "猪");
        FarmersJobTest.pick(farmers, "柳泉生猪养殖户");
        // After the pick, the list is only re-read through onRestart, which the system would call
        // when the user returns to the list.
        call(farmers, "onRestart");
        RecyclerView rows = (RecyclerView) farmers.findViewById(R.id.rv_farmer_list);
        // The wait result is not asserted; if the row never appears, the assertion on the next
        // line fails instead.
        AppHost.runUntil(() -> rows.getChildCount() == 1, 3000);
        // The count in brackets is the number of tags the farmer already has, so a fresh farmer
        // shows 0.
        assertEquals("戴标（0）", FarmersJobTest.text(rows.getChildAt(0), R.id.tv_add_farmer_ear));
        rows.getChildAt(0).findViewById(R.id.tv_add_farmer_ear).performClick();
        // Each JobSteps.started looks up the intent that the previous activity fired, so the
        // record screen has to be opened before the adding screen can be found from it.
        record = JobSteps.open(JobSteps.started(farmers, DistributeRecordActivity.class));
        return JobSteps.open(JobSteps.started(record, AddDistributeActivity.class));
    }

    /** Types into the screen's code boxes and taps its commit; a finished screen's result goes back to the host. */
    private static <T extends Activity> T type(Activity host, Intent request, String... codes) throws Exception {
        T input = JobSteps.open(request);
        // The single-code screen uses only the first box, and the range screen uses both (start,
        // end). For that reason codes may hold at most two entries.
        int[] boxes = {R.id.edt_inputcode_code, R.id.edt_inputcode_code2};
        for (int i = 0; i < codes.length; i++) {
            // The boxes may start with the remembered 7-digit prefix; the user types the rest.
            com.sl.animalquarantine.view.SecurityCodeView1 box = (com.sl.animalquarantine.view.SecurityCodeView1) input.findViewById(boxes[i]);
            // A box holding a prefix that the wanted code does not start with is cleared first.
            // For example, a box holding 1320312 with the code 732031220240002 is cleared, and
            // then the whole code is typed. With 132031220240002, only 20240002 is typed after the
            // kept prefix.
            if (!codes[i].startsWith(box.getEditText())) {
                box.clearCode();
            }
            // substring uses the length of whatever the box still holds, so after a clear the
            // whole code is typed.
            JobSteps.find(box, EditText.class).setText(codes[i].substring(box.getEditText().length()));
        }
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        // Only a screen that accepted the codes finishes. A rejected entry leaves it open, so the
        // caller can read its toast and try again on the same request.
        if (input.isFinishing()) {
            // Passing the result back stands in for onActivityResult, which is how the host learns
            // which tags were entered.
            shadowOf(host).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        }
        return input;
    }

    /** Waits for the answer dialog after the checking notice, returns its message and closes it. */
    private static String answer() throws InterruptedException {
        // The checking notice is the latest dialog at this point. Remembering it lets the wait
        // skip it until a newer dialog is showing.
        android.app.Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != checking
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Closing the answer makes sure the next call does not find this dialog again as the
        // latest one.
        dialog.getButton(android.support.v7.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        return message;
    }

    /**
     * Collects every tag stored locally for each farmer of the declaration held in the farmers'
     * intent. The list is sorted ascending, so the assertions do not depend on the order of
     * insertion.
     */
    private List<Long> stored() {
        List<Long> codes = new ArrayList<>();
        for (FarmerBean farmer : com.sl.animalquarantine.greendao.FarmerDaoHelper.getInstance().queryFarmerBeanList(farmers.getIntent().getStringExtra("declarationid"))) {
            for (EarmarkBean bean : EarmarkDaoHelper.getInstance().queryEarmarkBeanListForFarmer(farmer.getDeclarationAndFarmerGuid())) {
                codes.add(bean.getEarmark());
            }
        }
        java.util.Collections.sort(codes);
        return codes;
    }

    /** Adds ear tags 1 by one code and 2-3 by a range, as the input screens return them. */
    private void addOneAndARange(AddDistributeActivity add) throws Exception {
        add.findViewById(R.id.btn_distribute_input).performClick();
        Intent one = JobSteps.started(add, InputEarMarkActivity.class);
        // An empty code keeps the screen open and gives a toast instead of a result.
        assertTrue(!type(add, one, "").isFinishing());
        assertEquals("请输入耳标号", ShadowToast.getTextOfLatestToast());
        type(add, one, "132031220240001");
        assertEquals("添加成功", answer());

        add.findViewById(R.id.btn_distribute_input).performClick();
        Intent inputRequest = JobSteps.started(add, InputEarMarkActivity.class);
        InputEarMarkActivity input = JobSteps.open(inputRequest);
        // The toolbar's right button switches to the range screen. Its result goes back to the
        // input screen, not to the adding screen.
        input.findViewById(R.id.toolbar_right).performClick();
        Intent many = JobSteps.started(input, InputEarMarkManyActivity.class);
        // 132031220240002 to 132031220241002 is 1000 apart, so 1001 tags inclusive, one over the
        // limit of a thousand.
        type(input, many, "132031220240002", "132031220241002");
        assertEquals("单次戴标最大戴标数量为一千枚", ShadowToast.getTextOfLatestToast());
        // The start code begins with 7 where the others begin with 1, and the screen rejects it as
        // a start tag.
        type(input, many, "732031220240002", "732031220240003");
        assertEquals("请输入正确的开始耳标号", ShadowToast.getTextOfLatestToast());
        // A start above the end is refused, even by one.
        type(input, many, "132031220240003", "132031220240002");
        assertEquals("起始耳标号不能大于结束耳标号", ShadowToast.getTextOfLatestToast());
        // 2 to 3 is two tags, within every rule, so the range screen finishes and hands the range
        // to the input screen, which finishes as well.
        type(input, many, "132031220240002", "132031220240003");
        assertTrue(input.isFinishing());
        // type only fed the range result to the input screen, so the input screen's own result is
        // forwarded to the adding screen here.
        shadowOf(add).receiveResult(inputRequest, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("添加成功", answer());
    }

    @Test
    public void earTagsAreAddedByOneCodeByARangeAndByScanTheServerAccepts() throws Exception {
        AddDistributeActivity add = openAdding();
        TextView total = (TextView) add.findViewById(R.id.tv_total_distribute_add);
        assertEquals("已成功添加0个耳标", total.getText().toString());
        addOneAndARange(add);
        // One single tag plus the range of two gives 1 + 2 = 3.
        assertEquals("已成功添加3个耳标", total.getText().toString());

        // The camera's preview: a frame without a tag keeps scanning, one with a tag adds it.
        AddDistributeSingleFragment scanner = (AddDistributeSingleFragment) add.getSupportFragmentManager().getFragments().get(0);
        // The camera is only obtained once the surface exists, so surfaceCreated must run before
        // the field is read.
        scanner.surfaceCreated(((SurfaceView) add.findViewById(R.id.sv_distribute_add)).getHolder());
        // The camera is held in a private field, so it is read through reflection to build preview
        // frames for it.
        java.lang.reflect.Field field = AddDistributeSingleFragment.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        // A frame with no tag gives no dialog, so the next answer() waits for the result of the
        // frame holding 132031220240005.
        scanner.onPreviewFrame(JobSteps.frame(camera, null), camera);
        scanner.onPreviewFrame(JobSteps.frame(camera, "132031220240005"), camera);
        assertEquals("添加成功", answer());
        // The scanned tag raises the total from 3 to 4.
        assertEquals("已成功添加4个耳标", total.getText().toString());
        AppHost.picture(add, new File("target/pictures/distribute_add.png"));

        // The server reports tag 4 as already used, so it is not stored; the list below holds 1,
        // 2, 3 and 5 only.
        add.findViewById(R.id.btn_distribute_input).performClick();
        type(add, JobSteps.started(add, InputEarMarkActivity.class), "132031220240004");
        assertEquals("耳标132031220240004已使用", answer());
        assertEquals(java.util.Arrays.asList(132031220240001L, 132031220240002L, 132031220240003L, 132031220240005L), stored());
    }

    @Test
    public void theRecordPerFarmerShowsTheTagsAndDeletesOneOrAll() throws Exception {
        AddDistributeActivity add = openAdding();
        // Clearing before any tag exists only gives a toast.
        record.findViewById(R.id.bt_dis_all).performClick();
        assertEquals("没有可清空的耳标！", ShadowToast.getTextOfLatestToast());
        addOneAndARange(add);
        // The confirm button closes the adding screen. onResume is then called on the record
        // screen, so that it reloads its tags.
        add.findViewById(R.id.btn_distribute_ok).performClick();
        assertTrue(add.isFinishing());
        call(record, "onResume");
        ExpandableListView groups = (ExpandableListView) record.findViewById(R.id.expandableList);
        // The record lists tags in a grid inside the expandable list, and the grid shows one cell
        // for each of the three tags.
        assertTrue(AppHost.runUntil(() -> JobSteps.find(groups, GridView.class) != null
                && JobSteps.find(groups, GridView.class).getChildCount() == 3, 10000));
        AppHost.picture(record, new File("target/pictures/distribute_record.png"));
        GridView grid = JobSteps.find(groups, GridView.class);
        // The first cell shows only the trailing digits: 001 for tag 132031220240001.
        assertEquals("001", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_gridview)).getText().toString());

        // Deleting the second cell (tag ...0002) needs the confirm dialog's positive button before
        // anything is removed.
        grid.getChildAt(1).findViewById(R.id.iv_gv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that never holds makes runUntil simply wait 300 ms, leaving time for the
        // deletion to finish.
        AppHost.runUntil(() -> false, 300);
        assertEquals(java.util.Arrays.asList(132031220240001L, 132031220240003L), stored());

        record.findViewById(R.id.bt_dis_all).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Clearing all tags may take time, so the test waits for the stored list to be empty
        // rather than asserting at once.
        assertTrue(AppHost.runUntil(() -> stored().isEmpty(), 5000));
        // bt_dis_single closes the record screen. After the farmers' list is re-read, the farmer's
        // count is back to 0.
        record.findViewById(R.id.bt_dis_single).performClick();
        assertTrue(record.isFinishing());
        call(farmers, "onRestart");
        RecyclerView rows = (RecyclerView) farmers.findViewById(R.id.rv_farmer_list);
        assertEquals("戴标（0）", FarmersJobTest.text(rows.getChildAt(0), R.id.tv_add_farmer_ear));
    }

    @Test
    public void batchTaggingTakesARangeFromTheServersListOfTheBatch() throws Exception {
        AddDistributeActivity add = openAdding();
        TabLayout tabs = (TabLayout) add.findViewById(R.id.tab_dis);
        // The adding screen opens on tab 1. Tab 0 switches it to batch tagging, where an entered
        // code opens the batch list instead of adding one tag.
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        add.findViewById(R.id.btn_distribute_input).performClick();
        // For 132031220250002 the server's batch has two tags, and for 132031220240003 it has
        // four. The close button leaves the first list without storing anything.
        type(add, JobSteps.started(add, InputEarMarkActivity.class), "132031220250002");
        AllEarmarkActivity batch = JobSteps.open(JobSteps.started(add, AllEarmarkActivity.class));
        ExpandableListView groups = (ExpandableListView) batch.findViewById(R.id.expandableList);
        assertTrue(AppHost.runUntil(() -> JobSteps.find(groups, GridView.class) != null
                && JobSteps.find(groups, GridView.class).getChildCount() == 2, 10000));
        batch.findViewById(R.id.Close_btn).performClick();

        add.findViewById(R.id.btn_distribute_input).performClick();
        type(add, JobSteps.started(add, InputEarMarkActivity.class), "132031220240003");
        batch = JobSteps.open(JobSteps.started(add, AllEarmarkActivity.class));
        ExpandableListView list = (ExpandableListView) batch.findViewById(R.id.expandableList);
        assertTrue(AppHost.runUntil(() -> JobSteps.find(list, GridView.class) != null
                && JobSteps.find(list, GridView.class).getChildCount() == 4, 10000));
        AppHost.picture(batch, new File("target/pictures/earmark_all.png"));
        GridView grid = JobSteps.find(list, GridView.class);
        // Tapping cells 0 and 2 marks two ends. After confirming, the stored list holds the three
        // tags from the first to the third.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        // A 200 ms pause lets the taps take effect before the confirm button is pressed.
        AppHost.runUntil(() -> false, 200);
        batch.findViewById(R.id.rg_btn).performClick();
        assertTrue(batch.isFinishing());
        assertEquals(java.util.Arrays.asList(132031220240001L, 132031220240002L, 132031220240003L), stored());
    }

    @Test
    public void aDeclaredFarmPickedFromTheCacheHasItsTagsSubmitted() throws Exception {
        // No farmers' list is used here. The farms are written to SpUtil under the key "farm" +
        // "decl-9", which is the id passed to SelectFarmActivity.
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        FarmerBean farm = new FarmerBean();
        farm.setObjID(2103);
        farm.setObjName("柳泉生猪养殖户");
        farm.setRegisteredAddress("江苏省徐州市铜山区柳泉镇东村5号");
        farm.setDeclarationAndFarmerID(55);
        farm.setDeclarationAndFarmerGuid("farmer-guid-55");
        farm.setCountyCode("320312");
        farm.setSSOUserID(1002);
        // Only the first farm gets a guid, county and user. Only that farm is chosen, and its tags
        // are submitted.
        farm.setUnifiedCode("");
        FarmerBean other = new FarmerBean();
        other.setObjID(2003);
        other.setObjName("李强养殖户");
        other.setDeclarationAndFarmerID(56);
        SpUtil.getInstance(home).putList("farm" + "decl-9", java.util.Arrays.asList(farm, other));
        Intent intent = new Intent(home, SelectFarmActivity.class);
        intent.putExtra("id", "decl-9");
        SelectFarmActivity select = Robolectric.buildActivity(SelectFarmActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) select.findViewById(R.id.rv_select_farmer);
        // The rows follow the order of the cached list, so the second row is 李强养殖户.
        AppHost.runUntil(() -> rows.getChildCount() == 2, 3000);
        assertEquals("李强养殖户", FarmersJobTest.text(rows.getChildAt(1), R.id.et_item_target_name));
        rows.getChildAt(0).findViewById(R.id.tv_item_farm_choice).performClick();

        record = JobSteps.open(JobSteps.started(select, DistributeRecordActivity.class));
        AddDistributeActivity add = JobSteps.open(JobSteps.started(record, AddDistributeActivity.class));
        add.findViewById(R.id.btn_distribute_input).performClick();
        type(add, JobSteps.started(add, InputEarMarkActivity.class), "132031220240005");
        assertEquals("添加成功", answer());
        add.findViewById(R.id.btn_distribute_ok).performClick();
        // onResume makes the record screen reload the tag just added, and the 500 ms pause gives
        // the reload time before submitting.
        call(record, "onResume");
        AppHost.runUntil(() -> false, 500);
        record.findViewById(R.id.bt_dis_single).performClick();
        // The success toast comes after the server's answer, so the test waits for it before
        // checking that the screen finished.
        assertTrue(AppHost.runUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(record.isFinishing());
        // Exactly one tag is sent, carrying the chosen farm's id 55, the tag and the declaration
        // id from the intent.
        List<JsonObject> sent = FarmersApi.records(server, "DeclarationEarmarks");
        assertEquals(1, sent.size());
        assertEquals(55, sent.get(0).get("DeclarationAndFarmerID").getAsInt());
        assertEquals("132031220240005", sent.get(0).get("Earmark").getAsString());
        assertEquals("decl-9", sent.get(0).get("DeclarationGuid").getAsString());
    }

    @Test
    public void aTextIsShownAsAQrCode() throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        // The content extra is both shown as text and drawn as a QR code image.
        Intent intent = new Intent(home, CodeActivity.class);
        intent.putExtra("content", "132031220240001");
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
        assertEquals("132031220240001", ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
        ImageView image = (ImageView) code.findViewById(R.id.iv_code_ac);
        // The image only becomes visible once the code has been drawn, so the wait is on its
        // visibility.
        assertTrue(AppHost.runUntil(() -> image.getVisibility() == View.VISIBLE, 10000));
        AppHost.picture(code, new File("target/pictures/code.png"));
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // RGBLuminanceSource takes ARGB ints, one per pixel, so the bitmap is copied row by row
        // into an array of width × height.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the drawn image with ZXing checks that it round-trips to the same 15 digits.
        assertEquals("132031220240001", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        code.findViewById(R.id.iv_code_close).performClick();
        assertTrue(code.isFinishing());
    }
}
