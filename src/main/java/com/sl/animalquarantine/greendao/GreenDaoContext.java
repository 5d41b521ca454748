/*
 * Wraps the application context so that database names resolve to files in the directory returned
 * by StorageUtil.getDbPath, and opens them there. The open helper asks this context to open its
 * database. Both openOrCreateDatabase overrides go through getDatabasePath, which creates the
 * directory and an empty file if they are missing. When the file can't be created, the default
 * path of the wrapped context is used instead.
 */
package com.sl.animalquarantine.greendao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.util.StorageUtil;

import java.io.File;
import java.io.IOException;

// 重写 ContextWrapper
public class GreenDaoContext extends ContextWrapper {

    private Context mContext;

    public GreenDaoContext() {

        super(MyApplication.getAppContext());

        this.mContext = MyApplication.getAppContext();

    }

    @Override
    // 获得数据库路径，如果不存在，则创建对象对象
    public File getDatabasePath(String dbName) {
        // 获取存放数据库的目录
        String dbDir = StorageUtil.getDbPath();
        Log.d("GreenDaoContext", "数据库地址：" + dbDir);

        // With no directory to use, the method returns null instead of the default path, and
        // openOrCreateDatabase receives that null.
        if (TextUtils.isEmpty(dbDir)) {
            Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
            return null;
        }
        File dir = new File(dbDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 数据库文件是否创建成功
        boolean isFileCreateSuccess = false;
        StringBuffer buffer = new StringBuffer();
        buffer.append(dir.getPath());
        String dirPath = buffer.toString();
        // 数据库路径
        buffer.append(File.separator)
                .append(dbName);
        // For a directory d and the name db_farmer, the path is d, then the separator, then
        // db_farmer.
        String dbPath = buffer.toString();
        // 判断目录是否存在，不存在则创建该目录
        File dirFile = new File(dirPath);
        if (!dirFile.exists())
            dirFile.mkdirs();
        // 数据库文件
        File dbFile = new File(dbPath);
        // 判断文件是否存在，不存在则创建文件
        if (!dbFile.exists()) {
            try {
                // An empty file is acceptable, since SQLite treats a zero-length file as a new
                // database.
                isFileCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else
            isFileCreateSuccess = true;
        // 返回数据库文件对象
        if (isFileCreateSuccess)
            return dbFile;
        else
            return super.getDatabasePath(dbName);
    }

    /**
     * 重载这个方法，用来打开SD卡上的数据库。
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode flags are ignored; the file comes from getDatabasePath above.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        return result;
    }

    /**
     * 重载这个方法，用来打开SD卡上的数据库。
     *
     * @see ContextWrapper#openOrCreateDatabase(String, int, SQLiteDatabase.CursorFactory,
     * DatabaseErrorHandler)
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // The mode and error handler are not passed on; only the file and cursor factory reach
        // SQLite.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        return result;
    }

}
