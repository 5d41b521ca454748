/*
 * Mutable check reply in which flags, a message and an error body wrap a count, an untyped top
 * message and one result record. The record holds a use type and id, an earmark count, a pass or
 * fail flag with its message, a status code and a list of earmark strings. Each field has a getter
 * and setter, and nothing here computes or validates any of them.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class CheckEarmarkResult {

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

    public static class MyJsonModelBean {

        private int total;
        /**
         * topMessage is typed Object, so check its runtime type before casting.
         */
        private Object topMessage;
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {

            private int UseType;
            /**
             * UseID is text, while UseType is an int that defaults to 0 when unset.
             */
            private String UseID;
            /**
             * EarmarkCount is stored apart from EarmarkList, and nothing makes it equal the list
             * size. For example, a count of 5 beside 3 list entries is kept as is.
             */
            private int EarmarkCount;
            private String CheckMessage;
            /**
             * CheckResult and CheckMessage are independent fields, so a false result may come with
             * any message, including null.
             */
            private boolean CheckResult;
            private int EarmarkStatus;
            /**
             * Earmarks are strings, so leading zeros survive. The list is null until set, and
             * getEarmarkList returns the stored reference, not a copy.
             */
            private List<String> EarmarkList;

            public int getUseType() {
                return UseType;
            }

            public void setUseType(int UseType) {
                this.UseType = UseType;
            }

            public String getUseID() {
                return UseID;
            }

            public void setUseID(String UseID) {
                this.UseID = UseID;
            }

            public int getEarmarkCount() {
                return EarmarkCount;
            }

            public void setEarmarkCount(int EarmarkCount) {
                this.EarmarkCount = EarmarkCount;
            }

            public String getCheckMessage() {
                return CheckMessage;
            }

            public void setCheckMessage(String CheckMessage) {
                this.CheckMessage = CheckMessage;
            }

            public boolean isCheckResult() {
                return CheckResult;
            }

            public void setCheckResult(boolean CheckResult) {
                this.CheckResult = CheckResult;
            }

            public int getEarmarkStatus() {
                return EarmarkStatus;
            }

            public void setEarmarkStatus(int EarmarkStatus) {
                this.EarmarkStatus = EarmarkStatus;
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
