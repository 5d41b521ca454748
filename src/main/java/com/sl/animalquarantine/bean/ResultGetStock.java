/*
 * Holds a stock reply made of an error flag, a message and a list of stock rows. Each row keeps
 * its date and its package, box and earmark codes as strings, and its other nine values, including
 * begin and end earmarks, quantities, status and ids, as doubles. The getters and setters of both
 * classes only store and return values.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class ResultGetStock {

    private boolean isError;
    private String message;
    /**
     * data is null until setData runs. An empty list and a null list are two different states, and
     * a caller must handle both.
     */
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String RECIEVEDATE;
        private String PACKAGECODE;
        /**
         * A double stores whole numbers exactly only up to 2^53 (9007199254740992). An earmark
         * such as 100000000000000001 exceeds that and is rounded, so casting with (long) returns
         * the exact number only below that limit.
         */
        private double BEGINEARMARK;
        private double ANIMALTYPE;
        /**
         * Status, animal type, ids and quantities are doubles, so compare them numerically, e.g.
         * getCURRENTSTATUS() == 1, and cast them to int or long before using them as keys or
         * indexes. A value of 3.0 prints as "3.0" when concatenated into a string.
         */
        private double CURRENTSTATUS;
        private double REMAINEARMARKQTY;
        private String BOXCODE;
        private double ENDEARMARK;
        private double STOCKID;
        private double OUID;
        /**
         * EARMARK is a String while BEGINEARMARK and ENDEARMARK are numbers, and nothing here ties
         * them together or converts between them.
         */
        private String EARMARK;
        private double RECIEVER;
        private double EARMARKQTY;

        public String getRECIEVEDATE() {
            return RECIEVEDATE;
        }

        public void setRECIEVEDATE(String RECIEVEDATE) {
            this.RECIEVEDATE = RECIEVEDATE;
        }

        public String getPACKAGECODE() {
            return PACKAGECODE;
        }

        public void setPACKAGECODE(String PACKAGECODE) {
            this.PACKAGECODE = PACKAGECODE;
        }

        public double getBEGINEARMARK() {
            return BEGINEARMARK;
        }

        public void setBEGINEARMARK(double BEGINEARMARK) {
            this.BEGINEARMARK = BEGINEARMARK;
        }

        public double getANIMALTYPE() {
            return ANIMALTYPE;
        }

        public void setANIMALTYPE(double ANIMALTYPE) {
            this.ANIMALTYPE = ANIMALTYPE;
        }

        public double getCURRENTSTATUS() {
            return CURRENTSTATUS;
        }

        public void setCURRENTSTATUS(double CURRENTSTATUS) {
            this.CURRENTSTATUS = CURRENTSTATUS;
        }

        public double getREMAINEARMARKQTY() {
            return REMAINEARMARKQTY;
        }

        public void setREMAINEARMARKQTY(double REMAINEARMARKQTY) {
            this.REMAINEARMARKQTY = REMAINEARMARKQTY;
        }

        public String getBOXCODE() {
            return BOXCODE;
        }

        public void setBOXCODE(String BOXCODE) {
            this.BOXCODE = BOXCODE;
        }

        public double getENDEARMARK() {
            return ENDEARMARK;
        }

        public void setENDEARMARK(double ENDEARMARK) {
            this.ENDEARMARK = ENDEARMARK;
        }

        public double getSTOCKID() {
            return STOCKID;
        }

        public void setSTOCKID(double STOCKID) {
            this.STOCKID = STOCKID;
        }

        public double getOUID() {
            return OUID;
        }

        public void setOUID(double OUID) {
            this.OUID = OUID;
        }

        public String getEARMARK() {
            return EARMARK;
        }

        public void setEARMARK(String EARMARK) {
            this.EARMARK = EARMARK;
        }

        public double getRECIEVER() {
            return RECIEVER;
        }

        public void setRECIEVER(double RECIEVER) {
            this.RECIEVER = RECIEVER;
        }

        public double getEARMARKQTY() {
            return EARMARKQTY;
        }

        public void setEARMARKQTY(double EARMARKQTY) {
            this.EARMARKQTY = EARMARKQTY;
        }
    }
}
