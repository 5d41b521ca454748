/*
 * Returns the same pic.jpg path in the app's internal files directory on each call, so every
 * caller shares one file.
 */
package com.sl.animalquarantine.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PicFileUtil {

    private static final File externalDir = Environment.getExternalStorageDirectory();

    private static String tempPath = "";

    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
