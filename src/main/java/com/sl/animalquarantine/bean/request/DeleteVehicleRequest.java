/*
 * Carries the user ID, vehicle ID and deleted flag for a vehicle delete request, each set once by
 * the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class DeleteVehicleRequest {
    int SSOUserID;
    int VehicleID;
    int IsDeleted;

    public DeleteVehicleRequest(int SSOUserID, int vehicleID, int isDeleted) {
        this.SSOUserID = SSOUserID;
        VehicleID = vehicleID;
        IsDeleted = isDeleted;
    }
}
