/*
 * Searches farmers by province, city, county and town IDs plus a name, for one page at a time.
 */
package com.sl.animalquarantine.bean.request;

public class SearchFarmerRequest {

    int RegisteredProvinceID;
    int RegisteredCityID;
    int RegisteredCountyID;
    int RegisteredTownID;
    String objName;
    int PageNumber;
    int PageSize;

    /**
     * Values are stored unchanged. objName keeps a lowercase field name unlike the others, and the
     * page number and size are not range-checked.
     */
    public SearchFarmerRequest(int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID, String objName,
                               int pageNumber, int pageSize) {


        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        this.objName = objName;

        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
