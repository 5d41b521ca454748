/*
 * Bundles an animal code, an earmark number, a farm unified code and a region code for a query,
 * each with a plain getter and setter.
 */
package com.sl.animalquarantine.bean.request;

public class QueryRequest {
    private int animal;
    /**
     * Held as a long, so earmark numbers beyond the int range fit without overflow.
     */
    private long earmark;
    private String farmUnifiedCode;
    private int regionCode;

    /**
     * Stores the four values as given, with no checks.
     */
    public QueryRequest(int animal, long earmark, String farmUnifiedCode, int regionCode) {
        this.animal = animal;
        this.earmark = earmark;
        this.farmUnifiedCode = farmUnifiedCode;
        this.regionCode = regionCode;
    }

    public int getAnimal() {
        return animal;
    }

    public long getEarmark() {
        return earmark;
    }

    public String getFarmUnifiedCode() {
        return farmUnifiedCode;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public void setEarmark(long earmark) {
        this.earmark = earmark;
    }

    public void setFarmUnifiedCode(String farmUnifiedCode) {
        this.farmUnifiedCode = farmUnifiedCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }
}
