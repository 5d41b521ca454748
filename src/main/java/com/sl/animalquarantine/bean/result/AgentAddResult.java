/*
 * Mutable holder for a success flag, an expiry flag, a message, an error body and two untyped
 * fields. It also holds a wrapper whose payload is a single int rather than a record. Each field
 * has a matching getter and setter, so code can both fill and read it. Nothing validates the
 * values or links the flags to each other.
 */
package com.sl.animalquarantine.bean.result;

public class AgentAddResult {

    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private boolean IsExpired;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * Typed Object, so callers must cast to whatever runtime type was stored. A wrong cast throws
     * ClassCastException.
     */
    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    /**
     * Here myModel is a plain int, so an unset payload reads as 0 and cannot be told apart from a
     * real 0.
     */
    public static class MyJsonModelBean {

        private int total;
        private int myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMyModel() {
            return myModel;
        }

        public void setMyModel(int myModel) {
            this.myModel = myModel;
        }
    }
}
