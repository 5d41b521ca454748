/*
 * Stand-in for com.github.yuweiguocn.library.greendao.MigrationHelper from the GreenDaoUpgradeHelper
 * 2.x library, which the package registry here does not serve. It offers only the part that
 * greendao/MyDatabaseHelper uses: migrate(SQLiteDatabase, ReCreateAllTableListener, Class...) and
 * the ReCreateAllTableListener interface.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of greenDAO tables across a schema upgrade. Each table is copied to a temporary
 * table, all tables are dropped and recreated through the listener, and the columns that the old
 * and the new table share are copied back.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Drops and recreates the tables, normally through DaoMaster.dropAllTables/createAllTables.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    /**
     * Migrates the tables of the given DAO classes to the schema the listener creates.
     */
    @SafeVarargs
    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        // Only tables that exist before the upgrade have rows to keep.
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(database, daoClass).tablename;
            if (tableExists(database, table)) {
                String temp = table + TEMP_SUFFIX;
                database.execSQL("DROP TABLE IF EXISTS " + quote(temp));
                database.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
                saved.add(table);
            }
        }

        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);

        for (String table : saved) {
            String temp = table + TEMP_SUFFIX;
            List<String> oldColumns = new ArrayList<>();
            for (String[] column : columns(database, temp)) {
                oldColumns.add(column[0]);
            }
            StringBuilder target = new StringBuilder();
            StringBuilder source = new StringBuilder();
            for (String[] column : columns(database, table)) {
                String value;
                if (oldColumns.contains(column[0])) {
                    value = quote(column[0]);
                } else if ("1".equals(column[2]) && column[3] == null) {
                    // A new NOT NULL column without a default needs a value, or the insert fails.
                    value = column[1].toUpperCase().contains("TEXT") ? "''" : "0";
                } else {
                    continue;
                }
                if (target.length() > 0) {
                    target.append(',');
                    source.append(',');
                }
                target.append(quote(column[0]));
                source.append(value);
            }
            if (target.length() > 0) {
                database.execSQL("INSERT INTO " + quote(table) + " (" + target + ") SELECT " + source
                        + " FROM " + quote(temp));
            }
            database.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns name, type, notnull ("0"/"1") and default value of each column of the table.
     */
    private static List<String[]> columns(Database db, String table) {
        List<String[]> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int name = cursor.getColumnIndex("name");
            int type = cursor.getColumnIndex("type");
            int notNull = cursor.getColumnIndex("notnull");
            int defaultValue = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                columns.add(new String[]{cursor.getString(name), cursor.getString(type),
                        cursor.getString(notNull), cursor.getString(defaultValue)});
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }
}
