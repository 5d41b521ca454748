/*
 * Plain data holder for an update descriptor: every field starts as null until its setter is
 * called, and each getter returns exactly what was last set, with no checks or conversion. The
 * flag and version values stay as text, so nothing in this class compares versions or acts on the
 * flag; the nested beta entry follows the same pattern.
 */
package com.sl.animalquarantine.util;

import java.util.List;

/**
 * Update descriptor read by UpdateXmlParser: the release version, its download url, description,
 * update flag ("1" forces the update, "0" allows beta versions) and minimum supported version,
 * plus the beta builds on offer.
 */
public class DeviceHelper {
    private String version;
    private String url;
    private String description;
    /**
     * Stored as given, so a value other than "1" or "0" is kept here unchanged.
     */
    private String flag;
    private String minVersion;
    /**
     * The setter keeps the given list itself, so later changes to that list show through
     * getBetaList, and null stays null.
     */
    private List<BetaUpdate> betaList;

    public String getVersion() {
        return version;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public List<BetaUpdate> getBetaList() {
        return betaList;
    }

    public void setBetaList(List<BetaUpdate> betaList) {
        this.betaList = betaList;
    }

    /**
     * One beta build: version, download url and description.
     */
    public static class BetaUpdate {
        /**
         * Holds only version, url and description, with no flag or minimum version of its own.
         */
        private String version;
        private String url;
        private String description;

        public String getVersion() {
            return version;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
