/*
 * Pairs a code and a number with a checked state, which setChecked can change after construction.
 */
package com.sl.animalquarantine.bean;

public class ChoiceBoxBean {

    private String code;
    private String number;
    private boolean isChecked;

    /**
     * All three values must be given here, since declaring this constructor removes the implicit
     * no-argument one.
     */
    public ChoiceBoxBean(String code, String number, boolean ischecked) {
        this.code = code;
        this.number = number;
        this.isChecked = ischecked;
    }

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
