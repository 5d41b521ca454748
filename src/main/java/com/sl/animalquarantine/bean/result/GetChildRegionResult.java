/*
 * Holds a child region response: status flags, a message, error fields and a nested model with a
 * total and a list of RegionBean entries. Each field has a plain getter and setter with no checks.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.RegionBean;

import java.util.List;

public class GetChildRegionResult {

    private Object CurrentRoleMenuList;
    /**
     * Null unless set. The regions are reached through getMyJsonModel().getMyModel(), and either
     * step can return null.
     */
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;
    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public String getMessage() {
        return Message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setCurrentRoleMenuList(Object currentRoleMenuList) {
        CurrentRoleMenuList = currentRoleMenuList;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * total is stored apart from myModel, and nothing here keeps it equal to the list size.
         */
        private int total;
        private List<RegionBean> myModel;

        public List<RegionBean> getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getMyModel.
         */
        public void setMyModel(List<RegionBean> myModel) {
            this.myModel = myModel;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
