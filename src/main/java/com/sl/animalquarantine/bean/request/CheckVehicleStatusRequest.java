/*
 * Request body holding one vehicle number, set by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class CheckVehicleStatusRequest {
    String VehicleNumber;

    public CheckVehicleStatusRequest(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }
}
