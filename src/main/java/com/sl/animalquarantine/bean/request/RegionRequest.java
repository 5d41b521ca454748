/*
 * Carries a single parent region ID; toString prints it as RegionRequest{RegionParentID=n} for
 * logging.
 */
package com.sl.animalquarantine.bean.request;

public class RegionRequest {
    int RegionParentID;

    public RegionRequest(int regionParentID) {
        RegionParentID = regionParentID;
    }

    @Override
    public String toString() {
        return "RegionRequest{" +
                "RegionParentID=" + RegionParentID +
                '}';
    }
}
