/*
 * Holds the reply to one earmark query: a message, an error flag and a single DataBean rather than
 * a list. The DataBean keeps all ten of its values as strings, including status, cancel mark and
 * cancel date, so no number or date conversion happens here.
 */
package com.sl.animalquarantine.bean;

public class ResultQueryEarMark {

    private String message;
    private boolean isError;
    /**
     * Unlike the list-based replies beside it, data is one object. It remains null until setData
     * is called, so check it before calling its getters.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String InsuredOU;
        private String CancelMark;
        /**
         * EarmarkStatus and CancelMark are free strings. Comparing them needs equals, because ==
         * on strings tests identity, and nothing here limits which values they hold.
         */
        private String EarmarkStatus;
        private String InsuredUser;
        private String InsuredCode;
        private String Address;
        private String Tel;
        private String Linkman;
        /**
         * CancelDate is stored exactly as given, with no parsing, and a null or empty value is
         * kept as it is.
         */
        private String CancelDate;
        private String Earmark;

        public String getInsuredOU() {
            return InsuredOU;
        }

        public void setInsuredOU(String InsuredOU) {
            this.InsuredOU = InsuredOU;
        }

        public String getCancelMark() {
            return CancelMark;
        }

        public void setCancelMark(String CancelMark) {
            this.CancelMark = CancelMark;
        }

        public String getEarmarkStatus() {
            return EarmarkStatus;
        }

        public void setEarmarkStatus(String EarmarkStatus) {
            this.EarmarkStatus = EarmarkStatus;
        }

        public String getInsuredUser() {
            return InsuredUser;
        }

        public void setInsuredUser(String InsuredUser) {
            this.InsuredUser = InsuredUser;
        }

        public String getInsuredCode() {
            return InsuredCode;
        }

        public void setInsuredCode(String InsuredCode) {
            this.InsuredCode = InsuredCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getLinkman() {
            return Linkman;
        }

        public void setLinkman(String Linkman) {
            this.Linkman = Linkman;
        }

        public String getCancelDate() {
            return CancelDate;
        }

        public void setCancelDate(String CancelDate) {
            this.CancelDate = CancelDate;
        }

        public String getEarmark() {
            return Earmark;
        }

        public void setEarmark(String Earmark) {
            this.Earmark = Earmark;
        }
    }
}
