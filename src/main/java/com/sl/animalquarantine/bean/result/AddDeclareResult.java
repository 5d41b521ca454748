/*
 * Read-only success flag and message. They default to false and null because the class has no
 * setter.
 */
package com.sl.animalquarantine.bean.result;

public class AddDeclareResult {

    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }

}
