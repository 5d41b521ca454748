/*
 * Request body linking a vehicle ID to an SSO user ID, with the owner's name; the constructor sets
 * all three fields.
 */
package com.sl.animalquarantine.bean.request;

public class CarBindRequest {

    /**
     * VehicleID : 1
     * SSOUserID : 1
     * OwnerName : 1
     */

    int VehicleID;
    int SSOUserID;
    String OwnerName;

    public CarBindRequest(int vehicleID, int SSOUserID, String ownerName) {
        VehicleID = vehicleID;
        this.SSOUserID = SSOUserID;
        OwnerName = ownerName;

    }
}
