/*
 * Runs the three greenDAO helpers under Robolectric with external storage reported as mounted and
 * write permission granted. Each helper is reached through getInstance(), and every test starts
 * and ends by closing all three, so each test works with freshly opened stores. Tests add beans
 * and read them back by farmer, declaration, batch guid or updater. They also read back after a
 * close and after the permission is withdrawn.
 */
package com.sl.animalquarantine.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

/**
 * The local stores of declarations, their batches and ear tags, on SQLite files under external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoHelperTest {

    @Before
    public void mountStorage() {
        // Mounted state and permission are set before any helper opens a store.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Closes any helper left open by a previous test, so this test starts from a fresh open.
        closeAll();
    }

    @After
    public void closeAll() {
        EarmarkDaoHelper.getInstance().closeHelper();
        BatchDaoHelper.getInstance().closeHelper();
        DeclareDaoHelper.getInstance().closeHelper();
    }

    @Test
    public void earTagsAreKeptPerFarmerAndDeclaration() {
        EarmarkDaoHelper helper = EarmarkDaoHelper.getInstance();
        helper.addEarmarkBean(earmark("farmer-a", 1001L, "2026-01-01"));
        helper.addEarmarkBean(earmark("farmer-a", 1002L, "2026-01-02"));
        helper.addEarmarkBean(earmark("farmer-b", 1001L, "2026-01-03"));

        // farmer-b's tag is not counted for farmer-a, even though it has the same earmark number.
        assertEquals(2, helper.queryEarmarkBeanListForFarmer("farmer-a").size());
        List<EarmarkBean> all = helper.queryEarmarkBeanList("declaration-1");
        // All three rows share declaration-1, and the first one returned is the one created on
        // 2026-01-01.
        assertEquals(3, all.size());
        assertEquals("2026-01-01", all.get(0).getTimeCreated());

        // Deletion is keyed on farmer and earmark together, so the same number under farmer-b
        // survives.
        helper.deleteEarmarkBean("farmer-a", 1001L);
        assertNull(helper.queryEarmarkBean("farmer-a", 1001L));
        assertNotNull(helper.queryEarmarkBean("farmer-b", 1001L));
        assertEquals(1002L, helper.queryEarmarkBeanListForFarmer("farmer-a").get(0).getEarmark());
    }

    @Test
    public void aBatchSavedAgainUnderItsGuidReplacesTheRow() {
        BatchDaoHelper helper = BatchDaoHelper.getInstance();
        // Both beans share guid batch-1 and differ only in carrier and amount; the second add must
        // replace the first and leave one row.
        helper.addBatchBean(new BatchBean(null, "declaration-1", "batch-1", "苏A12345", "张三", "13800000000", "", 10, 1, 7, "2026-01-01"));
        helper.addBatchBean(new BatchBean(null, "declaration-1", "batch-1", "苏A12345", "李四", "13800000000", "", 12, 1, 7, "2026-01-01"));

        List<BatchBean> batches = helper.queryBatchBeanList("declaration-1");
        assertEquals(1, batches.size());
        assertEquals("李四", batches.get(0).getCarrierName());
        assertEquals(Integer.valueOf(12), batches.get(0).getAmount());
    }

    @Test
    public void aDeclarationIsReadBackAfterTheStoreIsReopened() {
        DeclareBean bean = new DeclareBean();
        bean.setDeclarationGuid("declaration-9");
        bean.setOwnerName("王五");
        bean.setAmount(30);
        bean.setAveragePrice(12.5);
        bean.setUpdatedBy(7);
        bean.setTimeCreated("2026-01-01");
        DeclareDaoHelper.getInstance().addDeclareBean(bean);
        // Closing makes the next getInstance() reopen the store, so the read below comes from what
        // was saved, not from objects held by the closed helper.
        DeclareDaoHelper.getInstance().closeHelper();

        DeclareBean read = DeclareDaoHelper.getInstance().queryDeclareBean("declaration-9");
        assertEquals("王五", read.getOwnerName());
        assertEquals(Integer.valueOf(30), read.getAmount());
        assertEquals(12.5, read.getAveragePrice(), 0);
        // queryDeclareBeanList is keyed on UpdatedBy, which is set to 7 above.
        assertEquals(1, DeclareDaoHelper.getInstance().queryDeclareBeanList(7).size());
    }

    @Test
    public void storesOpenedBeforeStoragePermissionIsGrantedStillKeepWhatIsAdded() {
        // Permission is withdrawn before these helpers open; adds and queries must still work.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeclareBean bean = new DeclareBean();
        bean.setDeclarationGuid("declaration-7");
        bean.setUpdatedBy(7);
        DeclareDaoHelper.getInstance().addDeclareBean(bean);
        BatchDaoHelper.getInstance().addBatchBean(new BatchBean(null, "declaration-7", "batch-7", "苏A12345", "张三", "13800000000", "", 10, 1, 7, "2026-01-01"));

        assertNotNull(DeclareDaoHelper.getInstance().queryDeclareBean("declaration-7"));
        assertEquals(1, BatchDaoHelper.getInstance().queryBatchBeanList("declaration-7").size());
    }

    private static EarmarkBean earmark(String farmerGuid, long earmark, String time) {
        // Only the farmer, earmark and time vary; the same time fills both time fields, and every
        // tag belongs to declaration-1.
        return new EarmarkBean(null, farmerGuid, 0, 3, "declaration-1", 5, earmark, 0, "", time, 5, time, 5);
    }
}
