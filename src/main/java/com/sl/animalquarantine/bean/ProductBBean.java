/*
 * Holds one flat, mutable record behind public get/set accessors and carries it between Android
 * components as a Parcelable. writeToParcel flattens every field into a Parcel in one fixed
 * sequence. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence. A Parcel stores values by position with no names, so the two lists must stay in step
 * field for field. The accessors do no checks or conversions, so whatever a caller sets is exactly
 * what gets parceled; booleans travel as single bytes, and the doubles and the one long keep their
 * own widths.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Until set, every field holds its Java default: 0 for the int, long and double fields, false for
 * the boolean ones and null for the String ones. That is also what a reader sees after a parcel
 * round trip for any field nobody set.
 */
public class ProductBBean implements Parcelable {

    /**
     * The order of these declarations has no effect on parceling. The parcel sequence comes only
     * from the call order in writeToParcel and the Parcel constructor, which differs from this
     * list. A new field can be declared anywhere, but it must be added to both methods at the same
     * position.
     */
    private int AmountUnitType;
    private String EndPlaceName;
    private int BeginCountyRegionID;
    /**
     * IsDeleted, IsSplit and IsOnline are ints, not booleans, so they go through writeInt/readInt
     * and keep any value set, not only 0 or 1. The true booleans IsPrint, IsSync and IsChecked
     * each take a single byte instead.
     */
    private int IsDeleted;
    private int CreatedBy;
    private int AreMakeup;
    private int SourceQCProductID;
    private int OwnerID;
    private int BeginCityRegionID;
    private int UpdatedBy;
    private int EndCityRegionID;
    private int IsSplit;
    /**
     * Amount and RemainingAmount are separate doubles. No method here computes one from the other
     * or compares them, so any relation between them is up to the code that sets them.
     */
    private double Amount;
    private int BookID;
    /**
     * Several values come as a numeric code plus a separate name String, such as CertificateType
     * with CertificateTypeName or AmountUnitType with AmountUnitTypeName. Nothing in this class
     * derives one from the other. Setting one leaves its partner unchanged, and both are parceled
     * exactly as given.
     */
    private int CertificateType;
    /**
     * DateOfIssue, TimeCreated, TimeUpdated and ServerSyncTime are plain Strings with no parsing
     * or format check. DateOfIssueLong is a separate int that is set and parceled on its own, so
     * changing either never updates the other.
     */
    private String DateOfIssue;
    private int CertificateStatus;
    private String QuarantineFlagNum;
    private String CarrierName;
    private int ReceiveID;
    private int ProductFirstType;
    private String EndProvinceRegionIDName;
    private String ProductFirstTypeName;
    private String OwnerTel;
    private int CreaterSSOUserID;
    private String SourceFactoryNos;
    private int BeginProvinceRegionID;
    private int EffectType;
    private int ReceiveAgencyType;
    /**
     * BeginAddress, StartFullAddress and StartRegionFullPath, like their End counterparts, are
     * separate Strings. Nothing here builds a full address or path from the region IDs or names,
     * so each holds only what was set or unparceled.
     */
    private String BeginPlaceName;
    private String BeginCityRegionIDName;
    private String ObjName;
    private int AnimalSecondType;
    private String ValidityPeriodTypeName;
    private int ValidityPeriodType;
    private int ClientID;
    private int UserID;
    private int VeterinaryCode;
    private String TimeCreated;
    private String TimeUpdated;
    private String EarLabel;
    private String BeginCountyRegionIDName;
    private boolean IsPrint;
    private String ProductionUnitProvinceIDName;
    private int CoInspectorCode;
    /**
     * Veterinary, VeterinaryName and VeterinaryCode are three independent fields, each with its
     * own accessors and parcel slot; none is filled from another.
     */
    private String Veterinary;
    private int ReceiveAgencyID;
    private String EndCountyRegionIDName;
    private int EndProvinceRegionID;
    private int IsOnline;
    private String ProductionUnitCityIDName;
    private String CertificateStatusName;
    private String TransportTypeName;
    private int UserType;
    /**
     * This is the only long field. writeToParcel uses writeLong and the constructor uses readLong
     * for it. Changing its type means changing both calls together, or every later value is read
     * from the wrong place.
     */
    private long CertificatesFactoryNo;
    /**
     * CertificatesQRCode is an int and CertificateQRCode is a String. They differ by one letter
     * and have separate accessors and separate parcel slots, so check which one a caller means
     * before editing either.
     */
    private int CertificatesQRCode;
    private String CertificateQRCode;
    private int AgencyID;
    private String ProductionUnitCountyIDName;
    private int SourceCertificateType;
    private String Disinfection;
    private String LicensePlate;
    private int StartTypeSetting;
    private String Remark;
    private String CertificateTypeName;
    private int BeginPlaceType;
    private String BeginPlaceTypeName;
    private String AnimalSecondTypeName;
    private int ObjID;
    private String VeterinaryName;
    private String AmountUnitTypeName;
    private int EndPlaceType;
    private String EndPlaceTypeName;
    private String ProductTypeName;
    private int QCProductID;
    private int TransportType;
    private int EndRegionCode;
    private int EndCountyRegionID;
    private int ObjAgencyID;
    private String QCGuid;
    private int BeginRegionCode;
    private boolean IsSync;

    private int DateOfIssueLong;
    private String AgencyName;
    private String CarrierTel;
    private String StartRegionFullPath;
    private String EndRegionFullPath;
    private String ProductionUnitAddress;
    private String ObjAddress;
    private String ProductionUnitReginFullName;
    private String ProductionUnitName;
    private String BeginAddress;
    private String EndAddress;
    private String BeginTownRegionIDName;
    private String ProductionAddress;
    private String ProductionUnitPlaceName;
    private String EndCityRegionIDName;
    private int BeginTownRegionID;
    private String ErrorMessage;
    private String CargoName;
    private String CargoOwner;
    private String EndFullAddress;
    private String StartFullAddress;
    private String ServerSyncTime;
    private String UserName;
    private int ProductionUnitPlaceType;
    /**
     * These three int fields share one declaration, but each still has its own accessor pair and
     * its own writeInt/readInt slot. Both parcel methods handle them in province, city, county
     * order.
     */
    private int ProductionUnitCityID, ProductionUnitProvinceID, ProductionUnitCountyID;
    private double RemainingAmount;

    public double getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    /**
     * IsChecked goes into the parcel like every other field, so its value survives the round trip.
     * Its accessors are named isChecked and setChecked, not getIsChecked.
     */
    private boolean IsChecked;

    /**
     * From here the accessors read or write one field each, with no validation, copying or null
     * check. A String setter stores the given reference, null included. Parcel accepts a null
     * String in writeString and returns null from readString, so nulls also survive parceling.
     */
    public String getProductionUnitProvinceIDName() {
        return ProductionUnitProvinceIDName;
    }

    public void setProductionUnitProvinceIDName(String productionUnitProvinceIDName) {
        ProductionUnitProvinceIDName = productionUnitProvinceIDName;
    }

    public String getProductionUnitCityIDName() {
        return ProductionUnitCityIDName;
    }

    public void setProductionUnitCityIDName(String productionUnitCityIDName) {
        ProductionUnitCityIDName = productionUnitCityIDName;
    }

    public int getProductionUnitCityID() {
        return ProductionUnitCityID;
    }

    public void setProductionUnitCityID(int productionUnitCityID) {
        ProductionUnitCityID = productionUnitCityID;
    }

    public int getProductionUnitProvinceID() {
        return ProductionUnitProvinceID;
    }

    public void setProductionUnitProvinceID(int productionUnitProvinceID) {
        ProductionUnitProvinceID = productionUnitProvinceID;
    }

    public int getProductionUnitCountyID() {
        return ProductionUnitCountyID;
    }

    public void setProductionUnitCountyID(int productionUnitCountyID) {
        ProductionUnitCountyID = productionUnitCountyID;
    }

    public String getProductionUnitCountyIDName() {
        return ProductionUnitCountyIDName;
    }

    public void setProductionUnitCountyIDName(String productionUnitCountyIDName) {
        ProductionUnitCountyIDName = productionUnitCountyIDName;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public void setBeginProvinceRegionIDName(String beginProvinceRegionIDName) {
        BeginProvinceRegionIDName = beginProvinceRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String endCityRegionIDName) {
        EndCityRegionIDName = endCityRegionIDName;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public void setBeginCityRegionIDName(String beginCityRegionIDName) {
        BeginCityRegionIDName = beginCityRegionIDName;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public void setBeginCountyRegionIDName(String beginCountyRegionIDName) {
        BeginCountyRegionIDName = beginCountyRegionIDName;
    }

    public String getBeginTownRegionIDName() {
        return BeginTownRegionIDName;
    }

    public void setBeginTownRegionIDName(String beginTownRegionIDName) {
        BeginTownRegionIDName = beginTownRegionIDName;
    }

    public String getProductionUnitReginFullName() {
        return ProductionUnitReginFullName;
    }

    public void setProductionUnitReginFullName(String productionUnitReginFullName) {
        ProductionUnitReginFullName = productionUnitReginFullName;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public void setProductionUnitName(String productionUnitName) {
        ProductionUnitName = productionUnitName;
    }

    public String getProductionUnitPlaceName() {
        return ProductionUnitPlaceName;
    }

    public void setProductionUnitPlaceName(String productionUnitPlaceName) {
        ProductionUnitPlaceName = productionUnitPlaceName;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public void setBeginTownRegionID(int beginTownRegionID) {
        BeginTownRegionID = beginTownRegionID;
    }

    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int productionUnitPlaceType) {
        ProductionUnitPlaceType = productionUnitPlaceType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCargoOwner() {
        return CargoOwner;
    }

    public void setCargoOwner(String cargoOwner) {
        CargoOwner = cargoOwner;
    }

    public String getEndFullAddress() {
        return EndFullAddress;
    }

    public void setEndFullAddress(String endFullAddress) {
        EndFullAddress = endFullAddress;
    }

    public String getStartFullAddress() {
        return StartFullAddress;
    }

    public void setStartFullAddress(String startFullAddress) {
        StartFullAddress = startFullAddress;
    }

    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public void setServerSyncTime(String serverSyncTime) {
        ServerSyncTime = serverSyncTime;
    }


    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public void setObjAddress(String objAddress) {
        ObjAddress = objAddress;
    }

    public String getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public void setEndRegionFullPath(String endRegionFullPath) {
        EndRegionFullPath = endRegionFullPath;
    }

    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String productionUnitAddress) {
        ProductionUnitAddress = productionUnitAddress;
    }

    public String getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public void setStartRegionFullPath(String startRegionFullPath) {
        StartRegionFullPath = startRegionFullPath;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    public void setDateOfIssueLong(int dateOfIssueLong) {
        DateOfIssueLong = dateOfIssueLong;
    }

    /**
     * This field is declared among the accessors but parceled like the rest. It sits between
     * EndFullAddress and CertificatesFactoryNo in both parcel methods.
     */
    private String OrganizationPhone;

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        OrganizationPhone = organizationPhone;
    }

    public String getProductionAddress() {
        return ProductionAddress;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setProductionAddress(String productionAddress) {
        ProductionAddress = productionAddress;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    /**
     * Setters from here on name their parameter exactly like the field, so the this. prefix is
     * what makes the assignment reach the field. Without it the parameter would be assigned to
     * itself and the field would keep its old value.
     */
    public void setAmountUnitType(int AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int BeginCountyRegionID) {
        this.BeginCountyRegionID = BeginCountyRegionID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public int getAreMakeup() {
        return AreMakeup;
    }

    public void setAreMakeup(int AreMakeup) {
        this.AreMakeup = AreMakeup;
    }

    public int getSourceQCProductID() {
        return SourceQCProductID;
    }

    public void setSourceQCProductID(int SourceQCProductID) {
        this.SourceQCProductID = SourceQCProductID;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public void setBeginCityRegionID(int BeginCityRegionID) {
        this.BeginCityRegionID = BeginCityRegionID;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public void setEndCityRegionID(int EndCityRegionID) {
        this.EndCityRegionID = EndCityRegionID;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int IsSplit) {
        this.IsSplit = IsSplit;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String DateOfIssue) {
        this.DateOfIssue = DateOfIssue;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public String getQuarantineFlagNum() {
        return QuarantineFlagNum;
    }

    public void setQuarantineFlagNum(String QuarantineFlagNum) {
        this.QuarantineFlagNum = QuarantineFlagNum;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String CarrierName) {
        this.CarrierName = CarrierName;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int ReceiveID) {
        this.ReceiveID = ReceiveID;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public void setProductFirstType(int ProductFirstType) {
        this.ProductFirstType = ProductFirstType;
    }

    public String getProductFirstTypeName() {
        return ProductFirstTypeName;
    }

    public void setProductFirstTypeName(String ProductFirstTypeName) {
        this.ProductFirstTypeName = ProductFirstTypeName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    public int getCreaterSSOUserID() {
        return CreaterSSOUserID;
    }

    public void setCreaterSSOUserID(int CreaterSSOUserID) {
        this.CreaterSSOUserID = CreaterSSOUserID;
    }

    public String getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public void setSourceFactoryNos(String SourceFactoryNos) {
        this.SourceFactoryNos = SourceFactoryNos;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int BeginProvinceRegionID) {
        this.BeginProvinceRegionID = BeginProvinceRegionID;
    }

    public int getEffectType() {
        return EffectType;
    }

    public void setEffectType(int EffectType) {
        this.EffectType = EffectType;
    }

    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    public void setReceiveAgencyType(int ReceiveAgencyType) {
        this.ReceiveAgencyType = ReceiveAgencyType;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public void setBeginPlaceName(String BeginPlaceName) {
        this.BeginPlaceName = BeginPlaceName;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(int AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public String getValidityPeriodTypeName() {
        return ValidityPeriodTypeName;
    }

    public void setValidityPeriodTypeName(String ValidityPeriodTypeName) {
        this.ValidityPeriodTypeName = ValidityPeriodTypeName;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int ValidityPeriodType) {
        this.ValidityPeriodType = ValidityPeriodType;
    }

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int ClientID) {
        this.ClientID = ClientID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getVeterinaryCode() {
        return VeterinaryCode;
    }

    public void setVeterinaryCode(int VeterinaryCode) {
        this.VeterinaryCode = VeterinaryCode;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = EarLabel;
    }

    public boolean isPrint() {
        return IsPrint;
    }

    /**
     * No this. is needed here because the parameter is named Print, not IsPrint, so it does not
     * shadow the field.
     */
    public void setPrint(boolean Print) {
        IsPrint = Print;
    }

    public int getCoInspectorCode() {
        return CoInspectorCode;
    }

    public void setCoInspectorCode(int CoInspectorCode) {
        this.CoInspectorCode = CoInspectorCode;
    }

    public String getVeterinary() {
        return Veterinary;
    }

    public void setVeterinary(String Veterinary) {
        this.Veterinary = Veterinary;
    }

    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public void setReceiveAgencyID(int ReceiveAgencyID) {
        this.ReceiveAgencyID = ReceiveAgencyID;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int EndProvinceRegionID) {
        this.EndProvinceRegionID = EndProvinceRegionID;
    }

    public int getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(int IsOnline) {
        this.IsOnline = IsOnline;
    }

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String CertificateStatusName) {
        this.CertificateStatusName = CertificateStatusName;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String TransportTypeName) {
        this.TransportTypeName = TransportTypeName;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public void setCertificatesFactoryNo(long CertificatesFactoryNo) {
        this.CertificatesFactoryNo = CertificatesFactoryNo;
    }

    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int CertificatesQRCode) {
        this.CertificatesQRCode = CertificatesQRCode;
    }

    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    public void setCertificateQRCode(String CertificateQRCode) {
        this.CertificateQRCode = CertificateQRCode;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public int getSourceCertificateType() {
        return SourceCertificateType;
    }

    public void setSourceCertificateType(int SourceCertificateType) {
        this.SourceCertificateType = SourceCertificateType;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String Disinfection) {
        this.Disinfection = Disinfection;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    public int getStartTypeSetting() {
        return StartTypeSetting;
    }

    public void setStartTypeSetting(int StartTypeSetting) {
        this.StartTypeSetting = StartTypeSetting;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String CertificateTypeName) {
        this.CertificateTypeName = CertificateTypeName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String BeginPlaceTypeName) {
        this.BeginPlaceTypeName = BeginPlaceTypeName;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String VeterinaryName) {
        this.VeterinaryName = VeterinaryName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String AmountUnitTypeName) {
        this.AmountUnitTypeName = AmountUnitTypeName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public void setEndPlaceTypeName(String EndPlaceTypeName) {
        this.EndPlaceTypeName = EndPlaceTypeName;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public int getQCProductID() {
        return QCProductID;
    }

    public void setQCProductID(int QCProductID) {
        this.QCProductID = QCProductID;
    }

    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int TransportType) {
        this.TransportType = TransportType;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int EndRegionCode) {
        this.EndRegionCode = EndRegionCode;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public void setEndCountyRegionID(int EndCountyRegionID) {
        this.EndCountyRegionID = EndCountyRegionID;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public void setObjAgencyID(int ObjAgencyID) {
        this.ObjAgencyID = ObjAgencyID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int BeginRegionCode) {
        this.BeginRegionCode = BeginRegionCode;
    }

    public boolean isSync() {
        return IsSync;
    }

    /**
     * This uses the same pattern as setPrint: the parameter sync differs from the field IsSync, so
     * the plain assignment reaches the field.
     */
    public void setSync(boolean sync) {
        IsSync = sync;
    }

    /**
     * The field is declared late but used by accessors above it, which Java allows since fields
     * are visible throughout the class. In the parcel it sits between QuarantineFlagNum and
     * BeginPlaceName.
     */
    private String BeginProvinceRegionIDName;

    /**
     * This constructor leaves every field at its Java default. A record built here and parceled
     * without setters sends zeros, false and nulls for every slot.
     */
    public ProductBBean() {
    }

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel, reading each value at the same
     * position and with the same type it was written. The Parcel has no field tags, so reading one
     * slot as the wrong type or out of order shifts every read after it. For example, the first
     * three reads are an int, a byte and a String. They match writeInt(SourceCertificateType), the
     * byte for IsPrint and writeString(ProductFirstTypeName).
     */
    protected ProductBBean(Parcel in) {
        SourceCertificateType = in.readInt();
        // A boolean comes back from one byte. writeToParcel stores 1 for true and 0 for false, and
        // != 0 turns 1 into true and 0 into false; any other nonzero byte would also read as true.
        IsPrint = in.readByte() != 0;
        ProductFirstTypeName = in.readString();
        CoInspectorCode = in.readInt();
        IsSync = in.readByte() != 0;
        QCProductID = in.readInt();
        Remark = in.readString();
        EndProvinceRegionIDName = in.readString();
        UpdatedBy = in.readInt();
        TransportTypeName = in.readString();
        BookID = in.readInt();
        ValidityPeriodType = in.readInt();
        CertificateStatusName = in.readString();
        BeginPlaceTypeName = in.readString();
        ProductFirstType = in.readInt();
        AnimalSecondTypeName = in.readString();
        CarrierName = in.readString();
        IsDeleted = in.readInt();
        CreatedBy = in.readInt();
        ProductTypeName = in.readString();
        AreMakeup = in.readInt();
        EndProvinceRegionID = in.readInt();
        UserType = in.readInt();
        EndRegionCode = in.readInt();
        ServerSyncTime = in.readString();
        ValidityPeriodTypeName = in.readString();
        ReceiveID = in.readInt();
        DateOfIssueLong = in.readInt();
        BeginCityRegionID = in.readInt();
        ObjName = in.readString();
        BeginTownRegionIDName = in.readString();
        SourceQCProductID = in.readInt();
        DateOfIssue = in.readString();
        ReceiveAgencyID = in.readInt();
        // DeclarationID is read here, between ReceiveAgencyID and IsSplit, even though the field
        // is declared after CREATOR. Its position follows writeToParcel, not the declaration.
        DeclarationID = in.readInt();
        IsSplit = in.readInt();
        AmountUnitTypeName = in.readString();
        CertificateTypeName = in.readString();
        QuarantineFlagNum = in.readString();
        BeginProvinceRegionIDName = in.readString();
        BeginPlaceName = in.readString();
        AgencyID = in.readInt();
        // Amount is read with readDouble to match writeDouble. A double occupies more of the
        // parcel than an int, so reading it with readInt would misalign every value after it.
        Amount = in.readDouble();
        LicensePlate = in.readString();
        SourceFactoryNos = in.readString();
        TimeUpdated = in.readString();
        CertificateQRCode = in.readString();
        OwnerTel = in.readString();
        EndCityRegionIDName = in.readString();
        BeginRegionCode = in.readInt();
        ErrorMessage = in.readString();
        Veterinary = in.readString();
        BeginTownRegionID = in.readInt();
        EndPlaceType = in.readInt();
        CargoOwner = in.readString();
        CargoName = in.readString();
        CertificatesQRCode = in.readInt();
        EarLabel = in.readString();
        IsOnline = in.readInt();
        TimeCreated = in.readString();
        VeterinaryName = in.readString();
        TransportType = in.readInt();
        CreaterSSOUserID = in.readInt();
        EffectType = in.readInt();
        StartFullAddress = in.readString();
        EndRegionFullPath = in.readString();
        BeginPlaceType = in.readInt();
        EndPlaceTypeName = in.readString();
        BeginAddress = in.readString();
        EndAddress = in.readString();
        CertificateStatus = in.readInt();
        Disinfection = in.readString();
        BeginCountyRegionIDName = in.readString();
        StartTypeSetting = in.readInt();
        EndPlaceName = in.readString();
        CertificateType = in.readInt();
        QCGuid = in.readString();
        OwnerID = in.readInt();
        ObjID = in.readInt();
        ProductionAddress = in.readString();
        ClientID = in.readInt();
        EndCountyRegionID = in.readInt();
        CarrierTel = in.readString();
        BeginProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        StartRegionFullPath = in.readString();
        AmountUnitType = in.readInt();
        UserID = in.readInt();
        ObjAgencyID = in.readInt();
        ReceiveAgencyType = in.readInt();
        // IsChecked uses the same one-byte encoding as IsPrint and IsSync.
        IsChecked = in.readByte() != 0;
        AgencyName = in.readString();
        UserName = in.readString();
        BeginCityRegionIDName = in.readString();
        EndFullAddress = in.readString();
        OrganizationPhone = in.readString();
        // This is the one readLong, paired with the single writeLong in writeToParcel.
        CertificatesFactoryNo = in.readLong();
        ObjAddress = in.readString();
        EndCountyRegionIDName = in.readString();
        BeginCountyRegionID = in.readInt();
        AnimalSecondType = in.readInt();
        VeterinaryCode = in.readInt();
        ProductionUnitName = in.readString();
        // RemainingAmount is read as a double right after ProductionUnitName. The three
        // production-unit IDs follow in province, city, county order, matching the writes.
        RemainingAmount = in.readDouble();
        ProductionUnitProvinceID = in.readInt();
        ProductionUnitCityID = in.readInt();
        ProductionUnitCountyID = in.readInt();
        ProductionUnitProvinceIDName = in.readString();
        ProductionUnitCityIDName = in.readString();
        ProductionUnitCountyIDName = in.readString();
        ProductionUnitPlaceType = in.readInt();
        ProductionUnitAddress = in.readString();
        ProductionUnitReginFullName = in.readString();
        // This is the last value writeToParcel writes. A new field has to be appended after it in
        // both methods, or inserted at the same position in each.
        ProductionUnitPlaceName = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR whenever it recreates the
     * object from a parcel, for example from an Intent extra or a Bundle. Renaming it or making it
     * non-static makes unparceling fail at runtime.
     */
    public static final Creator<ProductBBean> CREATOR = new Creator<ProductBBean>() {
        @Override
        public ProductBBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which does all the reading in the shared order.
            return new ProductBBean(in);
        }

        @Override
        public ProductBBean[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null; no records are
            // created here.
            return new ProductBBean[size];
        }
    };

    /**
     * This field is declared after CREATOR, yet it is parceled in the middle of the sequence. It
     * is 0 when the record comes from the no-arg constructor and nobody calls setDeclarationID.
     */
    private int DeclarationID;

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }


    /**
     * Returns 0, declaring that the parcel carries no special objects such as file descriptors.
     * Every field here is a primitive or a String, so no flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens every field into dest in the fixed order the Parcel constructor reads them. flags
     * is not consulted, so the output does not depend on what the caller passes. Each write pairs
     * with the read of the same type at the same position; for example,
     * writeInt(SourceCertificateType) comes first and so does readInt into SourceCertificateType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(SourceCertificateType);
        // Booleans are written as one byte, 1 for true and 0 for false, which the constructor
        // turns back with != 0.
        dest.writeByte((byte) (IsPrint ? 1 : 0));
        dest.writeString(ProductFirstTypeName);
        dest.writeInt(CoInspectorCode);
        dest.writeByte((byte) (IsSync ? 1 : 0));
        dest.writeInt(QCProductID);
        dest.writeString(Remark);
        dest.writeString(EndProvinceRegionIDName);
        dest.writeInt(UpdatedBy);
        dest.writeString(TransportTypeName);
        dest.writeInt(BookID);
        dest.writeInt(ValidityPeriodType);
        dest.writeString(CertificateStatusName);
        dest.writeString(BeginPlaceTypeName);
        dest.writeInt(ProductFirstType);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(CarrierName);
        dest.writeInt(IsDeleted);
        dest.writeInt(CreatedBy);
        dest.writeString(ProductTypeName);
        dest.writeInt(AreMakeup);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(UserType);
        dest.writeInt(EndRegionCode);
        dest.writeString(ServerSyncTime);
        dest.writeString(ValidityPeriodTypeName);
        dest.writeInt(ReceiveID);
        dest.writeInt(DateOfIssueLong);
        dest.writeInt(BeginCityRegionID);
        dest.writeString(ObjName);
        dest.writeString(BeginTownRegionIDName);
        dest.writeInt(SourceQCProductID);
        dest.writeString(DateOfIssue);
        dest.writeInt(ReceiveAgencyID);
        // DeclarationID goes here, after ReceiveAgencyID and before IsSplit, matching the
        // constructor rather than where the field is declared.
        dest.writeInt(DeclarationID);
        dest.writeInt(IsSplit);
        dest.writeString(AmountUnitTypeName);
        dest.writeString(CertificateTypeName);
        dest.writeString(QuarantineFlagNum);
        dest.writeString(BeginProvinceRegionIDName);
        dest.writeString(BeginPlaceName);
        dest.writeInt(AgencyID);
        // Amount is written with writeDouble and must stay paired with readDouble at the same
        // position.
        dest.writeDouble(Amount);
        dest.writeString(LicensePlate);
        dest.writeString(SourceFactoryNos);
        dest.writeString(TimeUpdated);
        dest.writeString(CertificateQRCode);
        dest.writeString(OwnerTel);
        dest.writeString(EndCityRegionIDName);
        dest.writeInt(BeginRegionCode);
        dest.writeString(ErrorMessage);
        dest.writeString(Veterinary);
        dest.writeInt(BeginTownRegionID);
        dest.writeInt(EndPlaceType);
        dest.writeString(CargoOwner);
        dest.writeString(CargoName);
        dest.writeInt(CertificatesQRCode);
        dest.writeString(EarLabel);
        dest.writeInt(IsOnline);
        dest.writeString(TimeCreated);
        dest.writeString(VeterinaryName);
        dest.writeInt(TransportType);
        dest.writeInt(CreaterSSOUserID);
        dest.writeInt(EffectType);
        dest.writeString(StartFullAddress);
        dest.writeString(EndRegionFullPath);
        dest.writeInt(BeginPlaceType);
        dest.writeString(EndPlaceTypeName);
        dest.writeString(BeginAddress);
        dest.writeString(EndAddress);
        dest.writeInt(CertificateStatus);
        dest.writeString(Disinfection);
        dest.writeString(BeginCountyRegionIDName);
        dest.writeInt(StartTypeSetting);
        dest.writeString(EndPlaceName);
        dest.writeInt(CertificateType);
        dest.writeString(QCGuid);
        dest.writeInt(OwnerID);
        dest.writeInt(ObjID);
        dest.writeString(ProductionAddress);
        dest.writeInt(ClientID);
        dest.writeInt(EndCountyRegionID);
        dest.writeString(CarrierTel);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeString(StartRegionFullPath);
        dest.writeInt(AmountUnitType);
        dest.writeInt(UserID);
        dest.writeInt(ObjAgencyID);
        dest.writeInt(ReceiveAgencyType);
        // IsChecked uses the same one-byte boolean encoding as IsPrint and IsSync.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeString(AgencyName);
        dest.writeString(UserName);
        dest.writeString(BeginCityRegionIDName);
        dest.writeString(EndFullAddress);
        dest.writeString(OrganizationPhone);
        // This is the single writeLong, for CertificatesFactoryNo, paired with readLong in the
        // constructor.
        dest.writeLong(CertificatesFactoryNo);
        dest.writeString(ObjAddress);
        dest.writeString(EndCountyRegionIDName);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(AnimalSecondType);
        dest.writeInt(VeterinaryCode);
        dest.writeString(ProductionUnitName);
        // RemainingAmount is written as a double, followed by the three production-unit IDs in
        // province, city, county order.
        dest.writeDouble(RemainingAmount);
        dest.writeInt(ProductionUnitProvinceID);
        dest.writeInt(ProductionUnitCityID);
        dest.writeInt(ProductionUnitCountyID);
        dest.writeString(ProductionUnitProvinceIDName);
        dest.writeString(ProductionUnitCityIDName);
        dest.writeString(ProductionUnitCountyIDName);
        dest.writeInt(ProductionUnitPlaceType);
        dest.writeString(ProductionUnitAddress);
        dest.writeString(ProductionUnitReginFullName);
        // This is the last value in the sequence. Appending a field means adding a write after
        // this line and a read after the matching last read in the constructor.
        dest.writeString(ProductionUnitPlaceName);
    }
}
