/*
 * Mutable reply with an error flag, a message and a list of records. Each record pairs an int
 * status with an earmark number held as a long.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class CheckResulr {

    private boolean isError;
    private String message;
    private List<DataBean> data;

    /**
     * isError/setError and isIsError/setIsError read and write the same field, so either pair can
     * be used and both always agree.
     */
    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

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

        private int status;
        /**
         * A long holds no leading zeros, so an earmark written with them comes back without them.
         */
        private long earmark;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getEarmark() {
            return earmark;
        }

        public void setEarmark(long earmark) {
            this.earmark = earmark;
        }
    }
}
