/*
 * Holds one flat record of IDs, type codes, amounts, place, carrier, certificate and
 * production-unit fields behind plain getters and setters, and lets Android pass it between
 * components as a Parcel. writeToParcel writes 94 fields in a fixed sequence. The protected Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that sequence
 * with the same primitive types, so the two lists must always change together. The three
 * Object-typed fields are the only ones left out of that sequence. No method validates, converts
 * or derives a value: setters store what they are given and getters return what is stored.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The framework rebuilds instances through the public static CREATOR field, while writeToParcel
 * and the Parcel constructor define the layout between them. Nothing here overrides equals or
 * hashCode, so two instances with equal field values are still distinct objects in sets and maps.
 */
public class ProductABean implements Parcelable {

    /**
     * AgencyName, UserName and ValidityPeriodTypeName are typed Object and are never written to or
     * read from a Parcel. An instance rebuilt through CREATOR therefore holds null in all three,
     * whatever the sender held. Callers get plain Object from the getters and must check the
     * runtime type before casting.
     */
    private Object AgencyName;
    private Object UserName;
    private Object ValidityPeriodTypeName;
    /**
     * Every field from DeclarationID down to EndAddress is parcelled, and writeToParcel and the
     * Parcel constructor handle them in this declaration order, which makes the layout easy to
     * check by eye. After the no-argument constructor each primitive here starts at 0 or 0.0.
     */
    private int DeclarationID;
    private int QCEnterID;
    private String QCGuid;
    /**
     * CertificatesFactoryNo is the only long field and is parcelled with writeLong and readLong.
     * Changing its type means changing both calls, because reading an eight-byte long as a
     * four-byte int would shift every later field.
     */
    private long CertificatesFactoryNo;
    /**
     * CertificateQRCode is a String and is distinct from the int CertificatesQRCode declared
     * further down. The two are stored, parcelled and accessed independently, and no code converts
     * one into the other.
     */
    private String CertificateQRCode;
    private String CargoOwner;
    private String OwnerTel;
    private int AnimalSecondType;
    private int ProductFirstType;
    private int ProductSecondType;
    private String ProductTypeName;
    /**
     * Amount is a double parcelled with writeDouble, so a fractional value such as 12.5 survives a
     * round trip unchanged. No code checks its sign or relates it to RemainingAmount.
     */
    private double Amount;
    private int AmountUnitType;
    private int EffectType;
    /**
     * The Begin province, city and county region IDs are plain ints, and their display strings
     * live in the separate BeginProvinceRegionIDName, BeginCityRegionIDName and
     * BeginCountyRegionIDName fields. No setter keeps an ID and its name in step, so changing one
     * leaves the other as it was.
     */
    private int BeginProvinceRegionID;
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private int BeginRegionCode;
    private String BeginPlaceTownName;
    private int BeginPlaceType;
    /**
     * BeginReginFullName and BeginPlaceName are stored strings. Nothing here builds
     * BeginReginFullName from the region ID names, so a caller that changes the IDs must also set
     * it if the two should match.
     */
    private String BeginReginFullName;
    private String BeginPlaceName;
    /**
     * The End region ints mirror the Begin group in type and parcel order. Their names are
     * likewise held in separate End...IDName strings that are set independently.
     */
    private int EndProvinceRegionID;
    private int EndCityRegionID;
    private int EndCountyRegionID;
    private int EndRegionCode;
    private String EndTownName;
    private int EndPlaceType;
    private String EndReginFullName;
    private String EndPlaceName;
    private String ObjName;
    private String ObjAddress;
    private String CarrierName;
    private String CarrierTel;
    private String TransportTypeName;
    private String LicensePlate;
    private String Disinfection;
    /**
     * ValidityPeriodType is parcelled as an int, but its companion ValidityPeriodTypeName is one
     * of the Object fields left out of the parcel. After a round trip the int survives and the
     * name is null.
     */
    private int ValidityPeriodType;
    private String VeterinaryName;
    /**
     * DateOfIssue is kept as a String, while DateOfIssueLong further down is declared int. Neither
     * is parsed from or derived from the other, so both must be set if both are read.
     */
    private String DateOfIssue;
    private String EarLabel;
    private String Remark;
    private int CertificateType;
    private String OrganizationPhone;
    private String IssuingAgencies;
    /**
     * AgencyID is a String, whereas ObjAgencyID and ReceiveAgencyID below are ints. Comparing them
     * needs an explicit conversion by the caller, since no code here provides one.
     */
    private String AgencyID;
    private int CertificateStatus;
    /**
     * IsSplit and CertificateStatus are ints, not booleans or enums, so any int value, including a
     * negative one, is stored and parcelled exactly as given.
     */
    private int IsSplit;
    /**
     * TimeUpdated and TimeCreated are Strings with no parsing or format check. UpdatedBy and
     * CreatedBy beside them are ints.
     */
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    private int UserType;
    /**
     * The StartingPlace and DestinationRegion ints are separate from the Begin and End region IDs
     * above. No code copies values between the two groups, so each must be filled on its own.
     */
    private int StartingPlaceProvince;
    private int StartingPlaceCity;
    private int StartingPlaceCountry;
    private int DestinationRegionProvince;
    private int DestinationRegionCity;
    private int DestinationRegionCountry;
    private int DateOfIssueLong;
    /**
     * From here to CertificateStatusName the fields are strings that pair by name with int codes
     * declared earlier, for example ProductFirstTypeName with ProductFirstType. They are parcelled
     * as one block after DateOfIssueLong, so they sit in a different part of the parcel from the
     * ints they pair with.
     */
    private String AnimalSecondTypeName;
    private String ProductFirstTypeName;
    private String ProductSecondTypeName;
    private String AmountUnitTypeName;
    private String BeginProvinceRegionIDName;
    private String BeginCityRegionIDName;
    private String BeginCountyRegionIDName;
    private String BeginPlaceTypeName;
    private String BeginAddress;
    private String EndProvinceRegionIDName;
    private String EndCityRegionIDName;
    private String EndCountyRegionIDName;
    private String EndPlaceTypeName;
    private String CertificateTypeName;
    private String CertificateStatusName;
    private int ReceiveID;
    /**
     * CertificatesQRCode is an int, unlike the String CertificateQRCode near the top. They are
     * separate fields with separate parcel positions.
     */
    private int CertificatesQRCode;
    private int UserID;
    private int ObjAgencyID;
    private int ReceiveAgencyID;
    private int ReceiveAgencyType;
    private String ProductionUnitName;
    /**
     * RemainingAmount is the second double and, like Amount, is written with writeDouble. No code
     * lowers it when Amount changes or keeps it within Amount.
     */
    private double RemainingAmount;
    /**
     * The ProductionUnit ints and their ...IDName strings follow the same ID-plus-name pattern as
     * the Begin and End groups, and each is set independently.
     */
    private int ProductionUnitProvinceID;
    private int ProductionUnitCityID;
    private int ProductionUnitCountyID;
    private int ProductionUnitPlaceType;
    private String ProductionUnitProvinceIDName;
    private String ProductionUnitCityIDName;
    private String ProductionUnitCountyIDName;
    private String ProductionUnitPlaceName;
    private String ProductionUnitAddress;
    private String ProductionUnitReginFullName;
    /**
     * EndAddress is the last field written and read. A new parcelled field added after it needs a
     * write at the end of writeToParcel and a read at the end of the Parcel constructor, in the
     * same relative position.
     */
    private String EndAddress;

    /**
     * Leaves every int, long and double at zero and every String and Object field null. Callers
     * fill the fields one by one through the setters.
     */
    public ProductABean() {
    }


    /**
     * Getters return the stored value as is, so an int field that was never set reads 0 and cannot
     * be told apart from an explicit 0.
     */
    public int getDeclarationID() {
        return DeclarationID;
    }

    /**
     * Like every setter in this class, this one assigns without validation. Zero, negative or
     * duplicate IDs are stored unchanged, and no other field is updated.
     */
    public void setDeclarationID(int DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    public int getQCEnterID() {
        return QCEnterID;
    }

    public void setQCEnterID(int QCEnterID) {
        this.QCEnterID = QCEnterID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    /**
     * Returns the full long. Values above Integer.MAX_VALUE are kept because the field, the
     * setter, writeLong and readLong all use long.
     */
    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public void setCertificatesFactoryNo(long CertificatesFactoryNo) {
        this.CertificatesFactoryNo = CertificatesFactoryNo;
    }

    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    public void setCertificateQRCode(String CertificateQRCode) {
        this.CertificateQRCode = CertificateQRCode;
    }

    public String getCargoOwner() {
        return CargoOwner;
    }

    public void setCargoOwner(String CargoOwner) {
        this.CargoOwner = CargoOwner;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    /**
     * Strings are stored by reference with no trimming or format check. Null is accepted and comes
     * back as null after a parcel round trip.
     */
    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(int AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public void setProductFirstType(int ProductFirstType) {
        this.ProductFirstType = ProductFirstType;
    }

    public int getProductSecondType() {
        return ProductSecondType;
    }

    public void setProductSecondType(int ProductSecondType) {
        this.ProductSecondType = ProductSecondType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public double getAmount() {
        return Amount;
    }

    /**
     * Accepts any double, including a negative one. RemainingAmount is not recomputed.
     */
    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }

    public int getEffectType() {
        return EffectType;
    }

    public void setEffectType(int EffectType) {
        this.EffectType = EffectType;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int BeginProvinceRegionID) {
        this.BeginProvinceRegionID = BeginProvinceRegionID;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public void setBeginCityRegionID(int BeginCityRegionID) {
        this.BeginCityRegionID = BeginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int BeginCountyRegionID) {
        this.BeginCountyRegionID = BeginCountyRegionID;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int BeginRegionCode) {
        this.BeginRegionCode = BeginRegionCode;
    }

    public String getBeginPlaceTownName() {
        return BeginPlaceTownName;
    }

    public void setBeginPlaceTownName(String BeginPlaceTownName) {
        this.BeginPlaceTownName = BeginPlaceTownName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
    }

    public String getBeginReginFullName() {
        return BeginReginFullName;
    }

    public void setBeginReginFullName(String BeginReginFullName) {
        this.BeginReginFullName = BeginReginFullName;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public void setBeginPlaceName(String BeginPlaceName) {
        this.BeginPlaceName = BeginPlaceName;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int EndProvinceRegionID) {
        this.EndProvinceRegionID = EndProvinceRegionID;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public void setEndCityRegionID(int EndCityRegionID) {
        this.EndCityRegionID = EndCityRegionID;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public void setEndCountyRegionID(int EndCountyRegionID) {
        this.EndCountyRegionID = EndCountyRegionID;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int EndRegionCode) {
        this.EndRegionCode = EndRegionCode;
    }

    public String getEndTownName() {
        return EndTownName;
    }

    public void setEndTownName(String EndTownName) {
        this.EndTownName = EndTownName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public String getEndReginFullName() {
        return EndReginFullName;
    }

    public void setEndReginFullName(String EndReginFullName) {
        this.EndReginFullName = EndReginFullName;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public void setObjAddress(String ObjAddress) {
        this.ObjAddress = ObjAddress;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String CarrierName) {
        this.CarrierName = CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public void setCarrierTel(String CarrierTel) {
        this.CarrierTel = CarrierTel;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String TransportTypeName) {
        this.TransportTypeName = TransportTypeName;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String Disinfection) {
        this.Disinfection = Disinfection;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int ValidityPeriodType) {
        this.ValidityPeriodType = ValidityPeriodType;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String VeterinaryName) {
        this.VeterinaryName = VeterinaryName;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String DateOfIssue) {
        this.DateOfIssue = DateOfIssue;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = EarLabel;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String OrganizationPhone) {
        this.OrganizationPhone = OrganizationPhone;
    }

    public String getIssuingAgencies() {
        return IssuingAgencies;
    }

    public void setIssuingAgencies(String IssuingAgencies) {
        this.IssuingAgencies = IssuingAgencies;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int IsSplit) {
        this.IsSplit = IsSplit;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getStartingPlaceProvince() {
        return StartingPlaceProvince;
    }

    public void setStartingPlaceProvince(int StartingPlaceProvince) {
        this.StartingPlaceProvince = StartingPlaceProvince;
    }

    public int getStartingPlaceCity() {
        return StartingPlaceCity;
    }

    public void setStartingPlaceCity(int StartingPlaceCity) {
        this.StartingPlaceCity = StartingPlaceCity;
    }

    public int getStartingPlaceCountry() {
        return StartingPlaceCountry;
    }

    public void setStartingPlaceCountry(int StartingPlaceCountry) {
        this.StartingPlaceCountry = StartingPlaceCountry;
    }

    public int getDestinationRegionProvince() {
        return DestinationRegionProvince;
    }

    public void setDestinationRegionProvince(int DestinationRegionProvince) {
        this.DestinationRegionProvince = DestinationRegionProvince;
    }

    public int getDestinationRegionCity() {
        return DestinationRegionCity;
    }

    public void setDestinationRegionCity(int DestinationRegionCity) {
        this.DestinationRegionCity = DestinationRegionCity;
    }

    public int getDestinationRegionCountry() {
        return DestinationRegionCountry;
    }

    public void setDestinationRegionCountry(int DestinationRegionCountry) {
        this.DestinationRegionCountry = DestinationRegionCountry;
    }

    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    /**
     * Takes an int, so a caller holding a wider value must narrow it before storing it here.
     */
    public void setDateOfIssueLong(int DateOfIssueLong) {
        this.DateOfIssueLong = DateOfIssueLong;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public String getProductFirstTypeName() {
        return ProductFirstTypeName;
    }

    public void setProductFirstTypeName(String ProductFirstTypeName) {
        this.ProductFirstTypeName = ProductFirstTypeName;
    }

    public String getProductSecondTypeName() {
        return ProductSecondTypeName;
    }

    public void setProductSecondTypeName(String ProductSecondTypeName) {
        this.ProductSecondTypeName = ProductSecondTypeName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String AmountUnitTypeName) {
        this.AmountUnitTypeName = AmountUnitTypeName;
    }

    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public void setBeginProvinceRegionIDName(String BeginProvinceRegionIDName) {
        this.BeginProvinceRegionIDName = BeginProvinceRegionIDName;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public void setBeginCityRegionIDName(String BeginCityRegionIDName) {
        this.BeginCityRegionIDName = BeginCityRegionIDName;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public void setBeginCountyRegionIDName(String BeginCountyRegionIDName) {
        this.BeginCountyRegionIDName = BeginCountyRegionIDName;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String BeginPlaceTypeName) {
        this.BeginPlaceTypeName = BeginPlaceTypeName;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String BeginAddress) {
        this.BeginAddress = BeginAddress;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String EndProvinceRegionIDName) {
        this.EndProvinceRegionIDName = EndProvinceRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String EndCityRegionIDName) {
        this.EndCityRegionIDName = EndCityRegionIDName;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String EndCountyRegionIDName) {
        this.EndCountyRegionIDName = EndCountyRegionIDName;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public void setEndPlaceTypeName(String EndPlaceTypeName) {
        this.EndPlaceTypeName = EndPlaceTypeName;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String CertificateTypeName) {
        this.CertificateTypeName = CertificateTypeName;
    }

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String CertificateStatusName) {
        this.CertificateStatusName = CertificateStatusName;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int ReceiveID) {
        this.ReceiveID = ReceiveID;
    }

    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int CertificatesQRCode) {
        this.CertificatesQRCode = CertificatesQRCode;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public void setObjAgencyID(int ObjAgencyID) {
        this.ObjAgencyID = ObjAgencyID;
    }

    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public void setReceiveAgencyID(int ReceiveAgencyID) {
        this.ReceiveAgencyID = ReceiveAgencyID;
    }

    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    public void setReceiveAgencyType(int ReceiveAgencyType) {
        this.ReceiveAgencyType = ReceiveAgencyType;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public void setProductionUnitName(String ProductionUnitName) {
        this.ProductionUnitName = ProductionUnitName;
    }

    public double getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(double RemainingAmount) {
        this.RemainingAmount = RemainingAmount;
    }

    public int getProductionUnitProvinceID() {
        return ProductionUnitProvinceID;
    }

    public void setProductionUnitProvinceID(int ProductionUnitProvinceID) {
        this.ProductionUnitProvinceID = ProductionUnitProvinceID;
    }

    public int getProductionUnitCityID() {
        return ProductionUnitCityID;
    }

    public void setProductionUnitCityID(int ProductionUnitCityID) {
        this.ProductionUnitCityID = ProductionUnitCityID;
    }

    public int getProductionUnitCountyID() {
        return ProductionUnitCountyID;
    }

    public void setProductionUnitCountyID(int ProductionUnitCountyID) {
        this.ProductionUnitCountyID = ProductionUnitCountyID;
    }

    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int ProductionUnitPlaceType) {
        this.ProductionUnitPlaceType = ProductionUnitPlaceType;
    }

    public String getProductionUnitProvinceIDName() {
        return ProductionUnitProvinceIDName;
    }

    public void setProductionUnitProvinceIDName(String ProductionUnitProvinceIDName) {
        this.ProductionUnitProvinceIDName = ProductionUnitProvinceIDName;
    }

    public String getProductionUnitCityIDName() {
        return ProductionUnitCityIDName;
    }

    public void setProductionUnitCityIDName(String ProductionUnitCityIDName) {
        this.ProductionUnitCityIDName = ProductionUnitCityIDName;
    }

    public String getProductionUnitCountyIDName() {
        return ProductionUnitCountyIDName;
    }

    public void setProductionUnitCountyIDName(String ProductionUnitCountyIDName) {
        this.ProductionUnitCountyIDName = ProductionUnitCountyIDName;
    }

    public String getProductionUnitPlaceName() {
        return ProductionUnitPlaceName;
    }

    public void setProductionUnitPlaceName(String ProductionUnitPlaceName) {
        this.ProductionUnitPlaceName = ProductionUnitPlaceName;
    }

    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String ProductionUnitAddress) {
        this.ProductionUnitAddress = ProductionUnitAddress;
    }

    public String getProductionUnitReginFullName() {
        return ProductionUnitReginFullName;
    }

    public void setProductionUnitReginFullName(String ProductionUnitReginFullName) {
        this.ProductionUnitReginFullName = ProductionUnitReginFullName;
    }

    /**
     * EndAddress, EndPlaceName and EndReginFullName are independent strings, and none is built
     * from the others.
     */
    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String EndAddress) {
        this.EndAddress = EndAddress;
    }

    public Object getAgencyName() {
        return AgencyName;
    }

    /**
     * Accepts any Object with no type check. The value stays only in this instance and is not
     * carried by writeToParcel.
     */
    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    public Object getUserName() {
        return UserName;
    }

    /**
     * Same as AgencyName: any Object is accepted, and it is dropped when the instance crosses a
     * Parcel.
     */
    public void setUserName(Object UserName) {
        this.UserName = UserName;
    }

    public Object getValidityPeriodTypeName() {
        return ValidityPeriodTypeName;
    }

    /**
     * Does not touch ValidityPeriodType, and setValidityPeriodType does not touch this field. Only
     * the int travels in a parcel.
     */
    public void setValidityPeriodTypeName(Object ValidityPeriodTypeName) {
        this.ValidityPeriodTypeName = ValidityPeriodTypeName;
    }

    /**
     * The framework looks up this static factory to rebuild ProductABean instances from a Parcel
     * and to allocate typed arrays. Its name and its public static final modifiers are part of the
     * Parcelable contract.
     */
    public static final Creator<ProductABean> CREATOR = new Creator<ProductABean>() {
        @Override
        public ProductABean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the data in the order
            // writeToParcel produced it. The Parcel must be positioned at the start of this
            // object's data.
            return new ProductABean(in);
        }

        @Override
        public ProductABean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots afterwards.
            return new ProductABean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values is a file descriptor or another object
        // that needs a content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 94 parcelled fields in declaration order, each with the call that matches its
        // Java type. For example, with DeclarationID 12, QCEnterID 3 and QCGuid null, the parcel
        // begins int 12, int 3, null string, and the Parcel constructor reads 12, 3 and null back
        // into the same fields. The flags argument is not consulted.
        dest.writeInt(this.DeclarationID);
        dest.writeInt(this.QCEnterID);
        // writeString accepts null and marks it so that readString returns null, so unset String
        // fields need no guard here.
        dest.writeString(this.QCGuid);
        // Must stay writeLong to match readLong in the constructor. Any type mismatch at this
        // position shifts every later read.
        dest.writeLong(this.CertificatesFactoryNo);
        dest.writeString(this.CertificateQRCode);
        dest.writeString(this.CargoOwner);
        dest.writeString(this.OwnerTel);
        dest.writeInt(this.AnimalSecondType);
        dest.writeInt(this.ProductFirstType);
        dest.writeInt(this.ProductSecondType);
        dest.writeString(this.ProductTypeName);
        // Amount goes in as a double. readDouble at the matching position in the constructor
        // restores the exact value.
        dest.writeDouble(this.Amount);
        dest.writeInt(this.AmountUnitType);
        dest.writeInt(this.EffectType);
        dest.writeInt(this.BeginProvinceRegionID);
        dest.writeInt(this.BeginCityRegionID);
        dest.writeInt(this.BeginCountyRegionID);
        dest.writeInt(this.BeginRegionCode);
        dest.writeString(this.BeginPlaceTownName);
        dest.writeInt(this.BeginPlaceType);
        dest.writeString(this.BeginReginFullName);
        dest.writeString(this.BeginPlaceName);
        dest.writeInt(this.EndProvinceRegionID);
        dest.writeInt(this.EndCityRegionID);
        dest.writeInt(this.EndCountyRegionID);
        dest.writeInt(this.EndRegionCode);
        dest.writeString(this.EndTownName);
        dest.writeInt(this.EndPlaceType);
        dest.writeString(this.EndReginFullName);
        dest.writeString(this.EndPlaceName);
        dest.writeString(this.ObjName);
        dest.writeString(this.ObjAddress);
        dest.writeString(this.CarrierName);
        dest.writeString(this.CarrierTel);
        dest.writeString(this.TransportTypeName);
        dest.writeString(this.LicensePlate);
        dest.writeString(this.Disinfection);
        dest.writeInt(this.ValidityPeriodType);
        dest.writeString(this.VeterinaryName);
        dest.writeString(this.DateOfIssue);
        dest.writeString(this.EarLabel);
        dest.writeString(this.Remark);
        dest.writeInt(this.CertificateType);
        dest.writeString(this.OrganizationPhone);
        dest.writeString(this.IssuingAgencies);
        dest.writeString(this.AgencyID);
        dest.writeInt(this.CertificateStatus);
        dest.writeInt(this.IsSplit);
        dest.writeString(this.TimeUpdated);
        dest.writeInt(this.UpdatedBy);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.CreatedBy);
        dest.writeInt(this.UserType);
        dest.writeInt(this.StartingPlaceProvince);
        dest.writeInt(this.StartingPlaceCity);
        dest.writeInt(this.StartingPlaceCountry);
        dest.writeInt(this.DestinationRegionProvince);
        dest.writeInt(this.DestinationRegionCity);
        dest.writeInt(this.DestinationRegionCountry);
        // DateOfIssueLong is an int field, so writeInt here and readInt in the constructor are the
        // matching pair.
        dest.writeInt(this.DateOfIssueLong);
        dest.writeString(this.AnimalSecondTypeName);
        dest.writeString(this.ProductFirstTypeName);
        dest.writeString(this.ProductSecondTypeName);
        dest.writeString(this.AmountUnitTypeName);
        dest.writeString(this.BeginProvinceRegionIDName);
        dest.writeString(this.BeginCityRegionIDName);
        dest.writeString(this.BeginCountyRegionIDName);
        dest.writeString(this.BeginPlaceTypeName);
        dest.writeString(this.BeginAddress);
        dest.writeString(this.EndProvinceRegionIDName);
        dest.writeString(this.EndCityRegionIDName);
        dest.writeString(this.EndCountyRegionIDName);
        dest.writeString(this.EndPlaceTypeName);
        dest.writeString(this.CertificateTypeName);
        dest.writeString(this.CertificateStatusName);
        // CertificatesQRCode goes out with writeInt here, while CertificateQRCode near the top
        // went out with writeString. The constructor reads each one with the same type at the same
        // position.
        dest.writeInt(this.ReceiveID);
        dest.writeInt(this.CertificatesQRCode);
        dest.writeInt(this.UserID);
        dest.writeInt(this.ObjAgencyID);
        dest.writeInt(this.ReceiveAgencyID);
        dest.writeInt(this.ReceiveAgencyType);
        dest.writeString(this.ProductionUnitName);
        // RemainingAmount is the second and last double in the sequence, read back with
        // readDouble.
        dest.writeDouble(this.RemainingAmount);
        dest.writeInt(this.ProductionUnitProvinceID);
        dest.writeInt(this.ProductionUnitCityID);
        dest.writeInt(this.ProductionUnitCountyID);
        dest.writeInt(this.ProductionUnitPlaceType);
        dest.writeString(this.ProductionUnitProvinceIDName);
        dest.writeString(this.ProductionUnitCityIDName);
        dest.writeString(this.ProductionUnitCountyIDName);
        dest.writeString(this.ProductionUnitPlaceName);
        dest.writeString(this.ProductionUnitAddress);
        dest.writeString(this.ProductionUnitReginFullName);
        // EndAddress closes the sequence, and the constructor's last read must be this field.
        // Otherwise the next object written to the same Parcel, as in a list, would be read from
        // the wrong offset.
        dest.writeString(this.EndAddress);
    }

    /**
     * Rebuilds an instance field by field from a Parcel written by writeToParcel, without
     * validating anything. It relies on the same order and types, so data in any other layout
     * gives shifted values. The three Object fields are not read and stay null.
     */
    protected ProductABean(Parcel in) {
        // The first read matches the first write, DeclarationID as an int. Reads then go strictly
        // in the same sequence down to EndAddress.
        this.DeclarationID = in.readInt();
        this.QCEnterID = in.readInt();
        // readString returns null where writeString wrote null, so QCGuid and the other String
        // fields may be null after rebuilding.
        this.QCGuid = in.readString();
        this.CertificatesFactoryNo = in.readLong();
        this.CertificateQRCode = in.readString();
        this.CargoOwner = in.readString();
        this.OwnerTel = in.readString();
        this.AnimalSecondType = in.readInt();
        this.ProductFirstType = in.readInt();
        this.ProductSecondType = in.readInt();
        this.ProductTypeName = in.readString();
        // readDouble here pairs with writeDouble(Amount) at the same position in writeToParcel.
        this.Amount = in.readDouble();
        this.AmountUnitType = in.readInt();
        this.EffectType = in.readInt();
        this.BeginProvinceRegionID = in.readInt();
        this.BeginCityRegionID = in.readInt();
        this.BeginCountyRegionID = in.readInt();
        this.BeginRegionCode = in.readInt();
        this.BeginPlaceTownName = in.readString();
        this.BeginPlaceType = in.readInt();
        this.BeginReginFullName = in.readString();
        this.BeginPlaceName = in.readString();
        this.EndProvinceRegionID = in.readInt();
        this.EndCityRegionID = in.readInt();
        this.EndCountyRegionID = in.readInt();
        this.EndRegionCode = in.readInt();
        this.EndTownName = in.readString();
        this.EndPlaceType = in.readInt();
        this.EndReginFullName = in.readString();
        this.EndPlaceName = in.readString();
        this.ObjName = in.readString();
        this.ObjAddress = in.readString();
        this.CarrierName = in.readString();
        this.CarrierTel = in.readString();
        this.TransportTypeName = in.readString();
        this.LicensePlate = in.readString();
        this.Disinfection = in.readString();
        this.ValidityPeriodType = in.readInt();
        this.VeterinaryName = in.readString();
        this.DateOfIssue = in.readString();
        this.EarLabel = in.readString();
        this.Remark = in.readString();
        this.CertificateType = in.readInt();
        this.OrganizationPhone = in.readString();
        this.IssuingAgencies = in.readString();
        this.AgencyID = in.readString();
        this.CertificateStatus = in.readInt();
        this.IsSplit = in.readInt();
        this.TimeUpdated = in.readString();
        this.UpdatedBy = in.readInt();
        this.TimeCreated = in.readString();
        this.CreatedBy = in.readInt();
        this.UserType = in.readInt();
        this.StartingPlaceProvince = in.readInt();
        this.StartingPlaceCity = in.readInt();
        this.StartingPlaceCountry = in.readInt();
        this.DestinationRegionProvince = in.readInt();
        this.DestinationRegionCity = in.readInt();
        this.DestinationRegionCountry = in.readInt();
        // Read as an int to match writeInt(DateOfIssueLong).
        this.DateOfIssueLong = in.readInt();
        this.AnimalSecondTypeName = in.readString();
        this.ProductFirstTypeName = in.readString();
        this.ProductSecondTypeName = in.readString();
        this.AmountUnitTypeName = in.readString();
        this.BeginProvinceRegionIDName = in.readString();
        this.BeginCityRegionIDName = in.readString();
        this.BeginCountyRegionIDName = in.readString();
        this.BeginPlaceTypeName = in.readString();
        this.BeginAddress = in.readString();
        this.EndProvinceRegionIDName = in.readString();
        this.EndCityRegionIDName = in.readString();
        this.EndCountyRegionIDName = in.readString();
        this.EndPlaceTypeName = in.readString();
        this.CertificateTypeName = in.readString();
        this.CertificateStatusName = in.readString();
        this.ReceiveID = in.readInt();
        // Read as an int to match writeInt(CertificatesQRCode). The String CertificateQRCode was
        // read much earlier with readString.
        this.CertificatesQRCode = in.readInt();
        this.UserID = in.readInt();
        this.ObjAgencyID = in.readInt();
        this.ReceiveAgencyID = in.readInt();
        this.ReceiveAgencyType = in.readInt();
        this.ProductionUnitName = in.readString();
        this.RemainingAmount = in.readDouble();
        this.ProductionUnitProvinceID = in.readInt();
        this.ProductionUnitCityID = in.readInt();
        this.ProductionUnitCountyID = in.readInt();
        this.ProductionUnitPlaceType = in.readInt();
        this.ProductionUnitProvinceIDName = in.readString();
        this.ProductionUnitCityIDName = in.readString();
        this.ProductionUnitCountyIDName = in.readString();
        this.ProductionUnitPlaceName = in.readString();
        this.ProductionUnitAddress = in.readString();
        this.ProductionUnitReginFullName = in.readString();
        // This is the last read. Afterwards the Parcel's position sits just past this object's
        // data, ready for whatever the caller wrote next.
        this.EndAddress = in.readString();
    }

}
