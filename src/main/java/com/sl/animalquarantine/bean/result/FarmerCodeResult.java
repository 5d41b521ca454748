/*
 * Holds a response whose payload is a single QRKey string. The key is wrapped in status flags, a
 * message, error fields and a MyJsonModelBean that also carries total and topMessage. Each field
 * has a plain getter and setter. The key is read as getMyJsonModel().getMyModel().getQRKey(), and
 * any link in that chain is null if it was never set.
 */
package com.sl.animalquarantine.bean.result;

public class FarmerCodeResult {

    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;
    /**
     * Typed as Object, so any value, including null, is stored and returned without conversion.
     */
    private Object CurrentRoleMenuList;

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

        private int total;
        private Object topMessage;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MyModelBean {

            /**
             * QRKey is returned exactly as stored; nothing here checks its format or whether it is
             * empty.
             */
            private String QRKey;

            public String getQRKey() {
                return QRKey;
            }

            public void setQRKey(String QRKey) {
                this.QRKey = QRKey;
            }
        }
    }
}
