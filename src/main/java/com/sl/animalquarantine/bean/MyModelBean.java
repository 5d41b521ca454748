/*
 * Carries one vehicle record (identity numbers, owner fields, document numbers and pictures,
 * region IDs and names, audit fields) and lets Android pass it between components as a Parcelable.
 * An instance is either built empty through the public constructor and filled with setters, or
 * rebuilt from a Parcel by CREATOR, which calls the protected constructor. writeToParcel and that
 * constructor form one contract: they must handle the same 42 fields with the same int or String
 * call in the same order, because a Parcel records only values, not names. The five Object-typed
 * Delete fields take no part in that contract, so they are null on any copy rebuilt from a parcel.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyModelBean implements Parcelable {
    private int ID;
    private int VehicleID;
    private String VehicleCode;
    private String VehicleNumber;
    private String OwnerName;
    private String OwnerTel;
    private String VehiclePicture ;
    /**
     * IdentificationType, IsPig and the other int fields default to 0. A record that never had
     * them set is therefore indistinguishable from one set to 0.
     */
    private int IdentificationType ;
    private int IsPig ;
    private String IDNumber      ;
    private String TransportationOperateNo ;
    private String VehicleDrivingNO    ;
    private String VehicleOperateNo     ;
    /**
     * Stored as text rather than a number, so no unit or numeric range is enforced.
     */
    private String MaxCarrying    ;
    /**
     * StartTime, EndTime and the audit time fields are plain Strings and never parsed. Comparing
     * them as times depends on their text format.
     */
    private String StartTime;
    private String EndTime;
    private String FilingAgencyName   ;
    /**
     * The three region IDs and the three region names are independent fields. Setting an ID does
     * not update the matching name, nor the other way round.
     */
    private int ProvinceRegionID     ;
    private int CityRegionID     ;
    private int CountyRegionID;
    private int AnimalType ;
    private String ProvinceRegionName ;
    private String CityRegionName ;
    private String CountyRegionName ;
    private String VehicleModel ;

    private String VehicleColor ;
    private String VehicleBrand ;
    private String DeviceCode ;
    private String DeviceNo ;
    private String Timestamp ;

    private String TimeUpdated ;
    private String CreatedBy ;
    private String UpdateBy ;
    private String TimeCreated ;
    private int IsDeleted ;
    private int VehiclePicturesID ;
    private String NoIDPicture ;
    private String TransportationOperatePicture ;
    private String VehicleDrivingPicture ;
    private String VehicleOperatePicture ;
    /**
     * These five fields are typed as Object, so any value can be stored in them. They are the only
     * fields that writeToParcel skips.
     */
    private Object DeleteNoIDPicture;
    private Object DeleteTOperatePicture ;
    private Object DeleteVehicleDrivingPicture ;
    private Object DeleteVehicleOperatePicture ;
    private Object DeleteVehiclePicture ;


    private int CredentialType ;
    private int ReviewStatus ;

    /**
     * Leaves every int at 0 and every String and Delete field null. This is the path for building
     * a record by hand with setters, separate from the protected Parcel constructor.
     */
    public MyModelBean() {
    }


    public int getAnimalType() {
        return AnimalType;
    }

    public int getCityRegionID() {
        return CityRegionID;
    }

    public String getCityRegionName() {
        return CityRegionName;
    }

    public int getCountyRegionID() {
        return CountyRegionID;
    }

    public String getCountyRegionName() {
        return CountyRegionName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public int getCredentialType() {
        return CredentialType;
    }

    public Object getDeleteNoIDPicture() {
        return DeleteNoIDPicture;
    }

    public Object getDeleteTOperatePicture() {
        return DeleteTOperatePicture;
    }

    public Object getDeleteVehicleDrivingPicture() {
        return DeleteVehicleDrivingPicture;
    }

    public Object getDeleteVehicleOperatePicture() {
        return DeleteVehicleOperatePicture;
    }

    public Object getDeleteVehiclePicture() {
        return DeleteVehiclePicture;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getFilingAgencyName() {
        return FilingAgencyName;
    }

    public int getID() {
        return ID;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public int getIdentificationType() {
        return IdentificationType;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsPig() {
        return IsPig;
    }

    public String getMaxCarrying() {
        return MaxCarrying;
    }

    public String getNoIDPicture() {
        return NoIDPicture;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public int getProvinceRegionID() {
        return ProvinceRegionID;
    }

    public String getProvinceRegionName() {
        return ProvinceRegionName;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getTransportationOperateNo() {
        return TransportationOperateNo;
    }

    public String getTransportationOperatePicture() {
        return TransportationOperatePicture;
    }

    public String getUpdateBy() {
        return UpdateBy;
    }

    public String getVehicleBrand() {
        return VehicleBrand;
    }

    public String getVehicleCode() {
        return VehicleCode;
    }

    public String getVehicleColor() {
        return VehicleColor;
    }

    public String getVehicleDrivingNO() {
        return VehicleDrivingNO;
    }

    public String getVehicleDrivingPicture() {
        return VehicleDrivingPicture;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public String getVehicleModel() {
        return VehicleModel;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public String getVehicleOperateNo() {
        return VehicleOperateNo;
    }

    public String getVehicleOperatePicture() {
        return VehicleOperatePicture;
    }

    public String getVehiclePicture() {
        return VehiclePicture;
    }

    public int getVehiclePicturesID() {
        return VehiclePicturesID;
    }

    /**
     * Setters from here on assign with the bare field name. Each parameter starts lowercase and so
     * does not shadow the capitalized field; setID and setIDNumber need this. because their
     * parameters share the field's exact name.
     */
    public void setAnimalType(int animalType) {
        AnimalType = animalType;
    }

    public void setCityRegionID(int cityRegionID) {
        CityRegionID = cityRegionID;
    }

    public void setCityRegionName(String cityRegionName) {
        CityRegionName = cityRegionName;
    }

    public void setCountyRegionID(int countyRegionID) {
        CountyRegionID = countyRegionID;
    }

    public void setCountyRegionName(String countyRegionName) {
        CountyRegionName = countyRegionName;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCredentialType(int credentialType) {
        CredentialType = credentialType;
    }

    public void setDeleteNoIDPicture(Object deleteNoIDPicture) {
        DeleteNoIDPicture = deleteNoIDPicture;
    }

    public void setDeleteTOperatePicture(Object deleteTOperatePicture) {
        DeleteTOperatePicture = deleteTOperatePicture;
    }

    public void setDeleteVehicleDrivingPicture(Object deleteVehicleDrivingPicture) {
        DeleteVehicleDrivingPicture = deleteVehicleDrivingPicture;
    }

    public void setDeleteVehicleOperatePicture(Object deleteVehicleOperatePicture) {
        DeleteVehicleOperatePicture = deleteVehicleOperatePicture;
    }

    public void setDeleteVehiclePicture(Object deleteVehiclePicture) {
        DeleteVehiclePicture = deleteVehiclePicture;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setFilingAgencyName(String filingAgencyName) {
        FilingAgencyName = filingAgencyName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public void setIdentificationType(int identificationType) {
        IdentificationType = identificationType;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsPig(int isPig) {
        IsPig = isPig;
    }

    public void setMaxCarrying(String maxCarrying) {
        MaxCarrying = maxCarrying;
    }

    public void setNoIDPicture(String noIDPicture) {
        NoIDPicture = noIDPicture;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public void setProvinceRegionID(int provinceRegionID) {
        ProvinceRegionID = provinceRegionID;
    }

    public void setProvinceRegionName(String provinceRegionName) {
        ProvinceRegionName = provinceRegionName;
    }

    public void setReviewStatus(int reviewStatus) {
        ReviewStatus = reviewStatus;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTransportationOperateNo(String transportationOperateNo) {
        TransportationOperateNo = transportationOperateNo;
    }

    public void setTransportationOperatePicture(String transportationOperatePicture) {
        TransportationOperatePicture = transportationOperatePicture;
    }

    public void setUpdateBy(String updateBy) {
        UpdateBy = updateBy;
    }

    public void setVehicleBrand(String vehicleBrand) {
        VehicleBrand = vehicleBrand;
    }

    public void setVehicleCode(String vehicleCode) {
        VehicleCode = vehicleCode;
    }

    public void setVehicleColor(String vehicleColor) {
        VehicleColor = vehicleColor;
    }

    public void setVehicleDrivingNO(String vehicleDrivingNO) {
        VehicleDrivingNO = vehicleDrivingNO;
    }

    public void setVehicleDrivingPicture(String vehicleDrivingPicture) {
        VehicleDrivingPicture = vehicleDrivingPicture;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    public void setVehicleModel(String vehicleModel) {
        VehicleModel = vehicleModel;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public void setVehicleOperateNo(String vehicleOperateNo) {
        VehicleOperateNo = vehicleOperateNo;
    }

    public void setVehicleOperatePicture(String vehicleOperatePicture) {
        VehicleOperatePicture = vehicleOperatePicture;
    }

    public void setVehiclePicture(String vehiclePicture) {
        VehiclePicture = vehiclePicture;
    }

    public void setVehiclePicturesID(int vehiclePicturesID) {
        VehiclePicturesID = vehiclePicturesID;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which fits, since
     * only ints and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is never read, so the output is the same whatever flags the caller passes. writeString
     * accepts null and readString returns null for it, so null Strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. For example, inserting a writeInt for a new field
        // between ID and VehicleID without the matching readInt in the constructor makes the
        // reader take that new value as VehicleID, which misaligns every read after it.
        dest.writeInt(this.ID);
        dest.writeInt(this.VehicleID);
        dest.writeString(this.VehicleCode);
        dest.writeString(this.VehicleNumber);
        dest.writeString(this.OwnerName);
        dest.writeString(this.OwnerTel);
        dest.writeString(this.VehiclePicture);
        dest.writeInt(this.IdentificationType);
        dest.writeInt(this.IsPig);
        dest.writeString(this.IDNumber);
        dest.writeString(this.TransportationOperateNo);
        dest.writeString(this.VehicleDrivingNO);
        dest.writeString(this.VehicleOperateNo);
        dest.writeString(this.MaxCarrying);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.FilingAgencyName);
        dest.writeInt(this.ProvinceRegionID);
        dest.writeInt(this.CityRegionID);
        dest.writeInt(this.CountyRegionID);
        dest.writeInt(this.AnimalType);
        dest.writeString(this.ProvinceRegionName);
        dest.writeString(this.CityRegionName);
        dest.writeString(this.CountyRegionName);
        dest.writeString(this.VehicleModel);
        dest.writeString(this.VehicleColor);
        dest.writeString(this.VehicleBrand);
        dest.writeString(this.DeviceCode);
        dest.writeString(this.DeviceNo);
        dest.writeString(this.Timestamp);
        dest.writeString(this.TimeUpdated);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.UpdateBy);
        dest.writeString(this.TimeCreated);
        // Ints and Strings interleave here. Each slot must be read back with the same type as it
        // was written, or every later value shifts.
        dest.writeInt(this.IsDeleted);
        dest.writeInt(this.VehiclePicturesID);
        dest.writeString(this.NoIDPicture);
        dest.writeString(this.TransportationOperatePicture);
        dest.writeString(this.VehicleDrivingPicture);
        // Writing skips the five Delete fields entirely and ends with CredentialType and
        // ReviewStatus. Any new field must be added here and in the constructor at the same
        // position.
        dest.writeString(this.VehicleOperatePicture);
        dest.writeInt(this.CredentialType);
        dest.writeInt(this.ReviewStatus);
    }

    /**
     * Reads values in exactly writeToParcel's order, consuming 42 values from the parcel's current
     * position. It is protected, so outside this package only subclasses can call it; normal use
     * goes through CREATOR.createFromParcel.
     */
    protected MyModelBean(Parcel in) {
        this.ID = in.readInt();
        this.VehicleID = in.readInt();
        this.VehicleCode = in.readString();
        this.VehicleNumber = in.readString();
        this.OwnerName = in.readString();
        this.OwnerTel = in.readString();
        this.VehiclePicture = in.readString();
        this.IdentificationType = in.readInt();
        this.IsPig = in.readInt();
        this.IDNumber = in.readString();
        this.TransportationOperateNo = in.readString();
        this.VehicleDrivingNO = in.readString();
        this.VehicleOperateNo = in.readString();
        this.MaxCarrying = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.FilingAgencyName = in.readString();
        this.ProvinceRegionID = in.readInt();
        this.CityRegionID = in.readInt();
        this.CountyRegionID = in.readInt();
        this.AnimalType = in.readInt();
        this.ProvinceRegionName = in.readString();
        this.CityRegionName = in.readString();
        this.CountyRegionName = in.readString();
        this.VehicleModel = in.readString();
        this.VehicleColor = in.readString();
        this.VehicleBrand = in.readString();
        this.DeviceCode = in.readString();
        this.DeviceNo = in.readString();
        this.Timestamp = in.readString();
        this.TimeUpdated = in.readString();
        this.CreatedBy = in.readString();
        this.UpdateBy = in.readString();
        this.TimeCreated = in.readString();
        this.IsDeleted = in.readInt();
        this.VehiclePicturesID = in.readInt();
        this.NoIDPicture = in.readString();
        this.TransportationOperatePicture = in.readString();
        this.VehicleDrivingPicture = in.readString();
        this.VehicleOperatePicture = in.readString();
        // The Delete fields are never read, so they remain null on the rebuilt copy even if the
        // original instance had them set.
        this.CredentialType = in.readInt();
        this.ReviewStatus = in.readInt();
    }

    /**
     * Android looks up this field by its exact name, CREATOR, as a public static field when
     * unparceling this type. Renaming it or changing those modifiers stops MyModelBean from being
     * read back from a Parcel or an Intent extra.
     */
    public static final Parcelable.Creator<MyModelBean> CREATOR = new Parcelable.Creator<MyModelBean>() {
        @Override
        public MyModelBean createFromParcel(Parcel source) {
            // Hands the parcel straight to the protected constructor, which must be positioned at
            // the first value writeToParcel wrote.
            return new MyModelBean(source);
        }

        @Override
        public MyModelBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls. The caller fills the
            // slots with instances from createFromParcel.
            return new MyModelBean[size];
        }
    };
}
