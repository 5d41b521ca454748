/*
 * Holds five int query values, including page number then page size, set once in the constructor
 * with no accessors.
 */
package com.sl.animalquarantine.bean.request;

public class GetCertificatePointsRequest {
    int ObjID,CountyID,ObjType,PageNumber,PageSize;
    public GetCertificatePointsRequest(int objID, int countyID, int objType, int pageNumber,int pageSize) {
        ObjID = objID;
        CountyID = countyID;
        ObjType = objType;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
