package com.sl.animalquarantine.ui.declarenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declare.DeclareSuccessActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a declaration: the form refuses an incomplete one; the confirmation screen asks for consent and a
 * signature, sends the declaration with its farmers and carriers, shows the success screen, and the declaration is
 * then listed as 待受理.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareSubmitJobTest {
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

    /** The draft as the form leaves it once its pickers are done: pigs, two farmers, one carrier, signed. */
    private static void completeDraft(String guid) {
        DeclareBean bean = DeclareDaoHelper.getInstance().queryDeclareBean(guid);
        bean.setOwnerName("李强");
        bean.setOwnerTel("13900000000");
        bean.setAgencyID(3001);
        bean.setAgencyName("铜山区动物卫生监督所");
        bean.setAnimalSecondType(102);
        bean.setAnimalTypeName("牛");
        bean.setAmount(7);
        bean.setAmountUnitType(1);
        bean.setEffectType(2);
        bean.setTransportType(1);
        bean.setEndProvinceRegionName("江苏省");
        bean.setEndCityRegionName("南京市");
        bean.setEndCountyRegionName("江宁区");
        bean.setEndPlaceName("明远定点屠宰场");
        bean.setEndPlaceType(2);
        bean.setTraffickerSign("Declaration/Sign/13900000000/sign1.jpg");
        DeclareDaoHelper.getInstance().addDeclareBean(bean);
        String[][] farmers = {{"李强", "4"}, {"李四", "3"}};
        for (String[] f : farmers) {
            FarmerBean farmer = new FarmerBean();
            farmer.setDeclarationGuid(guid);
            farmer.setDeclarationAndFarmerGuid(guid + f[0]);
            farmer.setObjName(f[0]);
            farmer.setAmount(Integer.parseInt(f[1]));
            FarmerDaoHelper.getInstance().addFarmerBean(farmer);
        }
        BatchBean batch = new BatchBean();
        batch.setDeclarationGuid(guid);
        batch.setDeclarationAndBatchGuid(guid + "car");
        batch.setLicensePlate("苏C88888");
        batch.setCarrierName("王运");
        batch.setCarrierTel("13700000000");
        batch.setAmount(7);
        batch.setAmountUnitType(1);
        BatchDaoHelper.getInstance().addBatchBean(batch);
    }

    /** The server's stored declarations. */
    static List<JsonObject> declarations(ApiServer server) {
        return server.store().table("Declarations");
    }

    @Test
    public void aDeclarationIsConfirmedSentAndListedAsAwaitingAcceptance() throws Exception {
        DeclareRecordNewListActivity list = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);
        list.findViewById(R.id.toolbar_right).performClick();
        AddDeclareNewActivity form = JobSteps.open(JobSteps.started(list, AddDeclareNewActivity.class));
        AppHost.runUntil(() -> false, 1000);

        // An incomplete form is refused with the tip of its first empty field.
        ShadowToast.reset();
        form.findViewById(R.id.tv_declare_commit).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请"));
        assertNull(shadowOf(form).getNextStartedActivity());

        // Opening the carriers saves the draft first.
        form.findViewById(R.id.tv_declare_batch).performClick();
        assertTrue(JobSteps.started(form, AddDeclareBatchNewActivity.class) != null);
        String guid = form.declarationGuid;
        completeDraft(guid);
        // The form opens the confirmation as its sending step does (request 6266).
        Intent confirm = new Intent(form, AddDeclareShowNewActivity.class).putExtra("DeclarationGuid", guid).putExtra("type", 0);
        form.startActivityForResult(confirm, 6266);
        AddDeclareShowNewActivity show = Robolectric.buildActivity(AddDeclareShowNewActivity.class, confirm).setup().get();
        assertEquals("李强", DeclareRecordJobTest.text(show.getWindow().getDecorView(), R.id.et_declare_huozhu));
        assertEquals(2, show.rvSYZList.getAdapter().getItemCount());
        assertEquals(1, show.rvCarList.getAdapter().getItemCount());

        // Without the consent ticked nothing is sent.
        int storedBefore = declarations(server).size();
        AppHost.runUntil(() -> false, 1100);
        show.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals("请阅读并勾选申报承诺", ShadowToast.getTextOfLatestToast());
        assertEquals(storedBefore, declarations(server).size());

        ((CheckBox) show.findViewById(R.id.cb_declare)).setChecked(true);
        AppHost.runUntil(() -> false, 1100);
        show.findViewById(R.id.tv_declare_commit).performClick();
        Intent success = JobSteps.started(show, DeclareSuccessActivity.class);
        assertTrue(success.getStringExtra("content").startsWith("申报成功"));
        JsonObject stored = declarations(server).get(storedBefore);
        assertEquals(1002, stored.get("SSOUserID").getAsInt());
        assertEquals(2, stored.getAsJsonArray("DeclarationAndFarmers").size());
        assertEquals("苏C88888", stored.getAsJsonArray("DeclarationBatchBean").get(0).getAsJsonObject()
                .get("LicensePlate").getAsString());
        assertNull(DeclareDaoHelper.getInstance().queryDeclareBean(guid));

        DeclareSuccessActivity done = JobSteps.open(success);
        AppHost.picture(done, new File("target/pictures/declare_success.png"));
        done.findViewById(R.id.tv_iknow).performClick();
        assertEquals(626, shadowOf(done).getResultCode());
        shadowOf(show).receiveResult(success, 626, null);
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());

        shadowOf(form).receiveResult(confirm, Activity.RESULT_OK, new Intent());
        DeclareRecordNewListActivity again = JobSteps.open(JobSteps.started(form, DeclareRecordNewListActivity.class));
        List<String> waiting = DeclareRecordJobTest.tab(again, 2);
        assertEquals(List.of("李强 牛 7头"), waiting);
    }
}
