/*
 * Filters vehicles by SSO user, owner name, vehicle number, deleted flag, a begin and end time,
 * and province, city and county region IDs, for one page.
 */
package com.sl.animalquarantine.bean.request;

public class SearchVehicleRequest {
    private int SSOUserID;
    private String OwnerName;
    private String VehicleNumber;
    private int IsDeleted;
    private String BeginTime;
    private String EndTime;
    private int PageNumber;
    private int PageSize;
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    /**
     * Times are passed as Strings, so their format is whatever the caller supplies. No field has
     * accessors after construction.
     */
    public SearchVehicleRequest(int ssoUserID, String ownerName, String vehicleNumber, int isDeleted, String beginTime, String endTime,
                                int pageNumber, int pageSize, int provinceRegionID, int cityRegionID, int countyRegionID) {
        SSOUserID = ssoUserID;
        OwnerName = ownerName;
        VehicleNumber = vehicleNumber;
        IsDeleted = isDeleted;
        BeginTime = beginTime;
        EndTime = endTime;
        PageNumber = pageNumber;
        PageSize = pageSize;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
    }
}
