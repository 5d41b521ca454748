/*
 * Request body describing a vehicle: its IDs and plate, owner and credential, permit numbers and
 * carrying capacity. It also holds the filing agency, region IDs, model, colour and brand, device
 * code and number, creator and updater names, and two int fields. The single constructor sets 25
 * of the 27 fields; EndTime and StartTime are never assigned here and stay null.
 */
package com.sl.animalquarantine.bean.request;

public class AddVehicleRequest {

    /**
     * Arguments go by position, and many neighbouring parameters are Strings. Swapping two of
     * them, such as vehicleCode and vehicleNumber, still compiles but sends each value under the
     * wrong key, so callers must follow this order.
     */
    public AddVehicleRequest(int SSOUserID, int vehicleID, String vehicleCode, String vehicleNumber,
                             String ownerName, String ownerTel, int credentialType, String IDNumber, String transportationOperateNo,
                             String vehicleDrivingNO, String vehicleOperateNo, String maxCarrying, String filingAgencyName, int provinceRegionID,
                             int cityRegionID, int countyRegionID, String vehicleModel,
                             String vehicleColor, String vehicleBrand, String deviceCode, String deviceNo, String createdBy, String UpdateBy, int IsPig, int animalType) {
        this.SSOUserID = SSOUserID;
        VehicleID = vehicleID;
        VehicleCode = vehicleCode;
        VehicleNumber = vehicleNumber;
        OwnerName = ownerName;
        OwnerTel = ownerTel;
        CredentialType = credentialType;
        this.IDNumber = IDNumber;
        TransportationOperateNo = transportationOperateNo;
        VehicleDrivingNO = vehicleDrivingNO;
        VehicleOperateNo = vehicleOperateNo;
        MaxCarrying = maxCarrying;
        FilingAgencyName = filingAgencyName;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
        VehicleModel = vehicleModel;
        VehicleColor = vehicleColor;
        VehicleBrand = vehicleBrand;
        DeviceCode = deviceCode;
        DeviceNo = deviceNo;
        CreatedBy = createdBy;
        // UpdateBy and IsPig are named like their fields, so they need "this.".
        this.UpdateBy = UpdateBy;
        this.IsPig = IsPig;
        AnimalType = animalType;
    }

    /**
     * SSOUserID : 1231
     * VehicleID : 21
     * VehicleCode : 12
     * VehicleNumber : 21
     * OwnerName : 21
     * OwnerTel : 12
     * CredentialType : 1
     * IDNumber : 12
     * TransportationOperateNo : 12
     * VehicleDrivingNO : 2
     * VehicleOperateNo : 1
     * ProvinceRegionID : 0
     * CityRegionID : 0
     * CountyRegionID : 0
     * VehicleModel : 2
     * VehicleColor : 1
     * VehicleBrand : 2
     * DeviceCode : 2
     * DeviceNo : 2
     * CreatedBy : 3
     * UpdateBy : 2
     * IsPig : 2
     */

    private int SSOUserID;
    private int VehicleID;
    private String VehicleCode;
    private String VehicleNumber;
    private String OwnerName;
    private String OwnerTel;
    private int CredentialType;
    private String IDNumber;
    private String TransportationOperateNo;
    private String VehicleDrivingNO;
    private String VehicleOperateNo;
    /**
     * There is no parameter or setter for these two fields, so they are always null in requests
     * built here.
     */
    private String EndTime;
    private String StartTime;
    /**
     * The capacity is held as text, not as a number.
     */
    private String MaxCarrying;
    private String FilingAgencyName;
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    private String VehicleModel;
    private String VehicleColor;
    private String VehicleBrand;
    private String DeviceCode;
    private String DeviceNo;
    private String CreatedBy;
    private String UpdateBy;
    private int IsPig;
    private int AnimalType;

}
