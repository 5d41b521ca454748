/*
 * Holds an image configuration reply: a status envelope with success and expiry flags, a message
 * and error text, wrapping a MyJsonModelBean with an untyped topMessage, a total and a list of
 * ImageConfig items. ImageConfig comes from the bean package, and this class stores the items as
 * given without building or inspecting them. All members are plain getters and setters, and unset
 * references return null.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ImageConfig;

import java.util.List;

public class GetImageConfigResult {

    private Object CurrentRoleMenuList;
    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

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

    /**
     * Parameter names match the fields, so the this. qualifier is what makes these setters write
     * the field.
     */
    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        private Object topMessage;
        private int total;
        /**
         * Null until setMyModel runs and stored apart from total, so total and the list size can
         * disagree; use the list itself when iterating.
         */
        private List<ImageConfig> myModel;

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ImageConfig> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<ImageConfig> myModel) {
            this.myModel = myModel;
        }
    }
}
