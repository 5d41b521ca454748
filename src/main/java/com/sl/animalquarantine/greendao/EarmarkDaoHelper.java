/*
 * Wraps one lazily opened greenDAO DAO for earmark beans behind a process-wide singleton, offering
 * insert, query and delete calls keyed by DeclarationAndFarmerGuid, Earmark or DeclarationGuid.
 * The constructor tries to open the database; if that fails, dao stays null and the data methods
 * open it again on first use, either directly or through the query they call. Every query sorts by
 * TimeCreated ascending. Each completed write ends with detachAll, so later reads build fresh
 * objects from the table instead of reusing cached entities. The list deletes first run the
 * matching query, then remove the results with deleteInTx.
 */
package com.sl.animalquarantine.greendao;

import android.database.sqlite.SQLiteDatabase;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DaoSession;
import com.sl.animalquarantine.greendao.dao.EarmarkBeanDao;
import com.sl.animalquarantine.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EarmarkDaoHelper {

    private static EarmarkDaoHelper mInstance;
    private EarmarkBeanDao dao;

    private EarmarkDaoHelper() {
        try {
            // Exceptions here are swallowed, so getInstance still returns a helper whose dao stays
            // null until a data method retries.
            dao = getDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the database file by package name, so the _js package keeps its earmarks in a file
     * separate from the other package's. Each call makes a new database helper, writable database
     * and session, and any exception reaches the caller, unlike in the constructor.
     */
    private EarmarkBeanDao getDao() {
        MyDatabaseHelper helper = new MyDatabaseHelper(new GreenDaoContext(),
                ToastUtil.getPackageName().equals("com.sl.animalquarantine_js") ? "db_earmark_js" : "db_earmark", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoSession daoSession = new DaoMaster(db).newSession();
        dao = daoSession.getEarmarkBeanDao();
        return dao;
    }

    public static EarmarkDaoHelper getInstance() {
        if (mInstance == null) {
            // Double-checked creation under the ApiRetrofit class lock, so the constructor runs
            // only once even when two threads both pass the first null check.
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new EarmarkDaoHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清除单例实例
     */
    public void closeHelper() {
        // Only drops the static reference. The old helper and its dao still work for anyone
        // holding them, and the next getInstance builds a new helper with a new database helper.
        if (mInstance != null) {
            mInstance = null;
        }
    }

    public void addEarmarkBean(EarmarkBean earmarkBean) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && earmarkBean != null) {
            dao.insertOrReplace(earmarkBean);
            // Clears greenDAO's identity cache so that a later query does not return the very
            // instance just saved.
            dao.detachAll();
        }
    }

    public void addEarmarkList(List<EarmarkBean> list) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && list != null) {
            // Rows are written one at a time outside a single transaction, so an exception partway
            // through leaves the earlier rows stored and skips detachAll. A null list writes
            // nothing.
            for (int i = 0; i < list.size(); i++) {
                dao.insertOrReplace(list.get(i));
            }
            dao.detachAll();
        }
    }

    public void deleteEarmarkBean(String guid, long earmark) {
        // queryEarmarkBean also opens the dao when it is null, and it throws if more than one row
        // matches.
        EarmarkBean bean = queryEarmarkBean(guid, earmark);
        if (dao != null && bean != null) {
            dao.delete(bean);
            dao.detachAll();
        }
    }

    public void deleteEarmarkBeanList(String guid, long earmark) {
        List<EarmarkBean> list = queryEarmarkBeanList(guid, earmark);
        if (dao != null && list != null && !list.isEmpty()) {
            dao.deleteInTx(list);
            dao.detachAll();
        }
    }

    public void deleteEarmarkBeanListForFarmer(String farmerGuid) {
        List<EarmarkBean> list = queryEarmarkBeanListForFarmer(farmerGuid);
        if (dao != null && list != null && list.size() > 0) {
            dao.deleteInTx(list);
            dao.detachAll();
        }
    }

    public EarmarkBean queryEarmarkBean(String farmerGuid, long earmark) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
            builder = builder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark)).where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid));
            // TimeCreated is a String field, so this is text order, which follows time order only
            // when every value shares one fixed format.
            builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            // unique returns null when no row matches and throws when several rows match. The sort
            // has no effect on a single result.
            return builder.unique();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
                builder = builder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark)).where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid));
                builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return builder.unique();
            } else {
                return null;
            }
        }
    }

    public List<EarmarkBean> queryEarmarkBeanList(String guid, long earmark) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
            builder = builder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark)).where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(guid));
            builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            return builder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
                builder = builder.where(EarmarkBeanDao.Properties.Earmark.eq(earmark)).where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(guid));
                builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return builder.list();
            } else {
                return null;
            }
        }
    }

    /**
     * Filters on DeclarationGuid alone, so the result includes earmarks under every
     * DeclarationAndFarmerGuid that shares this DeclarationGuid.
     */
    public List<EarmarkBean> queryEarmarkBeanList(String dataGuid) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
            builder = builder.where(EarmarkBeanDao.Properties.DeclarationGuid.eq(dataGuid));
            builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            return builder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
                builder = builder.where(EarmarkBeanDao.Properties.DeclarationGuid.eq(dataGuid));
                builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return builder.list();
            } else {
                return new ArrayList<>();
            }
        }
    }

    public void deleteEarmarkBeanList(String guid) {
        List<EarmarkBean> list = queryEarmarkBeanList(guid);
        if (list != null && list.size() > 0) {
            // dao is used directly because the query call above has just opened it if it was null.
            dao.deleteInTx(list);
            dao.detachAll();
        }
    }

    /**
     * Returns every earmark under one DeclarationAndFarmerGuid, whatever its Earmark value.
     * deleteEarmarkBeanListForFarmer deletes exactly this set.
     */
    public List<EarmarkBean> queryEarmarkBeanListForFarmer(String farmerGuid) {
        if (dao != null) {
            QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
            builder = builder.where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid));
            builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
            return builder.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<EarmarkBean> builder = dao.queryBuilder();
                builder = builder.where(EarmarkBeanDao.Properties.DeclarationAndFarmerGuid.eq(farmerGuid));
                builder = builder.orderAsc(EarmarkBeanDao.Properties.TimeCreated);
                return builder.list();
            } else {
                return new ArrayList<>();
            }
        }
    }
}
