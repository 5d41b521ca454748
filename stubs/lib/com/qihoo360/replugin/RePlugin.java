/*
 * Stand-in for com.qihoo360.replugin.RePlugin (Qihoo 360 RePlugin host library), which is not
 * served here. There is no plugin host: install only records the APK under its file name (without
 * ".apk") for this process, and startActivity always reports failure.
 */
package com.qihoo360.replugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plugin entry points used by the app: install, preload, query, uninstall and start.
 */
public class RePlugin {

    private static final Map<String, PluginInfo> INSTALLED = new HashMap<>();

    public static PluginInfo install(String path) {
        String name = new File(path).getName();
        if (name.endsWith(".apk")) {
            name = name.substring(0, name.length() - 4);
        }
        PluginInfo info = new PluginInfo(name, path);
        INSTALLED.put(name, info);
        return info;
    }

    public static boolean preload(PluginInfo info) {
        return true;
    }

    public static boolean isPluginInstalled(String pluginName) {
        return INSTALLED.containsKey(pluginName);
    }

    public static boolean uninstall(String pluginName) {
        return INSTALLED.remove(pluginName) != null;
    }

    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pluginName, className));
        return intent;
    }

    public static boolean startActivity(Context context, Intent intent) {
        return false;
    }
}
