/*
 * Mutable generic reply holding success and expiry flags, a message and an error body. It also
 * holds a wrapper whose payload is an untyped Object. Both classes have getters, setters and a
 * toString that prints their whole content.
 */
package com.sl.animalquarantine.bean.result;

public class BaseResult {

    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;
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

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    @Override
    public String toString(){
        // Output starts with the label ScanResult, not the class name. Strings are quoted, so a
        // null Message prints as 'null'. For example, success true, Message ok and all else null
        // gives ScanResult{IsSuccess=true, IsExpired=false, Message='ok', ErrorBody='null',
        // myJsonModel=null}.
        return "ScanResult{" +
                "IsSuccess=" + IsSuccess +
                ", IsExpired=" + IsExpired +
                ", Message='" + Message + '\'' +
                ", ErrorBody='" + ErrorBody + '\'' +
                ", myJsonModel=" + myJsonModel +
    '}';
    }

    public static class MyJsonModelBean {

        private int total;
        /**
         * myModel is untyped, so its runtime type depends on whatever stored it. Cast only after
         * an instanceof check.
         */
        private Object myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getMyModel() {
            return myModel;
        }

        public void setMyModel(Object myModel) {
            this.myModel = myModel;
        }

        @Override
        public String toString() {
            // Concatenation calls myModel's own toString, or prints null when it is null, as in
            // MyJsonModelBean{total=2, myModel=null}.
            return "MyJsonModelBean{" +
                    "total=" + total +
                    ", myModel=" + myModel +
                    '}';
        }
    }
}
