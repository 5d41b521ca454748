/*
 * Stores one region record as six fields (id, parent id, code, name, type and full name), with a
 * plain getter and setter for each and no other logic.
 */
package com.sl.animalquarantine.bean;

public class RegionBean {

    /**
     * The int fields read as 0 and the String fields as null until their setters run.
     */
    private int RegionID;
    private int RegionParentID;
    private String RegionCode;
    private String RegionName;
    private int RegionType;
    private String RegionFullName;

    public String getRegionCode() {
        return RegionCode;
    }

    public String getRegionFullName() {
        return RegionFullName;
    }

    public int getRegionID() {
        return RegionID;
    }

    public String getRegionName() {
        return RegionName;
    }

    public int getRegionParentID() {
        return RegionParentID;
    }

    public int getRegionType() {
        return RegionType;
    }

    /**
     * The parameter regionCode differs from the field RegionCode only in case, and Java names are
     * case-sensitive, so the assignment reaches the field without this.
     */
    public void setRegionCode(String regionCode) {
        RegionCode = regionCode;
    }

    public void setRegionFullName(String regionFullName) {
        RegionFullName = regionFullName;
    }

    public void setRegionID(int regionID) {
        RegionID = regionID;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public void setRegionParentID(int regionParentID) {
        RegionParentID = regionParentID;
    }

    public void setRegionType(int regionType) {
        RegionType = regionType;
    }
}
