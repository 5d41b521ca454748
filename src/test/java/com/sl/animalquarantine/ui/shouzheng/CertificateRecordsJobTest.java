/*
 * Runs four certificate flows against a local API server; each screen is reached by chained taps
 * that click a control and hand back the screen it opens. The receive records are checked row by
 * row for status, reason and action button. A pending receive is then revoked, and a rejected one
 * is re-submitted through its edit form. A read-only certificate's long fields open the text
 * viewer. Two paper certificates registered by hand then appear in the recycle records. Results
 * are checked both on screen and in the server's tables, read through certificate and table.
 */
package com.sl.animalquarantine.ui.shouzheng;

import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.certificate;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.opened;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.pause;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.table;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.tap;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.register.RegisterSteps;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The receive records with revoke and re-submit, the long-text viewer, and the manual recycle registration with its
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateRecordsJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port; the app must point at the server before any login request is
        // made.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        // The server is stopped after every test, so each test starts with a new server.
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The record list once its rows have arrived, laid out as the window would. */
    private static RecyclerView rows(Activity records, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) records.findViewById(id);
        // Waits for exactly count rows, then asserts the count again, so a timeout fails here with
        // both numbers instead of later on a null row.
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        assertEquals(count, list.getAdapter().getItemCount());
        // Rows are bound only once the list is laid out; a list 6000 px tall leaves room for the
        // few rows these tests expect, so row() finds each holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so rows() must run before this is
        // called.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSlaughterhouseRevokesAPendingReceiveButNotAReviewedOne() throws Exception {
        ShouZhengMainActivity hub = tap(JobSteps.logInAsSlaughterhouse(), R.id.bt_huishoufactory,
                ShouZhengMainActivity.class);
        AnimalAActivity form = tap(hub, R.id.bt_animalA, AnimalAActivity.class);
        ShouZhengRecordActivity records = tap(form, R.id.toolbar_right, ShouZhengRecordActivity.class);
        RecyclerView list = rows(records, R.id.rv_receive_record, 3);   // newest first
        AppHost.picture(records, new File("target/pictures/cert_records.png"));
        // Row 0, the newest, is the rejected receive, and it shows the reason sent back with it.
        assertEquals("3201150005", text(row(list, 0), R.id.tv_receive_record_number));
        assertEquals("被驳回", text(row(list, 0), R.id.tv_receive_record_res_net));
        assertEquals("车牌与证明不符", text(row(list, 0), R.id.tv_receive_record_reason_net));
        assertEquals("待审核", text(row(list, 1), R.id.tv_receive_record_res_net));
        assertEquals("撤回", text(row(list, 1), R.id.tv_receive_record_bj));
        // The third record's action button is hidden, so it offers neither revoke nor re-submit.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_receive_record_bj).getVisibility());

        // Cancelling the confirm dialog must leave all three rows in place.
        row(list, 1).findViewById(R.id.tv_receive_record_bj).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.tv_receive_record_bj).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 10 s for the success toast, after which the revoked row is gone from the
        // list.
        assertTrue(AppHost.runUntil(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(2, list.getAdapter().getItemCount());
        // On the server the certificate's status becomes 10, while the receive table still holds
        // all three entries.
        assertEquals(10, certificate(server, "qa-0004").get("CertificateStatus").getAsInt());
        assertEquals(3, table(server, "CertificateReceives").size());
    }

    @Test
    public void theHouseholdReSubmitsARejectedReceiveWithItsCorrection() throws Exception {
        ShouZhengMainActivity hub = tap(CertificateSteps.homeAsHousehold(), R.id.bt_huishou, ShouZhengMainActivity.class);
        AnimalBActivity search = tap(hub, R.id.bt_animalB, AnimalBActivity.class);
        ShouZhengRecordActivity records = tap(search, R.id.toolbar_right, ShouZhengRecordActivity.class);
        RecyclerView list = rows(records, R.id.rv_receive_record, 1);
        assertEquals("重新提交", text(row(list, 0), R.id.tv_receive_record_bj));
        row(list, 0).findViewById(R.id.tv_receive_record_bj).performClick();
        Intent edit = JobSteps.started(records, AnimalBActivity.class);
        // Re-submitting starts the same screen in edit mode (type 1), filled with the stored
        // owner.
        assertEquals(1, edit.getIntExtra("type", 0));
        AnimalBActivity form = JobSteps.open(edit);
        assertEquals("郑华", text(form.getWindow().getDecorView(), R.id.et_animal_b_hz));

        // The owner is cleared while both check answers are set, so the commit stops at the owner
        // check.
        type(form, R.id.et_animal_b_hz, "");
        ((RadioButton) form.findViewById(R.id.rb_check_1_yes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_check_2_yes)).setChecked(true);
        form.findViewById(R.id.bt_receive).performClick();
        assertEquals("货主不能为空！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_animal_b_hz, "郑华明");
        type(form, R.id.et_animal_b_number, "2");
        pause();
        form.findViewById(R.id.bt_receive).performClick();
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // The server's certificate now carries the corrected owner and amount.
        JsonObject changed = certificate(server, "qb-0004");
        assertEquals("郑华明", changed.get("CargoOwner").getAsString());
        assertEquals(2, changed.get("Amount").getAsInt());
        // The second receive entry is set back to unverified, with IsVerify 0.
        assertEquals(0, table(server, "CertificateReceives").get(1).get("IsVerify").getAsInt());
    }

    @Test
    public void theLongTextsOfAReadOnlyCertificateOpenInTheViewer() throws Exception {
        ShouZhengMainActivity hub = tap(CertificateSteps.homeAsHousehold(), R.id.bt_huishou, ShouZhengMainActivity.class);
        AnimalAActivity form = tap(hub, R.id.bt_animalA, AnimalAActivity.class);
        type(form, R.id.et_search_code, "3201150001");
        form.findViewById(R.id.tv_search_code).performClick();
        android.widget.ListView found = (android.widget.ListView) form.findViewById(R.id.lv_list);
        AppHost.runUntil(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0, 10000);
        // Opens the first search hit in the form.
        found.performItemClick(null, 0, 0);

        // The remark and ear-tag fields of the opened certificate are clickable, and each opens
        // the viewer with its own title.
        assertTrue(form.findViewById(R.id.et_animal_a_remark).isClickable());
        assertTrue(form.findViewById(R.id.et_animal_a_er_code).isClickable());
        OnlyShowLongInfoActivity remark = tap(form, R.id.et_animal_a_remark, OnlyShowLongInfoActivity.class);
        assertEquals("出证备注", text(remark.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(text(remark.getWindow().getDecorView(), R.id.showInfo).startsWith("途经宁徐高速"));
        AppHost.picture(remark, new File("target/pictures/cert_long_text.png"));
        OnlyShowLongInfoActivity ears = tap(form, R.id.et_animal_a_er_code, OnlyShowLongInfoActivity.class);
        assertEquals(form.getString(R.string.erbiaohaocode), text(ears.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(text(ears.getWindow().getDecorView(), R.id.showInfo).contains("132032001000106"));
        // The viewer's back button finishes it.
        ears.findViewById(R.id.toolbar_back).performClick();
        assertTrue(ears.isFinishing());
    }

    /** In the recycle form: the fields typed and picked. */
    private static void fill(RecycleContentActivity form, String code, String owner, String number) throws Exception {
        // Fills the form in order: code, owner, animal, number, unit and area.
        type(form, R.id.tv_recycle_code, code);
        type(form, R.id.tv_recycle_owner, owner);
        form.findViewById(R.id.tv_recycle_animal).performClick();
        // The animal picker is walked kind first, then animal, and the field's text is awaited for
        // up to 5 s before going on.
        RegisterSteps.pickAnimal("家畜", "猪");
        AppHost.runUntil(() -> !text(form.getWindow().getDecorView(), R.id.tv_recycle_animal).isEmpty(), 5000);
        type(form, R.id.tv_recycle_number, number);
        form.findViewById(R.id.tv_recycle_dw).performClick();
        // The unit picker's first entry is taken, whatever it is.
        com.sl.animalquarantine.util.PickerPopup.getInstance().listView.performItemClick(null, 0, 0);
        form.findViewById(R.id.tv_recycle_area).performClick();
        RegisterSteps.pickRegions("江苏省", "徐州市", "铜山区");
        AppHost.runUntil(() -> !text(form.getWindow().getDecorView(), R.id.tv_recycle_area).isEmpty(), 5000);
        // A last 300 ms pause lets the area pick finish before the caller takes a picture or
        // commits.
        AppHost.runUntil(() -> false, 300);
    }

    @Test
    public void paperCertificatesAreRegisteredByHandAndListedAsRecycled() throws Exception {
        ShouZhengMainActivity hub = tap(CertificateSteps.homeAsHousehold(), R.id.bt_huishou, ShouZhengMainActivity.class);
        RecycleMainActivity recycle = tap(hub, R.id.toolbar_right, RecycleMainActivity.class);
        RecycleContentActivity form = tap(recycle, R.id.bt_animalA, RecycleContentActivity.class);
        // Committing the empty form stops at the first check, the certificate number.
        form.findViewById(R.id.tv_recycle_commit).performClick();
        assertEquals("请填写检疫证号", ShadowToast.getTextOfLatestToast());
        fill(form, "3203129001", "韩梅", "8");
        AppHost.picture(form, new File("target/pictures/cert_recycle.png"));
        form.findViewById(R.id.tv_recycle_commit).performClick();
        // The latest toast is used as the failure message, so a rejected commit shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.runUntil(form::isFinishing, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecycleContentActivity second = tap(recycle, R.id.bt_animalA, RecycleContentActivity.class);
        fill(second, "3203129002", "李雷", "3");
        second.findViewById(R.id.tv_recycle_commit).performClick();
        assertTrue(AppHost.runUntil(second::isFinishing, 10000));

        // A third, blank form is opened only for its toolbar button, which leads to the records.
        RecycleContentActivity third = tap(recycle, R.id.bt_animalA, RecycleContentActivity.class);
        RecycleRecordActivity listed = tap(third, R.id.toolbar_right, RecycleRecordActivity.class);
        RecyclerView list = rows(listed, R.id.rv_recycle_record, 2);
        AppHost.picture(listed, new File("target/pictures/cert_recycle_records.png"));
        // Newest first: the second registration heads the list.
        assertEquals("3203129002", text(row(list, 0), R.id.tv_item_recycle_code));
        assertEquals("韩梅", text(row(list, 1), R.id.tv_item_recycle_name));
        // The area is shown as the three picked region names joined with no separator.
        assertEquals("江苏省徐州市铜山区", text(row(list, 1), R.id.tv_item_recycle_address));
        row(list, 1).performClick();
        // Tapping a record opens it in the certificate form, which shows its number.
        AnimalAActivity detail = opened(listed, AnimalAActivity.class);
        assertEquals("3203129001", text(detail.getWindow().getDecorView(), R.id.et_class_code));
    }
}
