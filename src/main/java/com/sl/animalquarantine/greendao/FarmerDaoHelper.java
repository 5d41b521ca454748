/*
 * Keeps one shared greenDAO access object for FarmerBean rows and offers insert-or-replace, delete
 * and lookup calls on it. The DAO comes from a database file opened through MyDatabaseHelper on a
 * GreenDaoContext. Each public method reopens the file when the field is still null, so a failed
 * first open is tried again on the next call. Writes end with detachAll, which empties the
 * session's identity cache so later queries read rows from the database instead of returning
 * earlier instances. The delete methods find their targets through the query methods, which also
 * do the reopening.
 */
package com.sl.animalquarantine.greendao;

import android.database.sqlite.SQLiteDatabase;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.FarmerBeanDao;
import com.sl.animalquarantine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FarmerDaoHelper {
    private static FarmerDaoHelper mInstance;

    private FarmerBeanDao dao;

    /**
     * Each call builds a new open helper and session and opens the file for writing, which runs
     * table creation or onUpgrade as needed; for example, the package com.sl.animalquarantine_js
     * gets db_farmer_js instead of db_farmer.
     */
    private FarmerBeanDao getDao() {
        String dbName = "db_farmer";
        if ( (ToastUtil.getPackageName()).equals("com.sl.animalquarantine_js") ) {
            //检测到是js版app，修改文件名，防止跟原app数据错乱
            dbName = "db_farmer_js";
        }
        // GreenDaoContext redirects the file to external storage; MyDatabaseHelper keeps the
        // stored rows across a schema version change.
        MyDatabaseHelper devOpenHelper = new MyDatabaseHelper(new GreenDaoContext(), dbName, null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // The field is set here as well as by the caller's own assignment.
        dao = daoMaster.newSession().getFarmerBeanDao();
        return dao;
    }

    /**
     * An exception while opening is only printed, so dao stays null and each public method calls
     * getDao again.
     */
    private FarmerDaoHelper() {
        try {
            dao = getDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static FarmerDaoHelper getInstance() {
        if (null == mInstance) {
            // The lock is the ApiRetrofit class object, so this first creation also waits on
            // ProductDaoHelper.getInstance, which locks the same class.
            synchronized (ApiRetrofit.class) {
                if (null == mInstance) {
                    mInstance = new FarmerDaoHelper();
                }
            }
        }
        return mInstance;
    }

    public void addFarmerBean(FarmerBean bean) {
        if (dao == null) {
            dao = getDao();
        }
        if(dao != null && bean != null) {
            // A bean whose primary key already exists overwrites the stored row rather than
            // failing.
            dao.insertOrReplace(bean);
            dao.detachAll();
        }
    }

    public void addFarmerList(List<FarmerBean> list) {
        if (dao == null) {
            dao = getDao();
        }
        if(dao != null && list != null ){
            for (FarmerBean bean : list) {
                // Rows are written one statement at a time, not in one transaction, so a failure
                // partway through leaves the earlier beans stored.
                dao.insertOrReplace(bean);
            }
            dao.detachAll();
        }
    }

    /**
     * Only the singleton reference is cleared; the next getInstance builds a new helper and
     * reopens the database, and the DAO held by this instance keeps working.
     */
    public void closeHelper() {
        if (null != mInstance) {
            mInstance = null;
        }
    }

    public void deleteFarmerBean(String farmerGuid) {
        // queryFarmerBean reopens the DAO if needed, so dao is set whenever a bean was found.
        FarmerBean bean = queryFarmerBean(farmerGuid);
        if(dao != null && bean != null) {
            dao.delete(bean);
            dao.detachAll();
        }
    }

    public void deleteFarmerBeanList(String declarMainGuid) {
        List<FarmerBean> list = queryFarmerBeanList(declarMainGuid);
        // An empty match skips the delete; deleteInTx removes all matched rows in one transaction.
        if(dao != null && list != null && list.size()>0) {
            dao.deleteInTx(list);
            dao.detachAll();
        }
    }

    public FarmerBean queryFarmerBean(String farmerGuid) {
        if (dao != null) {
            QueryBuilder<FarmerBean> qb = dao.queryBuilder();
            qb.where(FarmerBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            // unique returns null when no row has this combined guid and throws when more than one
            // does.
            return qb.unique();
        } else {
            dao = getDao();
            if(dao != null){
                QueryBuilder<FarmerBean> qb = dao.queryBuilder();
                qb.where(FarmerBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return qb.unique();
            }
        }
        return null;
    }

    public List<FarmerBean> queryFarmerBeanList(String declarMainGuid) {
        if (dao != null) {
            QueryBuilder<FarmerBean> qb = dao.queryBuilder();
            qb.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarMainGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            // qb.list returns a list even when nothing matches, so callers can iterate the result
            // directly.
            return qb.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<FarmerBean> qb = dao.queryBuilder();
                qb.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarMainGuid)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return qb.list();
            }
        }
        return  new ArrayList<>();
    }

    public FarmerBean queryFarmerBean(String declarMainGuid, int objID) {
        if (dao != null) {
            QueryBuilder<FarmerBean> qb = dao.queryBuilder();
            // The two where calls are combined with AND, so a row must match both the declaration
            // guid and objID.
            qb.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarMainGuid)).where(FarmerBeanDao.Properties.ObjID.eq(objID)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
            return qb.unique();
        } else {
            dao = getDao();
            if(dao != null){
                QueryBuilder<FarmerBean> qb = dao.queryBuilder();
                qb.where(FarmerBeanDao.Properties.DeclarationGuid.eq(declarMainGuid)).where(FarmerBeanDao.Properties.ObjID.eq(objID)).orderAsc(FarmerBeanDao.Properties.TimeCreated);
                return qb.unique();
            }
        }
        return null;
    }
}
