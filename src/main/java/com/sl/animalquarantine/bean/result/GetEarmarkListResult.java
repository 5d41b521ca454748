/*
 * Holds an earmark-list reply: a status envelope with success and expiry flags, a message and
 * error text, wrapping a MyJsonModelBean whose payload is a list of Long values plus a total. The
 * nested MyModelBean is a separate type describing an earmark-check record with a use id, type,
 * status, count, check result and a list of earmark strings. MyJsonModelBean's own list holds Long
 * values, not MyModelBean instances. All members are plain accessors, and unset references stay
 * null.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetEarmarkListResult {

    private String ErrorBody;
    private String Message;
    private boolean IsExpired;
    private boolean IsSuccess;
    private MyJsonModelBean myJsonModel;

    public String getErrorBody() {
        return ErrorBody;
    }

    /**
     * Each parameter has the same name as its field, so the this. qualifier is required; without
     * it the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;
        /**
         * Elements are boxed Long, so the list can hold null entries, and unboxing such an entry
         * to long throws NullPointerException.
         */
        private List<Long> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Long> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<Long> myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {

            private String UseID;
            /**
             * UseType, EarmarkStatus and EarmarkCount are doubles that default to 0.0, so a caller
             * needing a whole number must convert, for example (int) 3.0 gives 3.
             */
            private double UseType;
            private double EarmarkStatus;
            private double EarmarkCount;
            /**
             * Defaults to false, which reads the same as a failed check, so this flag alone cannot
             * tell an unset record from a failed one.
             */
            private boolean CheckResult;
            private String CheckMessage;
            private List<String> EarmarkList;

            public String getUseID() {
                return UseID;
            }

            public void setUseID(String UseID) {
                this.UseID = UseID;
            }

            public double getUseType() {
                return UseType;
            }

            public void setUseType(double UseType) {
                this.UseType = UseType;
            }

            public double getEarmarkStatus() {
                return EarmarkStatus;
            }

            public void setEarmarkStatus(double EarmarkStatus) {
                this.EarmarkStatus = EarmarkStatus;
            }

            public double getEarmarkCount() {
                return EarmarkCount;
            }

            public void setEarmarkCount(double EarmarkCount) {
                this.EarmarkCount = EarmarkCount;
            }

            public boolean isCheckResult() {
                return CheckResult;
            }

            public void setCheckResult(boolean CheckResult) {
                this.CheckResult = CheckResult;
            }

            public String getCheckMessage() {
                return CheckMessage;
            }

            public void setCheckMessage(String CheckMessage) {
                this.CheckMessage = CheckMessage;
            }

            public List<String> getEarmarkList() {
                return EarmarkList;
            }

            public void setEarmarkList(List<String> EarmarkList) {
                this.EarmarkList = EarmarkList;
            }
        }
    }
}
