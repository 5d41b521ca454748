/*
 * Drives the slaughterhouse account's product declaration screens under Robolectric against a
 * local ApiServer. It covers local drafts, the server's pending and processed records, and sending
 * a filled-in form. Each test starts its own server on a free port, points the app at it and logs
 * in, then stops the server afterwards, so no server state carries from one test to the next. The
 * private steps open screens by tapping home buttons or the toolbar popup. They take the started
 * intent through JobSteps and open the next activity from it. Results are checked both on screen
 * and in the server's ProductDeclarations table.
 */
package com.sl.animalquarantine.ui.product;

import static com.sl.animalquarantine.ui.JobSteps.row;
import static com.sl.animalquarantine.ui.JobSteps.rowText;
import static com.sl.animalquarantine.ui.JobSteps.swipeRightAndTapMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowToast;

/**
 * Product declarations (产品报检 / 特殊产品报检) of the slaughterhouse 明远定点屠宰场 (profile 2002 of 13800000000):
 * local drafts, the server list with withdraw-and-edit, and filling in and sending a declaration.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {
    /**
     * Screenshots of the product screens go under this directory; each test writes its named
     * pictures into it.
     */
    private static final File PICTURES = new File("target/pictures/product");
    /**
     * Created in start and stopped in stop; productTable reads the declarations it stores.
     */
    private ApiServer server;
    /**
     * Home screen after login; localList taps its buttons to reach the draft lists.
     */
    private MainNewActivity home;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port, which is why the app is pointed at this
        // server right after rather than at a fixed address.
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        // Login comes after pointAppAt, so it goes through this test's server.
        home = JobSteps.logInAsSlaughterhouse();
    }

    @After
    public void stop() {
        // Running in @After stops the server even when the test failed, so the next test starts
        // its own server cleanly.
        server.stop();
    }

    /** J13: special drafts are kept as they are typed, listed under their kind only, edited and swiped away. */
    @Test
    public void localDraftsAreKeptEditedAndDeleted() throws Exception {
        // The special-products button opens the list; the controller is kept so the list can later
        // be paused and resumed to reload its drafts.
        ActivityController<ProductListLocalActivity> controller = localList(R.id.bt_teshu);
        ProductListLocalActivity local = controller.get();
        assertEquals("特殊产品申请", text(local, R.id.toolbar_title));
        // With no drafts yet, the empty-list notice is shown.
        assertEquals(View.VISIBLE, local.tvDelareRecordNodata.getVisibility());

        String[][] drafts = {{"消毒乐", "60"}, {"戊二醛", "25"}};
        // Each draft is a new form given only a disinfectant and an amount, then finished without
        // sending; the checks below rely on finishing alone keeping it as a local draft.
        for (String[] draft : drafts) {
            ProductDeclareActivity form = newForm(local);
            pick(form, R.id.tv_fx_xd, draft[0]);
            form.tvItemFxNumber.setText(draft[1]);
            form.finish();
        }
        // The pause and resume cycle is what the following checks rely on to see the two drafts
        // the closed forms left behind.
        controller.pause().resume();
        RecyclerView list = local.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, local.tvDelareRecordNodata.getVisibility());
        // Drafts saved within the same second come in either order.
        int sixty = amounts(local.productList).indexOf("60");
        // The amounts are compared sorted as text, so "25" precedes "60"; the disinfectant is then
        // checked at the index found for "60", not at a fixed row.
        assertEquals(List.of("25", "60"), sorted(amounts(local.productList)));
        assertEquals("消毒乐", local.productList.get(sixty).getDisinfection());
        AppHost.picture(local, new File(PICTURES, "local.png"));

        // A regular product list does not show the special drafts.
        assertEquals(0, localList(R.id.bt_chanpin).get().productList.size());

        // Tapping the edit action of the "60" row opens the form in edit mode with that draft's
        // values.
        row(list, sixty).findViewById(R.id.tv_item_dr_bj).performClick();
        ProductDeclareActivity edit = JobSteps.open(JobSteps.started(local, ProductDeclareActivity.class));
        assertEquals("编辑特殊产品申报", text(edit, R.id.toolbar_title));
        assertEquals("60", edit.tvItemFxNumber.getText().toString());
        edit.tvItemFxNumber.setText("75");
        // Finishing the edited form keeps the new amount; after the reload, the sorted amounts are
        // 25 and 75.
        edit.finish();
        controller.pause().resume();
        assertEquals(List.of("25", "75"), sorted(amounts(local.productList)));

        // Swiping the first row right and tapping its menu deletes one draft.
        swipeRightAndTapMenu(list, 0);
        assertEquals(1, local.productList.size());
        // The condition never holds, so this call serves as a plain 800 ms wait before the second
        // swipe.
        AppHost.runUntil(() -> false, 800);
        swipeRightAndTapMenu(list, 0);
        assertEquals(0, local.productList.size());
        assertEquals(View.VISIBLE, local.tvDelareRecordNodata.getVisibility());
        // The drafts are gone from the local database too, not only from the list.
        assertTrue(ProductDaoHelper.getInstance().queryProductBeanList(1001, 1).isEmpty());
    }

    /** J14: pending and processed server records; a pending one is withdrawn, edited and sent again. */
    @Test
    public void serverListWithdrawAndEdit() throws Exception {
        // The regular product list is the starting point; its toolbar popup leads to the server
        // records.
        ProductListLocalActivity local = localList(R.id.bt_chanpin).get();
        local.findViewById(R.id.toolbar_right).performClick();
        // popupView reads the popup that the toolbar tap just showed.
        popupView(R.id.tv_popup_record).performClick();
        ProductListActivity records = JobSteps.open(JobSteps.started(local, ProductListActivity.class));
        // fragment waits until the pending-tab fragment exists and has its view.
        ProductListOneFragment pending = (ProductListOneFragment) fragment(records, ProductListOneFragment.class);
        // Allows up to 10 s for the server's two pending records to load.
        assertTrue(AppHost.runUntil(() -> pending.productBeans.size() == 2, 10000));
        RecyclerView list = pending.mRecyclerView;
        assertEquals("猪分割肉", rowText(list, 0, R.id.et_item_target_address));
        assertEquals("数量与屠宰记录不符", rowText(list, 0, R.id.et_item_target_reason));
        // The second pending row offers withdraw-and-edit, which the end of the test uses.
        assertEquals("撤回并编辑", rowText(list, 1, R.id.tv_item_dr_bj));
        AppHost.picture(records, new File(PICTURES, "pending.png"));

        ((TabLayout) records.findViewById(R.id.tab_product_record)).getTabAt(1).select();
        // With the second tab selected, the processed-records fragment is looked up the same way
        // and its two records awaited.
        ProductListTwoFragment processed = (ProductListTwoFragment) fragment(records, ProductListTwoFragment.class);
        assertTrue(AppHost.runUntil(() -> processed.productBeans.size() == 2, 10000));
        // Processed rows hide the edit action.
        assertEquals(View.GONE, row(processed.mRecyclerView, 0).findViewById(R.id.tv_item_dr_bj).getVisibility());
        assertEquals("周涛", rowText(processed.mRecyclerView, 0, R.id.tv_item_dr_hz));

        ((TabLayout) records.findViewById(R.id.tab_product_record)).getTabAt(0).select();
        // Back on the pending tab, the second row's action withdraws the record and opens the
        // form.
        row(list, 1).findViewById(R.id.tv_item_dr_bj).performClick();
        ProductDeclareActivity form = JobSteps.open(JobSteps.started(records, ProductDeclareActivity.class));
        // At this point the server table holds four declarations, and the withdrawn record also
        // exists locally under its id while the form is open.
        assertEquals(4, productTable().size());
        assertNotNull(ProductDaoHelper.getInstance().queryProductBean("prod-9001"));
        assertEquals("编辑产品申报", text(form, R.id.toolbar_title));
        assertEquals("500", form.tvItemFxNumber.getText().toString());
        form.tvItemFxNumber.setText("450");
        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        // send waits just over a second and taps the send button, after the amount is changed and
        // the checkbox ticked.
        send(form);
        // Up to 10 s is allowed for the form to finish after the send.
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        // After sending, the local copy of the withdrawn record is gone.
        assertNull(ProductDaoHelper.getInstance().queryProductBean("prod-9001"));
        // The newest stored declaration is the resent one, carrying the edited amount 450 and
        // Status 0.
        JsonObject sent = productTable().get(productTable().size() - 1);
        assertEquals(450, sent.get("Amount").getAsInt());
        assertEquals(0, sent.get("Status").getAsInt());
    }

    /** J15: the form refuses a declaration without owner or vehicle; two sent ones show as pending. */
    @Test
    public void fillInAndSendDeclarations() throws Exception {
        // Both declarations start from the special-products list, and the last stored one is
        // checked for IsSpecial 1 below.
        ProductListLocalActivity local = localList(R.id.bt_teshu).get();
        String[][] sends = {{"60", "苏A11111"}, {"35", "苏A22222"}};
        // The first pass checks the form's refusals one at a time; the second pass relies on the
        // owner chosen in the first pass already being filled in.
        for (int i = 0; i < sends.length; i++) {
            ProductDeclareActivity form = newForm(local);
            if (i == 0) {
                form.tvItemFxNumber.setText(sends[i][0]);
                ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
                // The same wait comes before each tap of the send button, as in send.
                AppHost.runUntil(() -> false, 1100);
                form.btFx.performClick();
                // Without an owner, the form refuses with a toast asking for one.
                assertEquals("请选择货主", ShadowToast.getTextOfLatestToast());
                chooseOwner(form);
                AppHost.runUntil(() -> false, 1100);
                // With an owner but no plate, the refusal asks for vehicle details.
                form.btFx.performClick();
                assertEquals("请填写车辆信息", ShadowToast.getTextOfLatestToast());
                AppHost.picture(form, new File(PICTURES, "form.png"));
            } else {
                // The second form opens with the owner picked in the first pass.
                assertEquals("钱八", text(form, R.id.tv_cp_hz));
                form.tvItemFxNumber.setText(sends[i][0]);
                ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
            }
            // Both passes pick the same disinfectant and then type that pass's plate.
            pick(form, R.id.tv_fx_xd, "二氧化氯");
            form.tvFxYzgjph.setText(sends[i][1]);
            send(form);
            assertTrue(AppHost.runUntil(form::isFinishing, 10000));
            // The success toast is read once the form has finished.
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        }
        // The last stored declaration is the second send; its plate, IsSpecial and ObjID 2002 are
        // checked.
        JsonObject last = productTable().get(productTable().size() - 1);
        assertEquals("苏A22222", last.get("LicensePlate").getAsString());
        assertEquals(1, last.get("IsSpecial").getAsInt());
        assertEquals(2002, last.get("ObjID").getAsInt());

        // The records screen is opened directly with extra type 1 rather than through the popup.
        ProductListActivity records = JobSteps.open(new Intent(local, ProductListActivity.class).putExtra("type", 1));
        ProductListOneFragment pending = (ProductListOneFragment) fragment(records, ProductListOneFragment.class);
        // Three pending rows are expected: the two just sent plus one 60 already on the server.
        assertTrue(AppHost.runUntil(() -> pending.productBeans.size() == 3, 10000));
        // Rows are listed newest first, so the 35 sent last comes first, together with its plate.
        assertEquals(List.of("35", "60", "60"), amounts(pending.productBeans));
        assertEquals("苏A22222", pending.productBeans.get(0).getLicensePlate());
    }

    // ---- steps ----

    private ActivityController<ProductListLocalActivity> localList(int button) throws Exception {
        // Taps the home button and takes the intent it started; the failure message carries the
        // latest toast to show why no list opened.
        home.findViewById(button).performClick();
        Intent intent = JobSteps.started(home, ProductListLocalActivity.class);
        assertNotNull("no list; toast " + ShadowToast.getTextOfLatestToast(), intent);
        // setup runs the activity through create, start and resume; the controller is returned so
        // callers can pause and resume it.
        return Robolectric.buildActivity(ProductListLocalActivity.class, intent).setup();
    }

    /**
     * Opens a new, empty declaration form from the list's toolbar popup.
     */
    private static ProductDeclareActivity newForm(ProductListLocalActivity local) throws Exception {
        local.findViewById(R.id.toolbar_right).performClick();
        popupView(R.id.tv_popup_add).performClick();
        return JobSteps.open(JobSteps.started(local, ProductDeclareActivity.class));
    }

    /**
     * Looks up the id in the popup window most recently shown in the application.
     */
    private static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Opens the list picker of the field and taps the named entry. */
    private static void pick(Activity form, int field, String entry) {
        form.findViewById(field).performClick();
        JobSteps.pickFromList(entry);
    }

    /** Picks the user's newest frequent owner 钱八 on the owners screen. */
    private static void chooseOwner(ProductDeclareActivity form) throws Exception {
        form.findViewById(R.id.tv_cp_hz).performClick();
        Intent intent = JobSteps.started(form, HuoZhuListActivity.class);
        HuoZhuListActivity owners = JobSteps.open(intent);
        RecyclerView list = (RecyclerView) owners.findViewById(R.id.rv_hz_list);
        // Waits up to 10 s for the three owners to load before tapping the first row.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        row(list, 0).performClick();
        // Robolectric does not pass a finished activity's result back by itself, so the owners
        // screen's result code and intent are handed to the form here.
        shadowOf(form).receiveResult(intent, shadowOf(owners).getResultCode(), shadowOf(owners).getResultIntent());
        assertEquals("钱八", text(form, R.id.tv_cp_hz));
    }

    private static void send(ProductDeclareActivity form) throws InterruptedException {
        // Waits just over a second before tapping the form's send button.
        AppHost.runUntil(() -> false, 1100);
        form.btFx.performClick();
    }

    private static Fragment fragment(ProductListActivity records, Class<?> type) throws InterruptedException {
        // The one-element array lets the lambda store the fragment it finds.
        Fragment[] found = new Fragment[1];
        AppHost.runUntil(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, so callers can read its list right
                // away.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 5000);
        // Null if no matching fragment with a view turned up within the 5 s.
        return found[0];
    }

    private static List<String> sorted(List<String> values) {
        // Sorts in place in natural String order and returns the same list.
        values.sort(null);
        return values;
    }

    private static List<String> amounts(List<ProductBean> beans) {
        List<String> amounts = new ArrayList<>();
        for (ProductBean bean : beans) {
            // The (int) cast drops any fractional part, so an amount of 60.5 becomes "60".
            amounts.add(String.valueOf((int) bean.getAmount()));
        }
        return amounts;
    }

    /** The server's stored product declarations. */
    private List<JsonObject> productTable() {
        return server.store().table("ProductDeclarations");
    }

    private static String text(Activity activity, int id) {
        // The view is cast to TextView, so the id must name a TextView or one of its subclasses.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
