/*
 * Builds paths under an aq folder at the root of external storage, falling back to the app cache
 * directory for new files when external storage is not mounted.
 */
package com.sl.animalquarantine.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Date;

/**
 * 存储目录相关操作
 */
public class StorageUtil {

    public static final String appDataPath = "Android/data/" + ToastUtil.getPackageName();


    /**
     * Returns an empty string when storage is not mounted, else <root>/aq/db; the directory is not
     * created here.
     */
    public static String getDbPath() {
        String root = getExternalRoot();
        if (TextUtils.isEmpty(root))
            return "";
        return root + File.separator + "aq" + File.separator + "db";
    }

    /**
     * @return 安装的存储路径，外部存储不可用时返回空
     */
    public static String getExternalRoot() {
        String state = android.os.Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            return sdCardDir.toString();
        }
        return "";
    }

    /**
     * @param prefix 目录前缀
     * @param suffix 文件名
     * @return 提供一个新的文件供写，上层负责管理暂存文件的创建销毁
     */
    public static File getAqFile(Context context, String prefix, String suffix) {
        // The aq folder is created before the mounted check, so this mkdirs runs even when the
        // cache directory is used.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aq" + File.separator;
        File file = new File(root);
        if(!file.exists()){
            file.mkdirs();
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // For example, prefix img and suffix a.jpg give <root>/aq/img/a.jpg with its parent
            // folders made; the cache fallback drops the prefix and uses only the suffix.
            file = new File(root + prefix + File.separator + suffix);
            file.getParentFile().mkdirs();
        } else {
            File cacheDir = context.getCacheDir();
            file = new File(cacheDir, suffix);
        }

        return file;
    }

    /**
     * @return 以当前时间命名的新jpg文件
     */
    public static File newTempImageFile(Context context) {
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The name is the current time in milliseconds, so two calls in the same millisecond
            // return the same file.
            String filename = String.valueOf((new Date()).getTime());
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "aq" + File.separator + filename + ".jpg");
            file.getParentFile().mkdirs();
        } else {
            File parentFile = context.getCacheDir();
            String filename = String.valueOf((new Date()).getTime());
            file = new File(parentFile, filename + ".jpg");
        }
        return file;
    }
}
