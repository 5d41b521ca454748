/*
 * Robolectric tests of the farm's distribution (分销) jobs, run against a local ApiServer that start
 * seeds with received certificates and earlier distributions. The rows are dated from the current
 * time, so the day and week filters of the screens pick a fixed subset whatever the run date.
 * Tests go from the menu to the received list, to the distribution form, and to the split screen
 * or the records. They lay screens out at 1080×1920 before reading their rows with texts(). fill
 * depends on openForm having loaded the certificate. Pickers are not run; their results are handed
 * to the form through receiveResult.
 */
package com.sl.animalquarantine.ui.fenxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The distribution (分销) jobs of the farm, from the menu "分销申请": the menu, the received certificates that can
 * still be split, and the farm's distribution records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FenxiaoJobTest {
    /**
     * Timestamps are written without a zone, as local date-times in this pattern.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        // Pinning the hour to noon keeps withHour(8) and withHour(10) earlier on the same day. The
        // minusDays values then fall on the intended days.
        LocalDateTime now = LocalDateTime.now().withHour(12);
        // Rows are added under the store's lock, the same way the other reads and writes in this
        // class use it.
        synchronized (server.store()) {
            // What the farm (2001) signed for earlier: two product certificates this week, one animal one long ago.
            List<JsonObject> receives = server.store().table("CertificateReceives");
            // Ids 90 and 91 fall inside the current week, and 92, forty days back, falls outside
            // it. The list screen is expected to show 2 rows at first and 3 once the range is
            // widened.
            receives.add(receive(90, "pa-0001", 3, now.minusDays(1)));
            receives.add(receive(91, "pb-0001", 4, now));
            receives.add(receive(92, "qa-0002", 1, now.minusDays(40)));
            // The grid user's (SSOUserID 1004) earlier distributions: two today, one this week, one last month.
            List<JsonObject> products = server.store().table("ProductDeclarations");
            products.add(distribution(801, "江宁肉铺", 120, now.withHour(8)));
            products.add(distribution(802, "湖熟食堂", 60, now.withHour(10)));
            products.add(distribution(803, "秣陵菜场", 40, now.minusDays(3)));
            products.add(distribution(804, "东山超市", 30, now.minusDays(20)));
        }
    }

    /**
     * Every receive row is addressed to farm 2001 (object type 10) and user 1004, and is marked as
     * verified.
     */
    private static JsonObject receive(int id, String guid, int type, LocalDateTime time) {
        JsonObject row = new JsonObject();
        row.addProperty("ReceiveID", id);
        row.addProperty("QCGuid", guid);
        row.addProperty("CertificateType", type);
        row.addProperty("ReceiveObjID", 2001);
        row.addProperty("ReceiveObjType", 10);
        row.addProperty("ReceiveSSOUserID", 1004);
        row.addProperty("IsVerify", 1);
        row.addProperty("TimeCreated", time.format(TIME));
        return row;
    }

    /**
     * Every distribution row is a split (IsSplit 1) of product certificate 7001, in kilograms, for
     * farm 2001 and user 1004. Together they take 120 + 60 + 40 + 30 = 250 kg.
     */
    private static JsonObject distribution(int id, String owner, double amount, LocalDateTime time) {
        JsonObject row = new JsonObject();
        row.addProperty("DeclarationID", id);
        row.addProperty("IsSplit", 1);
        row.addProperty("SSOUserID", 1004);
        row.addProperty("ObjID", 2001);
        row.addProperty("ObjType", 10);
        row.addProperty("OwnerName", owner);
        row.addProperty("Amount", amount);
        row.addProperty("AmountUnitTypeName", "千克");
        row.addProperty("ProductTypeName", "猪白条");
        row.addProperty("ProductionAddress", "江苏省南京市江宁区");
        row.addProperty("SourceQCType", 3);
        row.addProperty("SourceQCProductID", 7001);
        row.addProperty("Status", 0);
        row.addProperty("TimeCreated", time.format(TIME));
        return row;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Logs the farm in on the grid home and taps 分销申请. */
    static FenXiaoActivity fenxiaoMenu() throws Exception {
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "分销申请");
        return JobSteps.open(JobSteps.started(menu, FenXiaoActivity.class));
    }

    /** Taps the view after a pause, as screens ignore taps following each other too fast. */
    static void tap(View view) throws InterruptedException {
        // A condition that never holds turns runUntil into an 1100 ms pause, so any two taps
        // through this helper are over a second apart.
        AppHost.runUntil(() -> false, 1100);
        view.performClick();
    }

    /**
     * The screens are laid out at a fixed 1080×1920, so the RecyclerView creates its row views
     * before texts() walks them.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the text views under the view (only those with the id, unless it is 0), in order. */
    static List<String> texts(View view, int id) {
        List<String> found = new ArrayList<>();
        // A TextView is matched on its own id, and with id 0 every TextView matches. Other views
        // are searched only if they are groups, depth first, so texts come out in layout order.
        if (view instanceof TextView && (id == 0 || view.getId() == id)) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void menuLeadsToTheReceivedCertificatesAndTheRecords() throws Exception {
        FenXiaoActivity menu = fenxiaoMenu();
        assertEquals("分销申请", ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
        tap(menu.findViewById(R.id.rel_fenxiao_1));
        assertNotNull(JobSteps.started(menu, ReceiveRecordActivity.class));
        tap(menu.findViewById(R.id.rel_fenxiao_2));
        assertNotNull(JobSteps.started(menu, DistributionRecordActivity.class));
    }

    @Test
    public void receivedCertificatesOfTheChosenDatesCanBeSplit() throws Exception {
        FenXiaoActivity menu = fenxiaoMenu();
        tap(menu.findViewById(R.id.rel_fenxiao_1));
        ReceiveRecordActivity receive = JobSteps.open(JobSteps.started(menu, ReceiveRecordActivity.class));
        // The wait result is not asserted; a missing row shows up as a failing assertion on the
        // texts below.
        AppHost.runUntil(() -> receive.records.size() == 2, 10000);
        layOut(receive.getWindow().getDecorView());
        // Newest first, with what the earlier distributions left; the one received 40 days ago is outside the week.
        assertEquals(List.of("铜山肉铺", "明远肉品"), texts(receive.mRecyclerView, R.id.tv_receive_record_name));
        // 250 kg is what is left of certificate pa-0001 after the four seeded distributions. The
        // records test shows it as 500 kg in total, so 500 − 250 = 250.
        assertEquals(List.of("80.0千克", "250.0千克"), texts(receive.mRecyclerView, R.id.tv_receive_record_res_net));
        AppHost.picture(receive, new File("target/pictures/receive_record.png"));

        // Moving the start of the range back two months brings in the old one.
        receive.findViewById(R.id.toolbar_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker start = (DatePicker) dialog.findViewById(R.id.st);
        java.time.LocalDate from = java.time.LocalDate.now().minusDays(60);
        // DatePicker months count from 0, so the month value is lowered by one.
        start.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> receive.records.size() == 3, 10000);
        layOut(receive.getWindow().getDecorView());
        assertEquals(List.of("铜山肉铺", "明远肉品", "刘伟"), texts(receive.mRecyclerView, R.id.tv_receive_record_name));

        // A row opens the distribution form for what is left of that certificate.
        receive.mRecyclerView.getChildAt(1).findViewById(R.id.tv_receive_record).performClick();
        Intent form = JobSteps.started(receive, FenxiaoDetailActivity.class);
        assertEquals("pa-0001", form.getStringExtra("QCGuid"));
        // The form receives the certificate guid and the amount still left, 250, for that row.
        assertEquals(250.0, form.getDoubleExtra("amount", 0), 0);
    }

    @Test
    public void distributionRecordsOfTodayOrTheWeekInEitherOrder() throws Exception {
        // Row 802's unit is changed before the screen loads, so the records must take each row's
        // own unit.
        synchronized (server.store()) {
            server.store().table("ProductDeclarations").stream()
                    .filter(p -> p.has("DeclarationID") && p.get("DeclarationID").getAsInt() == 802)
                    .forEach(p -> p.addProperty("AmountUnitTypeName", "箱"));
        }
        FenXiaoActivity menu = fenxiaoMenu();
        tap(menu.findViewById(R.id.rel_fenxiao_2));
        DistributionRecordActivity records = JobSteps.open(JobSteps.started(menu, DistributionRecordActivity.class));
        // Today holds only 801 (08:00) and 802 (10:00), so two rows, with the newest first.
        AppHost.runUntil(() -> records.records.size() == 2, 10000);
        layOut(records.getWindow().getDecorView());
        assertEquals(List.of("湖熟食堂", "江宁肉铺"), texts(records.mRecyclerView, R.id.tv_distribution_record_name));
        // Each amount shows with its own unit: 60 boxes distributed of the certificate's 500 kg.
        assertEquals("60.0箱", texts(records.mRecyclerView, R.id.tv_distribution_amout_show).get(0));
        assertEquals("500.0千克", texts(records.mRecyclerView, R.id.tv_record_amout_show).get(0));
        AppHost.picture(records, new File("target/pictures/distribution_record.png"));

        // tv_sort reverses the order, and the reload still gives the same two rows, now oldest
        // first.
        records.findViewById(R.id.tv_sort).performClick();
        AppHost.runUntil(() -> records.records.size() == 2, 10000);
        layOut(records.getWindow().getDecorView());
        assertEquals(List.of("江宁肉铺", "湖熟食堂"), texts(records.mRecyclerView, R.id.tv_distribution_record_name));

        // The week adds 803, three days back, while 804, twenty days back, stays out. The reversed
        // order is kept, so the oldest comes first.
        records.findViewById(R.id.rb_week).performClick();
        AppHost.runUntil(() -> records.records.size() == 3, 10000);
        layOut(records.getWindow().getDecorView());
        assertEquals(List.of("秣陵菜场", "江宁肉铺", "湖熟食堂"),
                texts(records.mRecyclerView, R.id.tv_distribution_record_name));
        assertTrue(texts(records.mRecyclerView, R.id.tv_old_record_number_show).contains("3201150101"));
    }

    /** Opens the distribution form for the product certificate pa-0001 (the second row of the received list). */
    private static FenxiaoDetailActivity openForm() throws Exception {
        FenXiaoActivity menu = fenxiaoMenu();
        tap(menu.findViewById(R.id.rel_fenxiao_1));
        ReceiveRecordActivity receive = JobSteps.open(JobSteps.started(menu, ReceiveRecordActivity.class));
        AppHost.runUntil(() -> receive.records.size() == 2, 10000);
        layOut(receive.getWindow().getDecorView());
        receive.mRecyclerView.getChildAt(1).findViewById(R.id.tv_receive_record).performClick();
        FenxiaoDetailActivity form = JobSteps.open(JobSteps.started(receive, FenxiaoDetailActivity.class));
        // The form loads the certificate on its own, and qcResult is set once that reply has been
        // handled.
        AppHost.runUntil(() -> form.qcResult != null, 10000);
        // The declaration box is checked before filling in, so that saving has it set.
        form.cbDeclare.setChecked(true);
        return form;
    }

    /** Fills in owner, destination, 100 of 白条, plate and arrival day, as the form asks. */
    private void fill(FenxiaoDetailActivity form) throws Exception {
        // The owner and the destination come back from their pickers.
        form.tvItemFxHz.performClick();
        Intent owners = JobSteps.started(form, HuoZhuListActivity.class);
        // Row 1 of the server's owners is handed back with result code 102, as the owner picker
        // returns it. Row 0 of the destinations is returned with code 1001.
        JsonObject owner = server.store().table("ProductOwners").get(1);
        shadowOf(form).receiveResult(owners, 102, new Intent().putExtra("bean", new Gson().fromJson(owner,
                ProductOwnersResult.MyJsonModelBean.MyModelBean.class)));
        form.tvItemFxMdd.performClick();
        Intent destinations = JobSteps.started(form, DestinationChoiceActivity.class);
        // The picker hands back the destination with its region names.
        JsonObject destination = server.store().table("ProductDestinations").get(0).deepCopy();
        destination.addProperty("ProvinceName", "江苏省");
        destination.addProperty("CityName", "南京市");
        destination.addProperty("CountyName", "江宁区");
        shadowOf(form).receiveResult(destinations, 1001, new Intent().putExtra("bean", new Gson().fromJson(destination,
                DestinationListResult.MyJsonModelBean.MyModelBean.class)));
        // The quantity of 白条 (no sub-kinds) is typed into the number dialog.
        form.tvItemFxNumber.performClick();
        // The number dialog is shown only after the form has worked out the product kinds, so the
        // wait is for its edit box.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_xd) != null, 10000);
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_dialog_xd)).setText("100");
        number.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> form.tvItemFxNumber.length() > 0, 5000);
        form.tvFxYzgjph.setText("苏A12345");
        form.tvDdr.performClick();
        // Item position 1 of the picker list is the arrival day 贰天.
        PickerPopup.getInstance().listView.performItemClick(null, 1, 1);
        assertEquals("贰天", form.tvDdr.getText().toString());
    }

    @Test
    public void distributionIsFilledInAndSavedAgainstItsCertificate() throws Exception {
        FenxiaoDetailActivity form = openForm();
        // Saving without an owner is refused.
        form.btFx.performClick();
        assertEquals("请选择货主", ShadowToast.getTextOfLatestToast());

        fill(form);
        assertEquals("江苏省南京市江宁区江宁农贸市场", form.tvItemFxMdd.getText().toString());
        assertEquals("明远定点屠宰场江苏省南京市江宁区湖熟街道工业园", form.tvFxScdw.getText().toString());
        AppHost.picture(form, new File("target/pictures/fenxiao_detail.png"));

        form.btFx.performClick();
        // The question with a "否" button appears only after the save reply, so its presence marks
        // the save as done.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE) != null
                && "否".contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getText()), 10000);
        JsonObject saved;
        synchronized (server.store()) {
            List<JsonObject> products = server.store().table("ProductDeclarations");
            // A new declaration is appended to the table, so the last row is the one just saved.
            saved = products.get(products.size() - 1);
        }
        assertEquals("柳泉生猪养殖场", saved.get("OwnerName").getAsString());
        assertEquals(100, saved.get("Amount").getAsDouble(), 0);
        assertEquals(7001, saved.get("SourceQCProductID").getAsInt());
        assertEquals(1, saved.get("IsSplit").getAsInt());
        // The county id comes from the producing unit, shown as 明远定点屠宰场 at a Jiangning address
        // (320115).
        assertEquals(320115, saved.get("ProductionUnitCountyID").getAsInt());
        // "否" ends the job on the distribution records.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNotNull(JobSteps.started(form, DistributionRecordActivity.class));
    }

    @Test
    public void distributionIsSplitIntoSeveralUntilNothingIsLeft() throws Exception {
        FenxiaoDetailActivity form = openForm();
        fill(form);
        form.btFxMany.performClick();
        Intent intent = JobSteps.started(form, FenxiaoNumberActivity.class);
        // The split screen receives the filled form as a parcelable bean.
        assertNotNull(intent.getParcelableExtra("bean"));
        FenxiaoNumberActivity split = JobSteps.open(intent);
        layOut(split.getWindow().getDecorView());
        // Each press of the footer adds a card with the first card's amount, capped at what is left of 250.
        View footer = split.mRecyclerView.getChildAt(split.mRecyclerView.getChildCount() - 1);
        footer.performClick();
        layOut(split.getWindow().getDecorView());
        split.mRecyclerView.getChildAt(split.mRecyclerView.getChildCount() - 1).performClick();
        layOut(split.getWindow().getDecorView());
        assertEquals(3, split.productList.size());
        assertEquals(50, split.productList.get(2).getAmount(), 0);
        ShadowToast.reset();
        // After three cards nothing is left, so the footer only gives a toast and adds no card.
        split.mRecyclerView.getChildAt(split.mRecyclerView.getChildCount() - 1).performClick();
        assertEquals("无可用数量", ShadowToast.getTextOfLatestToast());
        assertEquals(3, split.productList.size());
        AppHost.picture(split, new File("target/pictures/fenxiao_number.png"));

        // A card left without an amount is refused, and nothing is sent.
        EditText first = (EditText) split.mRecyclerView.getChildAt(0).findViewById(R.id.tv_item_fx_number);
        String amount = first.getText().toString();
        first.setText("");
        split.btFxMany.performClick();
        assertEquals("数量输入不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(!split.isFinishing());
        first.setText(amount);
        split.btFxMany.performClick();
        // Sending all cards may take several requests, so the test waits until the split screen
        // finishes.
        AppHost.runUntil(split::isFinishing, 15000);
        // The screen finishes with result code 10 after the cards are saved.
        assertEquals(10, shadowOf(split).getResultCode());
        synchronized (server.store()) {
            long parts = server.store().table("ProductDeclarations").stream()
                    .filter(p -> p.has("SourceQCProductID") && p.get("SourceQCProductID").getAsInt() == 7001).count();
            // The four earlier ones and the three cards.
            assertEquals(7, parts);
        }
        // The certificate is used up, so it no longer shows among those that can be split.
        FenXiaoActivity menu = fenxiaoMenu();
        tap(menu.findViewById(R.id.rel_fenxiao_1));
        ReceiveRecordActivity receive = JobSteps.open(JobSteps.started(menu, ReceiveRecordActivity.class));
        AppHost.runUntil(() -> receive.records.size() == 1, 10000);
        assertEquals("pb-0001", receive.records.get(0).getQCGuid());
    }
}
