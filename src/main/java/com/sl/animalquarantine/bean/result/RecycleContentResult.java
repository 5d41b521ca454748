/*
 * Holds a reply with success and expiry flags, message and error text, an untyped error list, and
 * a nested model with a count plus untyped myModel and topMessage values. Every field has a plain
 * getter and setter with no checks or conversion. The nested values are typed as Object, so
 * callers must cast them to whatever shape they expect.
 */
package com.sl.animalquarantine.bean.result;

public class RecycleContentResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private MyJsonModelBean myJsonModel;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;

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

    /**
     * The two Object fields carry whatever structure the reply held. total is an int kept
     * separately and is not computed from myModel.
     */
    public static class MyJsonModelBean {

        private int total;
        private Object myModel;
        private Object topMessage;

        public Object getMyModel() {
            return myModel;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(Object myModel) {
            this.myModel = myModel;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
