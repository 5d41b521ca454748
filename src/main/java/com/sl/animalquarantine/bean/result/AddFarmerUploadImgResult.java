/*
 * Stores six fields but exposes only the success flag and the message, read-only. The other four
 * fields have no accessor.
 */
package com.sl.animalquarantine.bean.result;

public class AddFarmerUploadImgResult {

    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private boolean IsExpired;

    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }

}
