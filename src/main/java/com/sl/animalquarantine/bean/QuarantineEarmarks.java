/*
 * Groups an animal code, a unified code string, a list of earmark numbers and a region code into
 * one mutable value holder. The constructor stores each argument as given, and the getters and
 * setters work on those same fields.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class QuarantineEarmarks {

    int animal;
    String farmUnifiedCode;
    /**
     * The field is named earMarkList, but its accessors are getEarmarks and setEarmarks.
     * Reflection-based tools see the field name.
     */
    List<Long>earMarkList;
    int regionCode;

    /**
     * The list reference is stored without a copy, so the caller and this object share one list.
     */
    public QuarantineEarmarks(int animal, String farmUnifiedCode, List<Long> earmarks,int regionCode) {
        this.animal = animal;
        this.farmUnifiedCode = farmUnifiedCode;
        this.earMarkList = earmarks;
        this.regionCode=regionCode;
    }

    public int getAnimal() {
        return animal;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible here.
     */
    public List<Long> getEarmarks() {
        return earMarkList;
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

    public void setEarmarks(List<Long> earmarks) {
        this.earMarkList = earmarks;
    }

    public void setFarmUnifiedCode(String farmUnifiedCode) {
        this.farmUnifiedCode = farmUnifiedCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }
}
