/*
 * Models the reply to adding a destination: status flags, a message and an error body at the top,
 * plus a MyJsonModelBean whose myModel is a single int rather than a record list. Unlike
 * DestinationListResult it is not Parcelable, and every method only reads or replaces one field.
 */
package com.sl.animalquarantine.bean.result;

public class DestinationAddResult {

    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;

    private MyJsonModelBean myJsonModel;
    /**
     * Both Object fields take whatever JSON shape arrives, with no specific type applied.
     */
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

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

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public static class MyJsonModelBean {
        /**
         * A primitive int, so if the reply omits it or sends null the value stays 0, which cannot
         * be told apart from a real 0.
         */
        private int myModel;
        private int total;

        public int getMyModel() {
            return myModel;
        }

        public void setMyModel(int myModel) {
            this.myModel = myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
