/*
 * Holds one plugin entry as a mutable bean: a parser fills it through the setters, and callers
 * read the download url, name, entry activity, description and uninstall list back through the
 * getters.
 */
package com.sl.animalquarantine.bean;

/**
 * Plugin description read from the plugin XML: the APK url, plugin name, entry activity and the
 * comma-separated names of plugins to uninstall.
 */
public class PluginBean {

    private String description;
    private String ids;
    private String title;
    private String version;
    private String url;
    private String name;
    private String activity;
    /**
     * Kept as one raw string exactly as set; this bean does not split the comma-separated names.
     */
    private String uninstall;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUninstall() {
        return uninstall;
    }

    public void setUninstall(String uninstall) {
        this.uninstall = uninstall;
    }
}
