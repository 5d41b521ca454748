/*
 * Holds a result envelope whose payload wraps a single BetaVersion string, reached through
 * getMyJsonModel().isMyModel().getBetaVersion(). Every field has plain accessors with no checks,
 * so any link in that chain may be null.
 */
package com.sl.animalquarantine.bean.result;

public class IsBetaUserResult {

    private Object CurrentRoleMenuList;
    private boolean IsExpired;
    private String Message;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;
    /**
     * Declared after IsSuccess, unlike the field order in the sibling result classes; declaration
     * order has no effect on the accessors.
     */
    private String ErrorBody;

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setCurrentRoleMenuList(Object currentRoleMenuList) {
        CurrentRoleMenuList = currentRoleMenuList;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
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

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public static class MyJsonModelBean {

        private int total;
        private Object topMessage;
        private BetaUserVersionBean myModel;

        public int getTotal() {
            return total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        /**
         * Returns the BetaUserVersionBean object despite the is prefix. Because it is not a
         * boolean getter, JavaBeans introspection will not pair it with setMyModel, and the
         * myModel property appears write-only to such tools.
         */
        public BetaUserVersionBean isMyModel() {
            return myModel;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public void setMyModel(BetaUserVersionBean myModel) {
            this.myModel = myModel;
        }

        /**
         * BetaVersion is public, so it can be read or changed directly as well as through its
         * getter and setter.
         */
        public static class BetaUserVersionBean {

            public String BetaVersion;

            public String getBetaVersion() {
                return BetaVersion;
            }

            public void setBetaVersion(String betaVersion) {
                BetaVersion = betaVersion;
            }
        }
    }
}
