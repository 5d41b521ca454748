/*
 * Holds a reply with a numeric code, a message, an error flag and a list of entries, each pairing
 * a long earmark with an int status. It is a plain holder filled through its setters, and nothing
 * here checks the code or status values.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class QurryResult {

    private int code;
    private String message;
    private boolean isError;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one entry of the data list. Because earmark is a long, values beyond the int range are
     * kept intact.
     */
    public static class DataBean {

        private long earmark;
        private int status;

        public long getEarmark() {
            return earmark;
        }

        public int getStatus() {
            return status;
        }

        public void setEarmark(long earmark) {
            this.earmark = earmark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
