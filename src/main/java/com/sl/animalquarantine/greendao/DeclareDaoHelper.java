/*
 * Stores and looks up DeclareBean rows through greenDAO, with the same lazy singleton and dao
 * caching as BatchDaoHelper but its own database file. Single lookups and deletes match
 * DeclarationGuid. The list query and the bulk delete match UpdatedBy against a user id and return
 * the newest TimeCreated first. Writes end with detachAll so later reads build fresh objects.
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
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DaoSession;
import com.sl.animalquarantine.greendao.dao.DeclareBeanDao;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DeclareBean 表的数据库协助类
 */

public class DeclareDaoHelper {
    /**
     * Cached by getDao. It is null after a failed constructor, in which case the query methods
     * call getDao again.
     */
    private DeclareBeanDao dao;

    public static DeclareDaoHelper getInstance() {
        if (mInstance == null) {
            // Locks the same ApiRetrofit class object as BatchDaoHelper, so the first creations of
            // the two helpers serialize against each other.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new DeclareDaoHelper();
                }
            }
        }
        return mInstance;
    }

    private static DeclareDaoHelper mInstance = null;

    /**
     * Same setup as BatchDaoHelper: asks for storage permission without waiting where the app
     * context is an activity, opens the database, and only logs errors.
     */
    private DeclareDaoHelper() {
        try {
            if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && MyApplication.getAppContext() instanceof BaseActivity) {
                ActivityCompat.requestPermissions(((BaseActivity) MyApplication.getAppContext()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // A failure is only logged here and leaves dao null; later getDao failures propagate
            // to the caller.
            dao = getDao();
        } catch (Exception e) {
            LogUtil.log("tag_dev", e.toString());
            e.printStackTrace();
        }
    }

    private DeclareBeanDao getDao() {
        GreenDaoContext helper = new GreenDaoContext();
        String packageName = ToastUtil.getPackageName();
        // Uses a file name separate from the batch database, chosen by the same package-name
        // comparison.
        MyDatabaseHelper openHelper = new MyDatabaseHelper(helper, packageName.equals("com.sl.animalquarantine_js") ? "db_declare_js" : "db_declare", null);
        SQLiteDatabase db = openHelper.getWritableDatabase();
        DaoMaster     daoMaster    = new DaoMaster(db);
        DaoSession    mDaoSession  = daoMaster.newSession();
        DeclareBeanDao dao         = mDaoSession.getDeclareBeanDao();
        this.dao = dao;
        return dao;
    }
    /**
     *删除dao
     */
    public void closeHelper() {
        // Only clears the static reference; the next getInstance opens the database again through
        // a new helper.
        if (mInstance != null) {
            mInstance = null;
        }
    }
    /**
     *添加一条信息
     */
    public void addDeclareBean(DeclareBean car) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && car != null) {
            // A bean whose id already exists overwrites that row instead of adding a second one;
            // null is ignored.
            dao.insertOrReplace(car);
            dao.detachAll();
        }
    }

    /**
     * 删除具体的申报表
     *
     * @param DeclarationGuid 申报表主键
     */
    public void deleteDeclareBean(String DeclarationGuid) {
        // dao is always set when a bean comes back, so the delete below needs no null check.
        DeclareBean car = queryDeclareBean(DeclarationGuid);
        if (car != null) {
            dao.delete(car);
            dao.detachAll();
        }
    }
    /**
     * 删除申报表中的所有信息
     *
     * @param userId 工号
     */
    public void deleteDeclareBeanList(int userId) {
        // Deletes every declaration whose UpdatedBy equals userId in one transaction; a non-empty
        // list means the query has already set dao.
        List<DeclareBean> allListCar = queryDeclareBeanList(userId);
        if (allListCar != null && allListCar.size() > 0) {
            dao.deleteInTx(allListCar);
            dao.detachAll();
        }
    }
    /**
     * 获取具体的申报表中的信息
     *
     * @param DeclarationGuid 申报表主键
     * @return 返回自己需求个体
     */
    public DeclareBean queryDeclareBean(String DeclarationGuid) {
        if (dao != null) {
            QueryBuilder<DeclareBean> qb = dao.queryBuilder();

            // There is no limit(1) here, so at most one row may share a DeclarationGuid; with two,
            // greenDAO's unique() throws, and the ordering has no effect on a single result.
            qb.where(DeclareBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
            .orderAsc(DeclareBeanDao.Properties.TimeCreated);
            DeclareBean unique = qb.unique();
            return unique;
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<DeclareBean> qb = dao.queryBuilder();

                qb.where(DeclareBeanDao.Properties.DeclarationGuid.eq(DeclarationGuid))
                    .orderAsc(DeclareBeanDao.Properties.TimeCreated);
                DeclareBean unique = qb.unique();
                return unique;
            }
        }
        return null;
    }
    /**
     * 获取所有的申报表信息列表
     *
     * @param userId 工号
     * @return 返回个体信息列表
     */
    public List<DeclareBean> queryDeclareBeanList(int userId) {
        List<DeclareBean> list = new ArrayList<>();
        if (dao != null) {
            QueryBuilder<DeclareBean> qb = dao.queryBuilder();
            // Rows with a null UpdatedBy never match, because SQL equality with NULL is never
            // true. The newest TimeCreated comes first, compared as text.
            qb.where(DeclareBeanDao.Properties.UpdatedBy.eq(userId))
            .orderDesc(DeclareBeanDao.Properties.TimeCreated);
            list = qb.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<DeclareBean> qb = dao.queryBuilder();
                qb.where(DeclareBeanDao.Properties.UpdatedBy.eq(userId))
                .orderDesc(DeclareBeanDao.Properties.TimeCreated);
                list = qb.list();
            }
        }
        // Empty when nothing matches or when dao is still null after the retry.
        return list;
    }
}
