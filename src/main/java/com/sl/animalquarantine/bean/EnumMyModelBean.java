/*
 * Describes one enumeration type by its numeric value and name, with its text and value entries
 * held as a list of EnumTextArrayBean items.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class EnumMyModelBean {

    private int EnumTypeValue;
    private String EnumTypeName;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here; it is null
     * until set.
     */
    public List<EnumTextArrayBean> getEnumTextArray() {
        return EnumTextArray;
    }

    public void setEnumTextArray(List<EnumTextArrayBean> enumTextArray) {
        EnumTextArray = enumTextArray;
    }

    private List<EnumTextArrayBean> EnumTextArray;


    public int getEnumTypeValue() {
        return EnumTypeValue;
    }

    public String getEnumTypeName() {
        return EnumTypeName;
    }

    public void setEnumTypeName(String enumTypeName) {
        EnumTypeName = enumTypeName;
    }

    public void setEnumTypeValue(int enumTypeValue) {
        EnumTypeValue = enumTypeValue;
    }

}
