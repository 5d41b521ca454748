package com.sl.animalquarantine.base;

import android.text.TextUtils;

import com.sl.animalquarantine.util.SpUtil;

/**
 * Server addresses other than the API ones. The instance reads the values util/ConfigLoader stores
 * (keys DEFAULTURL, DEFAULTURL_AQ, DEFAULTURL_AQ_WEB, path, path_farmer) and falls back to the
 * same defaults ConfigLoader uses; ConfigLoader calls release() after writing them so that the
 * next getInstance() reads them again.
 */
public class AppConfig {
    /**
     * XML update descriptor of the app; replaced by "path_farmer" when an instance is created.
     */
    public static String upgradeCheckUrl = "http://quarantine.example:8081/update/animalquarantine.xml";
    /**
     * Plugin descriptors for the production, practice and any other server; the last follows the
     * configured server ("DEFAULTURL_AQ") when an instance is created.
     */
    public static String pluginUrl = "http://quarantine.example:8081/plugin/plugin.xml";
    /**
     * Fixed addresses; the constructor rewrites only pluginTestUrl.
     */
    public static String plugin59Url = "http://practice.quarantine.example:8081/plugin/plugin.xml";
    public static String pluginTestUrl = "http://test.quarantine.example:8081/plugin/plugin.xml";

    /**
     * release() replaces this, and getInstance() then returns the new one.
     */
    private static AppConfig instance;

    /**
     * Base of the H5 pages returned by getWebUrl() (key "DEFAULTURL").
     */
    public String trackerUrl = "http://quarantine.example:8081/H5/";
    /**
     * Update descriptor of the quarantine client (key "path").
     */
    public String qcpUpdateCheckUrl = "http://quarantine.example:8081/update/qcp.xml";

    private String aqUrl = "http://quarantine.example:8081/";
    private String aqWebUrl = "http://quarantine.example:8081/H5/";

    /**
     * Each field keeps its default unless a non-empty value is stored. Creating an instance also
     * rewrites the static upgradeCheckUrl and pluginTestUrl for every reader.
     */
    private AppConfig() {
        SpUtil spUtil = SpUtil.getInstance(MyApplication.getAppContext());
        trackerUrl = read(spUtil, "DEFAULTURL", trackerUrl);
        aqUrl = read(spUtil, "DEFAULTURL_AQ", aqUrl);
        aqWebUrl = read(spUtil, "DEFAULTURL_AQ_WEB", aqWebUrl);
        qcpUpdateCheckUrl = read(spUtil, "path", qcpUpdateCheckUrl);
        // The fallback is the current static value, so a key emptied later keeps the last address
        // read instead of the initial one.
        upgradeCheckUrl = read(spUtil, "path_farmer", upgradeCheckUrl);
        pluginTestUrl = aqUrl + "plugin/plugin.xml";
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            // The second null check inside the lock lets only one of two racing first callers
            // build the instance.
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the stored addresses again, so that the static URLs follow them at once.
     */
    public void release() {
        // Code that still holds the old instance keeps the old addresses.
        instance = new AppConfig();
    }

    /**
     * @return base URL of the H5 declaration detail pages
     */
    public String getWebUrl() {
        return trackerUrl;
    }

    /**
     * @return base URL that relative image paths from the server are appended to
     */
    public String getAqUrl() {
        return aqUrl;
    }

    /**
     * @return base URL of the H5 audit and animal detail pages
     */
    public String getAqWebUrl() {
        return aqWebUrl;
    }

    private static String read(SpUtil spUtil, String key, String defValue) {
        // An empty stored value counts as missing and gives the default.
        String value = spUtil.getString(key, "");
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
