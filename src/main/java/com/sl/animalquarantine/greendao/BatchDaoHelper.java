/*
 * Stores and looks up BatchBean rows through greenDAO, behind a lazily created process-wide
 * instance. getDao opens the SQLite database, builds a DaoMaster and DaoSession, and caches the
 * BatchBeanDao in the dao field; the public methods check that field or go through the query
 * methods, which call getDao again when it is null. Each write ends with detachAll, which clears
 * greenDAO's cached entities so later reads load fresh objects. Lookups filter on DeclarationGuid
 * and sort by TimeCreated ascending.
 */
package com.sl.animalquarantine.greendao;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.greendao.dao.BatchBeanDao;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DaoSession;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * BatchBean 表的数据库协助类
 */

public class BatchDaoHelper {
    /**
     * Null until getDao succeeds. It stays null if the constructor's getDao failed, and the next
     * method that checks it retries.
     */
    private BatchBeanDao dao;

    public static BatchDaoHelper getInstance() {
        if (mInstance == null) {
            // The lock is the ApiRetrofit class object, so this contends with any other code that
            // synchronizes on that class.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new BatchDaoHelper();
                }
            }
        }
        return mInstance;
    }

    private static BatchDaoHelper mInstance = null;

    /**
     * If storage permission is missing, this asks for it and then opens the database straight away
     * without waiting for the answer, where the app context is a BaseActivity; any
     * failure is only logged.
     */
    private BatchDaoHelper() {
        try {
            if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && MyApplication.getAppContext() instanceof BaseActivity) {
                ActivityCompat.requestPermissions(((BaseActivity) MyApplication.getAppContext()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // A failure here is only logged and leaves dao null; outside the constructor, getDao
            // failures are not caught and reach the caller.
            dao = getDao();
        } catch (Exception e) {
            LogUtil.log("tag_dev", e.toString());
            e.printStackTrace();
        }
    }

    private BatchBeanDao getDao() {
        GreenDaoContext helper = new GreenDaoContext();
        String packageName = ToastUtil.getPackageName();
        // Picks one of two database file names by comparing the app package name, so the two
        // packages keep separate files.
        MyDatabaseHelper openHelper = new MyDatabaseHelper(helper, packageName.equals("com.sl.animalquarantine_js") ? "db_batch_js" : "db_batch", null);
        SQLiteDatabase db = openHelper.getWritableDatabase();
        DaoMaster     daoMaster    = new DaoMaster(db);
        DaoSession    mDaoSession  = daoMaster.newSession();
        BatchBeanDao dao         = mDaoSession.getBatchBeanDao();
        this.dao = dao;
        return dao;
    }
    /**
     *删除dao
     */
    public void closeHelper() {
        // Only drops the static reference; the next getInstance builds a new helper, which calls
        // getDao again.
        if (mInstance != null) {
            mInstance = null;
        }
    }
    /**
     *添加一条信息
     */
    public void addBatchBean(BatchBean car) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && car != null) {
            // insertOrReplace overwrites a row that clashes on the id or on the unique
            // DeclarationAndBatchGuid, so saving a bean whose guid is already stored replaces that
            // row. A null car is skipped silently.
            dao.insertOrReplace(car);
            dao.detachAll();
        }
    }
    /**
     *添加一条信息列表
     */
    public void addBatchBeanList(List<BatchBean> listCar) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && listCar != null) {
            // Rows are written one at a time, not in one transaction; an empty list writes nothing
            // but still clears the cache.
            for (BatchBean car : listCar) {
                dao.insertOrReplace(car);
            }
            dao.detachAll();
        }
    }

    /**
     * 删除具体的个体
     *
     * @param DeclarationAndBatchGuid 申报表主键
     */
    public void deleteBatchBean(String DeclarationAndBatchGuid) {
        // queryBatchBean matches this argument against DeclarationGuid, so only the
        // earliest-created batch of that declaration is removed.
        BatchBean car = queryBatchBean(DeclarationAndBatchGuid);
        if (car != null) {
            dao.delete(car);
            dao.detachAll();
        }
    }
    /**
     * 删除个体细节信息
     *
     * @param DeclarationAndBatchGuid 申报表主键
     */
    public void deleteBatchBeanList(String DeclarationAndBatchGuid) {
        // Also matched against DeclarationGuid. All matching batches are removed in one
        // transaction through deleteInTx, and no match deletes nothing.
        List<BatchBean> allListCar = queryBatchBeanList(DeclarationAndBatchGuid);
        if (dao != null && allListCar != null && allListCar.size() > 0) {
            dao.deleteInTx(allListCar);
            dao.detachAll();
        }
    }
    /**
     * 获取具体的个体
     *
     * @param DeclarationGuid 申报表主键
     * @return 返回自己需求个体
     */
    public BatchBean queryBatchBean(String DeclarationGuid) {
        if (dao != null) {
            QueryBuilder<BatchBean> qb = dao.queryBuilder();

            // limit(1) keeps unique() to a single result even when several batches share the
            // DeclarationGuid. TimeCreated is a string, so the ordering compares text; for example
            // "9:05" sorts after "10:00".
            qb.where(BatchBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
            .orderAsc(BatchBeanDao.Properties.TimeCreated).limit(1);
            // Only the earliest row is returned, so use queryBatchBeanList when a
            // declaration may have several batches.
            BatchBean unique = qb.unique();
            return unique;
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<BatchBean> qb = dao.queryBuilder();

                qb.where(BatchBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
                .orderAsc(BatchBeanDao.Properties.TimeCreated).limit(1);
                BatchBean unique = qb.unique();
                return unique;
            }
        }
        return null;
    }
    /**
     * 获取自己需求的个体信息列表
     *
     * @param DeclarationGuid 申报表主键
     * @return 返回个体信息列表
     */
    public List<BatchBean> queryBatchBeanList(String DeclarationGuid) {
        if (dao != null) {
            QueryBuilder<BatchBean> qb = dao.queryBuilder();
            qb.where(BatchBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
            .orderAsc(BatchBeanDao.Properties.TimeCreated);
            // Returns an empty list when nothing matches; the ArrayList below is returned only
            // when dao is still null after the retry.
            return qb.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<BatchBean> qb = dao.queryBuilder();
                qb.where(BatchBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
                .orderAsc(BatchBeanDao.Properties.TimeCreated);
                return qb.list();
            }
        }
        return new ArrayList<>();
    }
}
