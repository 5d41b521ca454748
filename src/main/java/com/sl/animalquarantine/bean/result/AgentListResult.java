/*
 * Mutable holder for a list reply. It has success and expiry flags, a message and an error body at
 * the top level, plus a wrapper that carries a count and a list of agent records. Every field of
 * the outer class, the wrapper and the record has a getter and setter pair. Nothing cross-checks
 * them, so the count, the list and each record's fields are whatever was last stored.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class AgentListResult {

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

    public static class MyJsonModelBean {

        /**
         * total is stored apart from myModel, and nothing here makes it equal to the list size.
         * For example, total 25 beside a list of 10 entries is accepted as is.
         */
        private int total;
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean. The list is null until one is set, so check before iterating.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * Keeps the passed reference, so later changes to the caller's list show through
         * getMyModel().
         */
        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * One agent record. AgentType, CertificateType and Status are raw ints that default to 0
         * when unset. StatusName is a separate string, and nothing here derives it from Status.
         */
        public static class MyModelBean {

            private String AgentName;
            private int AgentType;
            private int CertificateType;
            private String IDCardNum;
            private String PhoneNum;
            private int AgentID;
            private int SSOUserID;
            private int SSOUserParentID;
            private int Status;
            private String StatusName;

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public int getAgentType() {
                return AgentType;
            }

            public void setAgentType(int AgentType) {
                this.AgentType = AgentType;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public void setCertificateType(int CertificateType) {
                this.CertificateType = CertificateType;
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            /**
             * Kept as text, so leading zeros or letters in the number survive unchanged.
             */
            public void setIDCardNum(String IDCardNum) {
                this.IDCardNum = IDCardNum;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getSSOUserID() {
                return SSOUserID;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }

            public int getSSOUserParentID() {
                return SSOUserParentID;
            }

            public void setSSOUserParentID(int SSOUserParentID) {
                this.SSOUserParentID = SSOUserParentID;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * Changing Status leaves StatusName untouched, so set both together to keep them
             * consistent.
             */
            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }
        }
    }
}
