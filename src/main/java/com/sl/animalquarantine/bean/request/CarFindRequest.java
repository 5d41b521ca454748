/*
 * Paged search by vehicle number. The sample asks for page 1 with 10 items per page and leaves the
 * vehicle number blank.
 */
package com.sl.animalquarantine.bean.request;

public class CarFindRequest {


    /**
     * vehicleNumber : 
     * pageNumber : 1
     * pageSize : 10
     */

    String VehicleNumber;
    int PageNumber;
    int PageSize;

    public CarFindRequest(String vehicleNumber, int pageNumber, int pageSize) {
        VehicleNumber = vehicleNumber;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
