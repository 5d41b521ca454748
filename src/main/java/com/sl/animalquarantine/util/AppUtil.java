/*
 * Converts dp to pixels, reads the screen width and makes a .jpg file for a photo: in an aq/image
 * folder on external storage when it is mounted, and in the app cache directory otherwise.
 */
package com.sl.animalquarantine.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * 用于软件本身的一些工具。
 */

public class AppUtil {

  /**
   * dp转换为px
   */
  public static int dp2px(Context context, float dpValue){

    // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 3 dp at
    // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
    return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * 获取屏幕的宽度
   *
   * @param context
   * @return
   */
  public static final int getScreenWidth(Context context) {
     return context.getResources().getDisplayMetrics().widthPixels;
  }


  public static File createImageFile(Context context) {
    //判断SD卡是否可用
    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    File mediaFile = null;
    if (sdCardExist) {
      File folder = new File(Environment.getExternalStorageDirectory()
              + File.separator + "aq" + "/" + "image" + File.separator);
      if (!folder.exists()) {
        folder.mkdirs();
      }
      String timestamp = DateUtil.formatNow();
      mediaFile = new File(Environment.getExternalStorageDirectory()
              + File.separator + "aq" + "/" + "image" + File.separator + timestamp + ".jpg");//命名jpg
      // The file is created empty on disk; if that throws, the stack trace is printed and the File
      // object is still returned.
      try {
        mediaFile.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    } else {
      // In this branch the name is the epoch milliseconds, and only the path object is made, with
      // no file on disk.
      File cacheDir = context.getCacheDir();
      String timestamp = String.valueOf(new Date().getTime());
      mediaFile = new File(cacheDir, timestamp + ".jpg");//命名jpg
    }
    return mediaFile;
  }
}
