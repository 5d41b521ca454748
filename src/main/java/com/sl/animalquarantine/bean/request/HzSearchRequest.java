/*
 * Holds objName with paging ints. The constructor takes pageNumber before pageSize.
 */
package com.sl.animalquarantine.bean.request;

public class HzSearchRequest {
    public HzSearchRequest(String objName, int pageNumber, int pageSize) {
        this.objName = objName;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }

    String objName;
    int PageNumber, PageSize;
}
