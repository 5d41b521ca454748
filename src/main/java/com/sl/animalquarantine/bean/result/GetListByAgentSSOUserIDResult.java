/*
 * Exposes only the success flag and message through getters; the other four fields have no
 * accessor here.
 */
package com.sl.animalquarantine.bean.result;

public class GetListByAgentSSOUserIDResult {

    private Object CurrentRoleMenuList;
    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;
    private Object myErrorModelList;

    public String getMessage() {
        return Message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }
}
