/*
 * Stand-in for com.qihoo360.replugin.model.PluginInfo (Qihoo 360 RePlugin host library), which is
 * not served here: the name and APK path of an installed plugin.
 */
package com.qihoo360.replugin.model;

/**
 * Installed plugin as recorded by the RePlugin stand-in.
 */
public class PluginInfo {

    private final String name;
    private final String path;

    public PluginInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
