/*
 * Pairs a region ID with paging ints. The constructor takes pageNumber before pageSize.
 */
package com.sl.animalquarantine.bean.request;

public class GetListByRegionRequest {
    public GetListByRegionRequest(int regionID, int pageNumber, int pageSize) {
        RegionID = regionID;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }

    int RegionID;
    int PageNumber, PageSize;
}
