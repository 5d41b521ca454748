/*
 * The constructor sets SSOUserID only, and OwnerName, OwnerTel and VehicleNumber keep their null
 * default.
 */
package com.sl.animalquarantine.bean.request;

public class GetVehicleListRequest {
    public GetVehicleListRequest( int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    String OwnerName, OwnerTel, VehicleNumber;
    int SSOUserID;
}
