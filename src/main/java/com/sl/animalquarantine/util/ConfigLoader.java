/*
 * Lets a JSON file on external storage override the app's server addresses. refreshConfig reads
 * and decrypts the file, fills each missing address from the current ApiRetrofit and AppConfig
 * values or from fixed defaults, saves all ten values into SpUtil and then releases both
 * singletons. The single ConfigLoader keeps the Context of its first getInstance call, and the
 * values are saved even when no file exists.
 */
package com.sl.animalquarantine.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {
    private Context context;

    private static ConfigLoader instance = null;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore the Context passed to them.
     */
    public static ConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new ConfigLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 如果存在地址配置文件，重新加载地址配置
     *
     * @return 是否成功加载
     */
    public boolean refreshConfig() {
        // Without the storage permission nothing is read or saved and false is returned; every
        // other path returns true, even when no file exists.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return false;
        File configFile = new File(Environment.getExternalStorageDirectory(), "config_aq.txt");
        boolean existConfig = configFile.exists();
        String url = "";
        String BASE_URL2 = "";
        String BASE_URL_EARMARK = "";
        String BASE_URL = "";
        String url2 = "";
        String qcp_DEFAULTURL = "";
        String qcp_DEFAULTURL_AQ = "";
        String qcp_DEFAULTURL_AQ_WEB = "";
        String qcp_path = "";
        String qcp_path_farmer = "";
        // getString throws on the first absent key; the catch keeps the values read before it and
        // leaves the rest empty for the defaults below. For example, a file holding only url keeps
        // that url, and the nine other values come from the fallbacks.
        if (existConfig) {
            String configContent = readConfigFile(configFile);
            try {
                JSONObject jsonData = new JSONObject(configContent);
                url = jsonData.getString("url");
                BASE_URL2 = jsonData.getString("BASE_URL2");
                BASE_URL_EARMARK = jsonData.getString("BASE_URL_EARMARK");
                BASE_URL = jsonData.getString("BASE_URL");
                url2 = jsonData.getString("url2");
                qcp_DEFAULTURL = jsonData.getString("DEFAULTURL");
                qcp_DEFAULTURL_AQ = jsonData.getString("DEFAULTURL_AQ");
                qcp_DEFAULTURL_AQ_WEB = jsonData.getString("DEFAULTURL_AQ_WEB");
                qcp_path = jsonData.getString("path");
                qcp_path_farmer = jsonData.getString("path_farmer");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Defaults are read from the live singletons here, before clearInstance and release run at
        // the end, so an empty field keeps the value currently in use.
        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        if (TextUtils.isEmpty(url)) url = apiRetrofit.url;
        if (TextUtils.isEmpty(BASE_URL2)) BASE_URL2 = apiRetrofit.BASE_URL2;
        if (TextUtils.isEmpty(BASE_URL_EARMARK)) BASE_URL_EARMARK = apiRetrofit.BASE_URL_EARMARK;
        if (TextUtils.isEmpty(BASE_URL)) BASE_URL = apiRetrofit.BASE_URL;
        if (TextUtils.isEmpty(url2)) url2 = apiRetrofit.url2;

        AppConfig appConfig = AppConfig.getInstance();
        if (TextUtils.isEmpty(qcp_DEFAULTURL)) qcp_DEFAULTURL = appConfig.trackerUrl;
        // Unlike the other fields, these two fall back to fixed addresses instead of a value held
        // elsewhere.
        if (TextUtils.isEmpty(qcp_DEFAULTURL_AQ)) qcp_DEFAULTURL_AQ = "http://quarantine.example:8081/";
        if (TextUtils.isEmpty(qcp_DEFAULTURL_AQ_WEB))
            qcp_DEFAULTURL_AQ_WEB = "http://quarantine.example:8081/H5/";
        if (TextUtils.isEmpty(qcp_path)) qcp_path = appConfig.qcpUpdateCheckUrl;
        if (TextUtils.isEmpty(qcp_path_farmer)) qcp_path_farmer = AppConfig.upgradeCheckUrl;

        SpUtil spUtil = SpUtil.getInstance(context);
        spUtil.put("url", url);
        spUtil.put("BASE_URL2", BASE_URL2);
        spUtil.put("BASE_URL_EARMARK", BASE_URL_EARMARK);
        spUtil.put("BASE_URL", BASE_URL);
        spUtil.put("url2", url2);
        spUtil.put("DEFAULTURL", qcp_DEFAULTURL);
        spUtil.put("DEFAULTURL_AQ", qcp_DEFAULTURL_AQ);
        spUtil.put("DEFAULTURL_AQ_WEB", qcp_DEFAULTURL_AQ_WEB);
        spUtil.put("path", qcp_path);
        spUtil.put("path_farmer", qcp_path_farmer);

        // Both singletons are let go only after the ten values have been read from them and saved.
        apiRetrofit.clearInstance();
        appConfig.release();
        return true;
    }

    /**
     * @param f 地址配置文件
     * @return 地址配置文件解码后的字符串
     */
    private String readConfigFile(File f) {
        // Reads the whole file in 1024-byte chunks and decrypts the joined text; if storage is not
        // mounted or reading fails, the text collected so far, possibly empty, is still passed to
        // EncryptUtil.decrypt.
        StringBuilder Result = new StringBuilder();

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                FileInputStream inputStream = new FileInputStream(f);
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0) {
                    Result.append(new String(buf, 0, len));
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return EncryptUtil.decrypt(Result.toString());
    }
}
