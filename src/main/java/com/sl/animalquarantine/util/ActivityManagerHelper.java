package com.sl.animalquarantine.util;

import com.sl.animalquarantine.base.MyApplication;

/**
 * Called whenever the main screen resumes, before its first request, to pick up server address
 * changes: refresh() reloads the address configuration through ConfigLoader, which also
 * rebuilds ApiRetrofit and AppConfig on their next use.
 */
public class ActivityManagerHelper {
    /**
     * Created eagerly and holds no state, so each call goes straight to ConfigLoader.
     */
    private static final ActivityManagerHelper instance = new ActivityManagerHelper();

    public static ActivityManagerHelper getInstance() {
        return instance;
    }

    public void refresh() {
        ConfigLoader.getInstance(MyApplication.getAppContext()).refreshConfig();
    }
}
