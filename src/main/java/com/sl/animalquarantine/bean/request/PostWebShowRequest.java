/*
 * Holds an int show type and a batch group code string, set in the constructor and exposed through
 * plain getters and setters.
 */
package com.sl.animalquarantine.bean.request;

public class PostWebShowRequest {
    private int ShowType;
    private String batchGroupCode;

    /**
     * batchGroupCode may be null, since nothing checks it.
     */
    public PostWebShowRequest(int showType, String batchGroupCode) {
        ShowType = showType;
        this.batchGroupCode = batchGroupCode;
    }

    public String getBatchGroupCode() {
        return batchGroupCode;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setBatchGroupCode(String batchGroupCode) {
        this.batchGroupCode = batchGroupCode;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }
}
