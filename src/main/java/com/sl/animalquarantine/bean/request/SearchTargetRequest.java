/*
 * Searches targets of one object type by name, ID card number and region IDs from province down to
 * town, for one page at a time.
 */
package com.sl.animalquarantine.bean.request;

public class SearchTargetRequest {
    int ObjType;

    String ObjName;
    String IdCardNum;
    int RegisteredProvinceID;
    int RegisteredCityID;
    int RegisteredCountyID;
    int RegisteredTownID;
    int PageNumber;
    int PageSize;

    /**
     * Stores all nine arguments unchanged. objName and idCardNum are adjacent Strings, so passing
     * them swapped still compiles.
     */
    public SearchTargetRequest(int objType, String objName, String idCardNum, int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID, int pageNumber, int pageSize) {
        ObjType = objType;
        ObjName = objName;
        IdCardNum = idCardNum;
        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
