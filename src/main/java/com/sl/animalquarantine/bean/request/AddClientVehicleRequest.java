/*
 * Request body linking a vehicle to an SSO user, with the owner's name and phone. The one
 * constructor sets all five public fields.
 */
package com.sl.animalquarantine.bean.request;

public class AddClientVehicleRequest {

    /**
     * VehicleID : 1
     * SSOUserID : 1
     * VehicleNumber : 1
     * OwnerTel : 1
     * OwnerName : 1
     */

    public int VehicleID;
    public int SSOUserID;
    public String VehicleNumber;
    public String OwnerTel;
    public String OwnerName;

    /**
     * The SSOUserID parameter hides the field of the same name, hence "this.".
     */
    public AddClientVehicleRequest(int vehicleID, int SSOUserID, String vehicleNumber, String ownerTel, String ownerName) {
        VehicleID = vehicleID;
        this.SSOUserID = SSOUserID;
        VehicleNumber = vehicleNumber;
        OwnerTel = ownerTel;
        OwnerName = ownerName;
    }
}
