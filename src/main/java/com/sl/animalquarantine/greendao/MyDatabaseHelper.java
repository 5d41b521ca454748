/*
 * Open helper for the generated DaoMaster schema that changes only how a version upgrade is
 * handled. Instead of just dropping the tables, onUpgrade hands the five entity DAOs to
 * MigrationHelper. MigrationHelper keeps their rows while the tables are rebuilt through the
 * listener's DaoMaster callbacks.
 */
package com.sl.animalquarantine.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import com.sl.animalquarantine.greendao.dao.BatchBeanDao;
import com.sl.animalquarantine.greendao.dao.DaoMaster;
import com.sl.animalquarantine.greendao.dao.DeclareBeanDao;
import com.sl.animalquarantine.greendao.dao.EarmarkBeanDao;
import com.sl.animalquarantine.greendao.dao.FarmerBeanDao;
import com.sl.animalquarantine.greendao.dao.ProductBeanDao;

import org.greenrobot.greendao.database.Database;

public class MyDatabaseHelper extends DaoMaster.OpenHelper {
    public MyDatabaseHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DeclareBeanDao.class, FarmerBeanDao.class, EarmarkBeanDao.class, ProductBeanDao.class, BatchBeanDao.class);
    }

}
