/*
 * Describes a paged search for destination objects by name, optionally narrowed by object type and
 * registered county.
 */
package com.sl.animalquarantine.bean.request;

public class DestinationSearchRequest {
    int ObjType;
    String objName;
    int RegisteredCountyID;
    int PageNumber;
    int PageSize;

    public DestinationSearchRequest(int ObjType, String objName, int RegisteredCountyID, int PageNumber, int PageSize) {
        this.ObjType = ObjType;
        this.objName = objName;
        this.RegisteredCountyID = RegisteredCountyID;
        this.PageNumber = PageNumber;
        this.PageSize = PageSize;
    }

    /**
     * Leaves ObjType and RegisteredCountyID at their int default of 0.
     */
    public DestinationSearchRequest(String objName, int PageNumber, int PageSize) {
        this.objName = objName;
        this.PageNumber = PageNumber;
        this.PageSize = PageSize;
    }
}
