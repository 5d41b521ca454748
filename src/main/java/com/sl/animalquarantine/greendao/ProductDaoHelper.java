/*
 * Shared access point for ProductBean rows, built like the farmer helper. A single, lazily made
 * instance opens its own database file through MyDatabaseHelper and GreenDaoContext and reopens it
 * on any call that finds the DAO null. Products are found by declaration guid, or listed newest
 * first by the user in UpdatedBy, optionally narrowed by IsSpecial. Inserts and deletes call
 * detachAll afterwards so that later reads come from the database. The two delete methods find
 * their targets through the query methods, which are what reopen the DAO.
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
import com.sl.animalquarantine.greendao.dao.ProductBeanDao;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductDaoHelper {
    private static ProductDaoHelper mInstance;

    private ProductBeanDao dao;

    /**
     * Builds a new helper and session on each call; the js package writes to
     * db_declare_product_js, so its products stay apart from the other build's file.
     */
    private ProductBeanDao getDao() {
        String dbName = "db_declare_product";
        if ((ToastUtil.getPackageName()).equals("com.sl.animalquarantine_js")) {
            //检测到是js版app，修改文件名，防止跟原app数据错乱
            dbName = "db_declare_product_js";
        }
        // MyDatabaseHelper keeps stored products across a schema version change.
        MyDatabaseHelper devOpenHelper = new MyDatabaseHelper(new GreenDaoContext(), dbName, null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        dao = daoMaster.newSession().getProductBeanDao();
        return dao;
    }

    private ProductDaoHelper() {
        try {
            // The database lives on external storage, so write permission is asked for where the
            // app context is an activity; the request is asynchronous and getDao() runs immediately anyway.
            if (MyApplication.getAppContext() instanceof BaseActivity && ContextCompat.checkSelfPermission(MyApplication.getAppContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //进行权限请求
                ActivityCompat.requestPermissions((BaseActivity) MyApplication.getAppContext(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
            dao = getDao();
        } catch (Exception e) {
            // The failure text goes to the app log under tag_dev as well as the stack trace; dao
            // stays null, so later calls run getDao again.
            LogUtil.log("tag_dev", e.toString());
            e.printStackTrace();
        }
    }

    public static ProductDaoHelper getInstance() {
        if (null == mInstance) {
            // Locks the same ApiRetrofit class as FarmerDaoHelper, so the first creation of either
            // singleton waits for the other.
            synchronized (ApiRetrofit.class) {
                if (null == mInstance) {
                    mInstance = new ProductDaoHelper();
                }
            }
        }
        return mInstance;
    }

    public void addProductBean(ProductBean bean) {
        if (dao == null) {
            dao = getDao();
        }
        if (dao != null && bean != null) {
            // An existing row with the same primary key is overwritten.
            dao.insertOrReplace(bean);
            dao.detachAll();
        }
    }

    /**
     * Drops only the static reference; a later getInstance reopens the database in a new instance.
     */
    public void closeHelper() {
        if (null != mInstance) {
            mInstance = null;
        }
    }

    public void deleteProductBean(String mainGuid) {
        ProductBean bean = queryProductBean(mainGuid);
        // A non-null bean means queryProductBean already had or reopened the DAO, so dao is set
        // here.
        if(bean != null) {
            dao.delete(bean);
            dao.detachAll();
        }
    }

    public void deleteProductBeanList(int userID) {
        // Uses the one-argument overload, so products of this user are removed whatever their
        // IsSpecial value.
        List<ProductBean> list = queryProductBeanList(userID);
        if(list != null && list.size()>0) {
            // All matched rows are deleted in one transaction.
            dao.deleteInTx(list);
            dao.detachAll();
        }
    }

    public ProductBean queryProductBean(String mainGuid) {
        if (dao != null) {
            // Clearing the identity cache first makes the returned bean a fresh load rather than
            // an instance cached earlier in the session; the reopen branch skips this step because
            // a new session starts with an empty cache.
            dao.detachAll();
            QueryBuilder<ProductBean> qb = dao.queryBuilder();
            qb.where(ProductBeanDao.Properties.DeclarationGuid.eq(mainGuid)).orderAsc(ProductBeanDao.Properties.TimeCreated);
            // Returns null when no product has this declaration guid and throws when several do.
            return qb.unique();
        } else {
            dao = getDao();
            if(dao != null){
                QueryBuilder<ProductBean> qb = dao.queryBuilder();
                qb.where(ProductBeanDao.Properties.DeclarationGuid.eq(mainGuid)).orderAsc(ProductBeanDao.Properties.TimeCreated);
                return qb.unique();
            }
        }
        return null;
    }

    public List<ProductBean> queryProductBeanList(int userID,int IsSpecial) {
        List<ProductBean> list = new ArrayList<>();
        if (dao!= null) {
            QueryBuilder<ProductBean> qb = dao.queryBuilder();
            // Both conditions must hold, and orderDesc on TimeCreated puts the newest product
            // first.
            qb.where(ProductBeanDao.Properties.UpdatedBy.eq(userID)).where(ProductBeanDao.Properties.IsSpecial.eq(IsSpecial)).orderDesc(ProductBeanDao.Properties.TimeCreated);
            list = qb.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<ProductBean> qb = dao.queryBuilder();
                qb.where(ProductBeanDao.Properties.UpdatedBy.eq(userID)).where(ProductBeanDao.Properties.IsSpecial.eq(IsSpecial)).orderDesc(ProductBeanDao.Properties.TimeCreated);
                list = qb.list();
            }
        }
        // The list starts empty and is replaced only by a query result, so callers receive a list
        // even when no query ran.
        return list;
    }

    public List<ProductBean> queryProductBeanList(int userID) {
        List<ProductBean> list = new ArrayList<>();
        if (dao!= null) {
            QueryBuilder<ProductBean> qb = dao.queryBuilder();
            // The same query as the overload above, without the IsSpecial filter.
            qb.where(ProductBeanDao.Properties.UpdatedBy.eq(userID)).orderDesc(ProductBeanDao.Properties.TimeCreated);
            list = qb.list();
        } else {
            dao = getDao();
            if (dao != null) {
                QueryBuilder<ProductBean> qb = dao.queryBuilder();
                qb.where(ProductBeanDao.Properties.UpdatedBy.eq(userID)).orderDesc(ProductBeanDao.Properties.TimeCreated);
                list = qb.list();
            }
        }
        return list;
    }
}
