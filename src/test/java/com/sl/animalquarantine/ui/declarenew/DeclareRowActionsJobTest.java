package com.sl.animalquarantine.ui.declarenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declare.DeclareOldFlowJobTest;
import com.sl.animalquarantine.ui.declare.DeclareFarmActivity;
import com.sl.animalquarantine_js.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Acting on a row of the regular list: the rejection reason, re-declaring, acceptance and certificate info, the
 * farmers, editing a pending declaration (which withdraws it from the server) and deleting a local draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareRowActionsJobTest {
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

    /** Taps the button of the shown list's row, past the fast-click guard. */
    private static void tap(DeclareRecordNewListActivity list, int row, int button) throws Exception {
        AppHost.runUntil(() -> false, 1100);
        // Rows are found by adapter position, so the index doesn't depend on which child views
        // exist.
        DeclareRecordJobTest.shownList(list).findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
    }

    private static List<DeclareBean> drafts() {
        // Two drafts after re-declaring and withdrawing, one after the delete.
        return DeclareDaoHelper.getInstance().queryDeclareBeanList(1002);
    }

    /** Adds a pending declaration of the user (id 9), as the app would have sent it. */
    private JsonObject addPending() throws Exception {
        // deepCopy, so that editing the copy leaves the declaration it came from unchanged.
        JsonObject pending = DeclareSubmitJobTest.declarations(server).get(0).deepCopy();
        JsonObject d = pending.getAsJsonObject("Declaration");
        // The id is set both on the record and inside its Declaration, and guid-9 is the guid the
        // local draft keeps after withdrawal.
        pending.addProperty("DeclarationID", 9);
        d.addProperty("DeclarationID", 9);
        d.addProperty("DeclarationGuid", "guid-9");
        d.addProperty("BatchGroupCode", "PC2024050100009");
        // Status 0 puts it on the pending tab, and 羊 tells it apart from the rejected 猪 one.
        d.addProperty("Status", 0);
        d.addProperty("AnimalTypeName", "羊");
        // Added before the list opens, so the first load includes it.
        server.store().table("Declarations").add(pending);
        // Returned so a test can change its status after the list is shown.
        return pending;
    }

    @Test
    public void rowActionsShowDetailsAndChangeTheServerAndLocalDrafts() throws Exception {
        addPending();
        DeclareRecordNewListActivity list = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);

        // Rejected: the reason opens in a dialog; re-declaring copies it into a new local draft with its farmer.
        assertEquals(List.of("李强 猪 20头"), DeclareRecordJobTest.tab(list, 1));
        assertEquals("查看驳回原因", DeclareRecordJobTest.text(
                DeclareRecordJobTest.shownList(list).findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_dr_bh));
        tap(list, 0, R.id.tv_item_dr_bh);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Re-declaring makes a new guid, and the draft is looked up by it.
        tap(list, 0, R.id.tv_item_dr_copy);
        Intent redeclare = JobSteps.started(list, AddDeclareNewActivity.class);
        String guid = redeclare.getStringExtra("DeclarationGuid");
        DeclareBean copy = DeclareDaoHelper.getInstance().queryDeclareBean(guid);
        assertEquals("李强", copy.getOwnerName());
        assertEquals(0, (int) copy.getStatus());
        assertEquals(1, FarmerDaoHelper.getInstance().queryFarmerBeanList(guid).size());

        // Accepted: certificate info of the certified one, acceptance info and farmers of the accepted one.
        assertEquals(List.of("李强 羊 12头", "李强 牛 5头"), DeclareRecordJobTest.tab(list, 3));
        // Row 0 (羊, certified) leads to certificate info by batch code; row 1 (牛, accepted) leads
        // to the acceptance page.
        tap(list, 0, R.id.tv_item_dr_bh);
        assertEquals("PC2024050100003", JobSteps.started(list, CertificateInformationActivity.class)
                .getStringExtra("batchGroupCode"));
        tap(list, 1, R.id.tv_item_dr_bh);
        Intent accepted = JobSteps.started(list, WebForAnimalNewActivity.class);
        assertEquals("受理信息", accepted.getStringExtra("title"));
        assertEquals(2, accepted.getIntExtra("postShowType", 0));
        tap(list, 1, R.id.tv_item_declare_farmer);
        Intent farmers = JobSteps.started(list, DeclareFarmActivity.class);
        // The accepted declaration has two farmers, passed as parcelables.
        assertEquals(2, farmers.getParcelableArrayListExtra("farmer").size());

        // Pending: editing takes it back from the server into a local draft.
        assertEquals(List.of("李强 羊 20头"), DeclareRecordJobTest.tab(list, 2));
        // Editing withdraws it from the server; the wait below lets that request finish.
        tap(list, 0, R.id.tv_item_dr_bj);
        assertEquals("guid-9", JobSteps.started(list, AddDeclareNewActivity.class).getStringExtra("DeclarationGuid"));
        AppHost.runUntil(() -> false, 1000);
        assertTrue(DeclareSubmitJobTest.declarations(server).stream().noneMatch(r -> r.get("DeclarationID").getAsInt() == 9));
        assertNotNull(DeclareDaoHelper.getInstance().queryDeclareBean("guid-9"));

        // Not sent: both drafts listed, the withdrawn one opens in the form; swiping one open and tapping 删除本地缓存
        // deletes it.
        assertEquals(List.of("李强 猪 20", "李强 羊 20"), DeclareRecordJobTest.tab(list, 0));
        tap(list, 1, R.id.tv_item_dr_bj);
        AddDeclareNewActivity withdrawn = JobSteps.open(JobSteps.started(list, AddDeclareNewActivity.class));
        assertEquals("guid-9", withdrawn.getIntent().getStringExtra("DeclarationGuid"));
        assertEquals("羊", DeclareRecordJobTest.text(withdrawn.getWindow().getDecorView(), R.id.et_declare_dwzl));
        // Closed so the list is in front again for the swipe.
        withdrawn.finish();
        // Deletes the first row, the re-declared copy, and leaves the withdrawn draft.
        DeclareOldFlowJobTest.swipeAndDelete(DeclareRecordJobTest.shownList(list));
        AppHost.runUntil(() -> false, 500);
        assertEquals(1, drafts().size());
        assertEquals(1, DeclareRecordJobTest.shownList(list).getAdapter().getItemCount());
        // The withdrawn declaration no longer shows as pending.
        assertEquals(List.of(), DeclareRecordJobTest.tab(list, 2));
    }

    @Test
    public void editingADeclarationAcceptedMeanwhileKeepsItOnTheServer() throws Exception {
        JsonObject pending = addPending();
        DeclareRecordNewListActivity list = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);
        assertEquals(List.of("李强 羊 20头"), DeclareRecordJobTest.tab(list, 2));
        // The office accepts it while the list is shown.
        pending.getAsJsonObject("Declaration").addProperty("Status", 20);
        // Cleared so the wait below ends only on the toast from this tap.
        ShadowToast.reset();
        tap(list, 0, R.id.tv_item_dr_bj);
        // Waits up to 3000 ms for the toast instead of for a fixed time.
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertEquals("申报已受理，不能撤回", ShadowToast.getTextOfLatestToast());
        // The refused withdrawal leaves the record on the server.
        assertTrue(DeclareSubmitJobTest.declarations(server).contains(pending));
    }
}
