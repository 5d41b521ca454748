/*
 * Holds one entry of an enumeration: its display text, its int value and the EnumTypeValue of the
 * type it belongs to.
 */
package com.sl.animalquarantine.bean;

public class EnumTextArrayBean {

    private int EnumTypeValue;
    private String Text;
    private int Value;

    public int getEnumTypeValue() {
        return EnumTypeValue;
    }

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    public void setEnumTypeValue(int enumTypeValue) {
        EnumTypeValue = enumTypeValue;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(int value) {
        Value = value;
    }
}
