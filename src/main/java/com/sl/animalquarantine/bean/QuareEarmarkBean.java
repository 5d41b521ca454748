/*
 * Wraps a single earmark result: one DataBean plus a total count, an error flag and a message. The
 * outer fields and the nested DataBean are set and read only through plain accessors, with no
 * checks on how they relate to one another.
 */
package com.sl.animalquarantine.bean;

public class QuareEarmarkBean {

    private DataBean data;
    /**
     * The total is stored apart from data. Data holds one DataBean, not a list, so nothing links
     * the two values.
     */
    private int total;
    private boolean isError;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The getter is named isIsError because the boolean field is itself called isError.
     */
    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so a DataBean can be created without an outer instance. Its four fields
     * are plain Strings that start as null.
     */
    public static class DataBean {

        private String box;
        private String earmark;
        private String pack;
        /**
         * Every DataBean value is a String, and the accessors below store and return it unchanged.
         */
        private String policyid;

        public String getBox() {
            return box;
        }

        public String getEarmark() {
            return earmark;
        }

        public String getPack() {
            return pack;
        }

        public String getPolicyid() {
            return policyid;
        }

        public void setBox(String box) {
            this.box = box;
        }

        public void setEarmark(String earmark) {
            this.earmark = earmark;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public void setPolicyid(String policyid) {
            this.policyid = policyid;
        }
    }
}
