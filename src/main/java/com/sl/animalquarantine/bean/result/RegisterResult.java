/*
 * Holds a reply with success and expiry flags, message and error text, two untyped values, and a
 * nested model whose single record carries three int identifiers: ObjID, SSOUserID and ObjType.
 * Each level is a plain holder with a getter and setter per field and no validation. Reading the
 * identifiers means calling getMyJsonModel and then getMyModel, and either call returns null if
 * that level was never set.
 */
package com.sl.animalquarantine.bean.result;

public class RegisterResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private Object CurrentRoleMenuList;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;
    private String ErrorBody;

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

    /**
     * Wraps one record rather than a list. total is stored beside it and is not derived from it.
     */
    public static class MyJsonModelBean {

        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The three identifiers are ints, so no value above 2147483647 fits. Each defaults to 0
         * when never set, so a 0 cannot be told apart from a missing value.
         */
        public static class MyModelBean {

            private int ObjID;
            private int SSOUserID;
            private int ObjType;

            public int getObjID() {
                return ObjID;
            }

            public int getObjType() {
                return ObjType;
            }

            public int getSSOUserID() {
                return SSOUserID;
            }

            public void setObjID(int ObjID) {
                this.ObjID = ObjID;
            }

            public void setObjType(int ObjType) {
                this.ObjType = ObjType;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }
        }
    }
}
