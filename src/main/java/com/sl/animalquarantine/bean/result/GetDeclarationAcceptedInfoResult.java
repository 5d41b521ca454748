/*
 * Holds one declaration-acceptance reply in two layers: an outer status envelope with success and
 * expiry flags, a message and error text, wrapping a MyJsonModelBean that carries a total and a
 * single DeclarationAcceptedInfo record. Nothing here links the flags to the payload.
 * getMyJsonModel() and getMyModel() can each return null even when isIsSuccess() is true, so a
 * reader must check both levels. Every method is a plain getter or setter with no validation or
 * conversion.
 */
package com.sl.animalquarantine.bean.result;

public class GetDeclarationAcceptedInfoResult {

    /**
     * Typed as Object, so any value can be stored here, including a list or a map; a reader must
     * cast it before use, and it is null until set.
     */
    private Object CurrentRoleMenuList;
    private String ErrorBody;
    /**
     * Both flags default to false, so an object whose setters were never called reports neither
     * success nor expiry.
     */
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

    /**
     * The doubled "Is" comes from the JavaBeans is-prefix added to the field names IsExpired and
     * IsSuccess, and renaming a method changes the property name that bean-based tools derive from
     * it.
     */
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

        /**
         * Defaults to 0 and is stored as given; nothing checks it against the payload, which here
         * is a single record rather than a list.
         */
        private int total;
        private DeclarationAcceptedInfo myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DeclarationAcceptedInfo getMyModel() {
            return myModel;
        }

        public void setMyModel(DeclarationAcceptedInfo myModel) {
            this.myModel = myModel;
        }

        /**
         * Fields are public as well as having accessors, so code can assign them directly and
         * bypass the setters; both paths write the same field.
         */
        public static class DeclarationAcceptedInfo {
            public String AcceptedDate;         //受理日期
            public String DeclarationUserName;  //申报人员
            public String PreQuarantineAddress; //预到场地点
            public String PreQuarantineInfo;    //预到场人
            /**
             * Dates and times are kept as raw strings, so nothing here parses or checks their
             * format; any conversion is up to the caller.
             */
            public String PreQuarantineTime;    //预到场时间
            public String RejectionReason;      //驳回原因
            public String VeterinaryName;       //兽医姓名
            public String VeterinaryTel;        //兽医电话

            public String getAcceptedDate() {
                return AcceptedDate;
            }

            public String getDeclarationUserName() {
                return DeclarationUserName;
            }

            public String getPreQuarantineAddress() {
                return PreQuarantineAddress;
            }

            public String getPreQuarantineInfo() {
                return PreQuarantineInfo;
            }

            public String getPreQuarantineTime() {
                return PreQuarantineTime;
            }

            public String getRejectionReason() {
                return RejectionReason;
            }

            public String getVeterinaryName() {
                return VeterinaryName;
            }

            public String getVeterinaryTel() {
                return VeterinaryTel;
            }

            public void setAcceptedDate(String acceptedDate) {
                AcceptedDate = acceptedDate;
            }

            public void setDeclarationUserName(String declarationUserName) {
                DeclarationUserName = declarationUserName;
            }

            public void setPreQuarantineAddress(String preQuarantineAddress) {
                PreQuarantineAddress = preQuarantineAddress;
            }

            public void setPreQuarantineInfo(String preQuarantineInfo) {
                PreQuarantineInfo = preQuarantineInfo;
            }

            public void setPreQuarantineTime(String preQuarantineTime) {
                PreQuarantineTime = preQuarantineTime;
            }

            public void setRejectionReason(String rejectionReason) {
                RejectionReason = rejectionReason;
            }

            public void setVeterinaryName(String veterinaryName) {
                VeterinaryName = veterinaryName;
            }

            public void setVeterinaryTel(String veterinaryTel) {
                VeterinaryTel = veterinaryTel;
            }
        }
    }
}
