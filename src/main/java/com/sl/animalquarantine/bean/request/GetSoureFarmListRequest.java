/*
 * Holds a big-farm ID and a source farm name as strings, each read and written directly by its
 * getter and setter.
 */
package com.sl.animalquarantine.bean.request;

public class GetSoureFarmListRequest {
    /**
     * Either argument may be null, since nothing checks them.
     */
    public GetSoureFarmListRequest(String bigFarmId, String sourceFarmName) {
        BigFarmId = bigFarmId;
        SourceFarmName = sourceFarmName;
    }

    private String BigFarmId;
    private String SourceFarmName;

    public String getBigFarmId() {
        return BigFarmId;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public String getSourceFarmName() {
        return SourceFarmName;
    }

    public void setSourceFarmName(String sourceFarmName) {
        SourceFarmName = sourceFarmName;
    }
}
