/*
 * Holds one certificate record as a flat set of mutable fields: identifiers, cargo and owner,
 * animal types, origin and destination regions, carrier, issuing details, status flags and receipt
 * figures, each with a plain getter and setter. The class is an Android Parcelable, so a record
 * can be passed between components. writeToParcel emits the fields as a fixed sequence of typed
 * values, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. The two lists share no code, so their order and types are the contract
 * that keeps a round trip intact. Nine Object fields are left out of that sequence and come back
 * null.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so code in this document builds instances
 * only through CREATOR. Getters and setters do no validation or conversion: every setter stores
 * its argument as given, and every getter returns the stored field.
 */
public class AnimalABean implements Parcelable {

    /**
     * Android finds this public static field by its exact name CREATOR when unparceling, so
     * renaming it or making it non-static stops the class from being read back from a Parcel.
     */
    public static final Creator<AnimalABean> CREATOR = new Creator<AnimalABean>() {
        @Override
        public AnimalABean createFromParcel(Parcel in) {
            // All decoding is delegated to the Parcel constructor, which consumes values from the
            // parcel's current read position in the order writeToParcel produced them.
            return new AnimalABean(in);
        }

        @Override
        public AnimalABean[] newArray(int size) {
            // The returned array has the requested length, and every slot is null until the
            // framework fills it.
            return new AnimalABean[size];
        }
    };

    /**
     * DeclarationID is the first value both written and read, so the stream starts with this int.
     */
    private int DeclarationID;
    private int QCEnterID;
    private String QCGuid;
    /**
     * This String is a separate field from the int CertificatesQRCode further down. Both are
     * parceled on their own, and nothing here keeps them consistent.
     */
    private String CertificateQRCode;
    private String CargoOwner;
    /**
     * This is a 64-bit long, sent with writeLong and read with readLong. In the stream it comes
     * before CertificateQRCode, even though it is declared after it, so a reordering that follows
     * declaration order would misalign both values.
     */
    private long CertificatesFactoryNo;
    private String OwnerTel;
    private String AnimalTypeName;
    private int AnimalSecondType;
    private int AnimalThirdType;
    private String TimeArrived;
    /**
     * The amount is a double and travels through writeDouble/readDouble, while the receipt amounts
     * near the end of the class are ints. No code here converts between them.
     */
    private double Amount;
    private int AmountUnitType;
    private int EffectType;
    private String DateOfIssue;
    private int BeginProvinceRegionID;
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private String BeginReginFullName;
    /**
     * BeginRegionCode sits between the three begin region IDs and BeginPlaceTownName in the
     * stream, not in its declared position after BeginReginFullName.
     */
    private int BeginRegionCode;
    private String BeginPlaceTownName;
    private int BeginPlaceType;
    private String BeginPlaceName;
    private int EndProvinceRegionID;
    private int EndCityRegionID;
    private int EndCountyRegionID;
    private String EndTownName;
    private int EndPlaceType;
    private int EndObjectID;
    private String EndReginFullName;
    /**
     * EndRegionCode is declared with the other End fields, but it is written and read only after
     * the three boolean flag bytes, far from its neighbours here.
     */
    private int EndRegionCode;
    private String EndPlaceName;
    private String CarrierName;
    private String CarrierTel;
    /**
     * The int TransportType is parceled after ServerSyncTime, whereas TransportTypeName travels
     * much earlier, between CarrierTel and LicensePlate.
     */
    private int TransportType;
    private String TransportTypeName;
    private String LicensePlate;
    private String Disinfection;
    private int ValidityPeriodType;
    private String VeterinaryName;
    private String EarLabel;
    private String Remark;
    private int CertificateType;
    private String OrganizationPhone;
    private String IssuingAgencies;
    private int IsSplit;
    private int CertificateStatus;
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    private int UserType;
    private int StartingPlaceProvince;
    private int StartingPlaceCity;
    private int StartingPlaceCountry;
    private int DestinationRegionProvince;
    private int DestinationRegionCity;
    private int DestinationRegionCountry;
    /**
     * These three flags are parceled as single bytes, 1 for true and 0 for false, rather than as
     * ints.
     */
    private boolean IsChecked;
    private boolean IsPrint;
    private boolean IsSync;
    private String ServerSyncTime;
    /**
     * Despite its name, this field is an int, so it is parceled as a 32-bit value and holds only
     * what fits in that range.
     */
    private int DateOfIssueLong;
    private String CertificateTypeName;
    private String AnimalSecondTypeName;
    private String AnimalThirdTypeName;
    private String EffectTypeName;
    private String BeginProvinceRegionIDName;
    private String BeginCityRegionIDName;
    private String BeginCountyRegionIDName;
    private String BeginPlaceTypeName;
    private String EndProvinceRegionIDName;
    private String EndCityRegionIDName;
    private String EndCountyRegionIDName;
    private String EndPlaceTypeName;
    private String CertificateStatusName;
    private String AmountUnitTypeName;
    private String BeginAddress;
    private String EndAddress;
    private int ReceiveID;
    private int CertificatesQRCode;
    private int UserID;
    private int ReceiveAgencyID;
    private int ReceiveAgencyType;
    /**
     * These four Object fields are also absent from writeToParcel and the Parcel constructor.
     * After a round trip they are null whatever value was set before writing.
     */
    private Object UserName;
    private Object SourceFactoryNos;
    private Object CargoName;
    private Object AgencyName;

    // Not written to the parcel
    private Object ErrorMessage;
    private Object EndRegionFullPath;
    private Object EndFullAddress;
    private Object StartRegionFullPath;
    private Object StartFullAddress;


    /**
     * The initial values 1, 1 and 0 below are assigned before the constructor body runs. In an
     * object built from a parcel, the values read at the end of the constructor replace them, so a
     * parceled record keeps whatever the sender held.
     */
    private int IsVehicleNumberSame = 1;
    private String ActualReceiveVehicleNumber;

    private int IsReceiveAmountSame = 1;
    private int ActualReceiveAmount;
    private int ReceiveDeadAmount = 0;

    /**
     * Reads every parceled field in exactly the order writeToParcel writes it, with the matching
     * type. If one read is added, dropped or reordered without the same change on the write side,
     * every later value is taken from the wrong position. For example, reading CertificateQRCode
     * before the long CertificatesFactoryNo would decode the long's bytes as a string.
     */
    protected AnimalABean(Parcel in) {
        DeclarationID = in.readInt();
        QCEnterID = in.readInt();
        QCGuid = in.readString();
        CertificatesFactoryNo = in.readLong();
        CertificateQRCode = in.readString();
        CargoOwner = in.readString();
        OwnerTel = in.readString();
        AnimalSecondType = in.readInt();
        AnimalThirdType = in.readInt();
        AnimalTypeName = in.readString();
        TimeArrived = in.readString();
        Amount = in.readDouble();
        AmountUnitType = in.readInt();
        EffectType = in.readInt();
        DateOfIssue = in.readString();
        BeginProvinceRegionID = in.readInt();
        BeginCityRegionID = in.readInt();
        BeginCountyRegionID = in.readInt();
        BeginRegionCode = in.readInt();
        BeginPlaceTownName = in.readString();
        BeginPlaceType = in.readInt();
        BeginReginFullName = in.readString();
        BeginPlaceName = in.readString();
        EndProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        EndCountyRegionID = in.readInt();
        EndTownName = in.readString();
        EndPlaceType = in.readInt();
        EndObjectID = in.readInt();
        EndReginFullName = in.readString();
        EndPlaceName = in.readString();
        CarrierName = in.readString();
        CarrierTel = in.readString();
        TransportTypeName = in.readString();
        LicensePlate = in.readString();
        Disinfection = in.readString();
        ValidityPeriodType = in.readInt();
        VeterinaryName = in.readString();
        EarLabel = in.readString();
        Remark = in.readString();
        CertificateType = in.readInt();
        OrganizationPhone = in.readString();
        IssuingAgencies = in.readString();
        IsSplit = in.readInt();
        CertificateStatus = in.readInt();
        TimeUpdated = in.readString();
        UpdatedBy = in.readInt();
        TimeCreated = in.readString();
        CreatedBy = in.readInt();
        UserType = in.readInt();
        StartingPlaceProvince = in.readInt();
        StartingPlaceCity = in.readInt();
        StartingPlaceCountry = in.readInt();
        DestinationRegionProvince = in.readInt();
        DestinationRegionCity = in.readInt();
        DestinationRegionCountry = in.readInt();
        // Each flag is restored by comparing its byte with zero. A written 1 gives true and a
        // written 0 gives false, and any other nonzero byte would also read as true.
        IsChecked = in.readByte() != 0;
        IsPrint = in.readByte() != 0;
        IsSync = in.readByte() != 0;
        // Read here, right after the three flag bytes, to match the position writeToParcel uses
        // for EndRegionCode.
        EndRegionCode = in.readInt();
        ServerSyncTime = in.readString();
        TransportType = in.readInt();
        DateOfIssueLong = in.readInt();
        CertificateTypeName = in.readString();
        AnimalSecondTypeName = in.readString();
        AnimalThirdTypeName = in.readString();
        EffectTypeName = in.readString();
        BeginProvinceRegionIDName = in.readString();
        BeginCityRegionIDName = in.readString();
        BeginCountyRegionIDName = in.readString();
        BeginPlaceTypeName = in.readString();
        EndProvinceRegionIDName = in.readString();
        EndCityRegionIDName = in.readString();
        EndCountyRegionIDName = in.readString();
        EndPlaceTypeName = in.readString();
        CertificateStatusName = in.readString();
        AmountUnitTypeName = in.readString();
        BeginAddress = in.readString();
        EndAddress = in.readString();
        ReceiveID = in.readInt();
        CertificatesQRCode = in.readInt();
        UserID = in.readInt();
        ReceiveAgencyID = in.readInt();
        ReceiveAgencyType = in.readInt();

        // These five receipt values are the last in the stream. They pair one-for-one with the
        // final five writes: int, String, int, int, int.
        IsVehicleNumberSame = in.readInt();
        ActualReceiveVehicleNumber = in.readString();
        IsReceiveAmountSame = in.readInt();
        ActualReceiveAmount = in.readInt();
        ReceiveDeadAmount = in.readInt();
    }

    public int getActualReceiveAmount() {
        return ActualReceiveAmount;
    }

    public String getActualReceiveVehicleNumber() {
        return ActualReceiveVehicleNumber;
    }

    /**
     * AgencyName is never parceled, so after a round trip this returns null until setAgencyName is
     * called on the new object.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public double getAmount() {
        return Amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public int getAnimalThirdType() {
        return AnimalThirdType;
    }

    public String getAnimalThirdTypeName() {
        return AnimalThirdTypeName;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public String getBeginPlaceTownName() {
        return BeginPlaceTownName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public String getBeginReginFullName() {
        return BeginReginFullName;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public Object getCargoName() {
        return CargoName;
    }

    public String getCargoOwner() {
        return CargoOwner;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public int getDestinationRegionCity() {
        return DestinationRegionCity;
    }

    public int getDestinationRegionCountry() {
        return DestinationRegionCountry;
    }

    public int getDestinationRegionProvince() {
        return DestinationRegionProvince;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public int getEffectType() {
        return EffectType;
    }

    public String getEffectTypeName() {
        return EffectTypeName;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    /**
     * Like the other Object address fields, this is not carried through the parcel, so it is null
     * on an object built by CREATOR.
     */
    public Object getEndFullAddress() {
        return EndFullAddress;
    }

    public int getEndObjectID() {
        return EndObjectID;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public String getEndReginFullName() {
        return EndReginFullName;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public Object getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public String getEndTownName() {
        return EndTownName;
    }

    /**
     * ErrorMessage exists only on the object where it was set; a copy made through the parcel
     * returns null here.
     */
    public Object getErrorMessage() {
        return ErrorMessage;
    }

    /**
     * The flag is an int, not a boolean. It starts at 1 from its initializer and can hold any
     * value passed to setIsReceiveAmountSame, since nothing restricts it to 0 or 1.
     */
    public int getIsReceiveAmountSame() {
        return IsReceiveAmountSame;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    /**
     * Same int-flag pattern as getIsReceiveAmountSame: the initializer gives 1, a parcel read
     * replaces it, and the setter accepts any int.
     */
    public int getIsVehicleNumberSame() {
        return IsVehicleNumberSame;
    }

    public String getIssuingAgencies() {
        return IssuingAgencies;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public int getQCEnterID() {
        return QCEnterID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    /**
     * Starts at 0 from the initializer; on a parceled copy it is the last int read from the
     * stream.
     */
    public int getReceiveDeadAmount() {
        return ReceiveDeadAmount;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public String getRemark() {
        return Remark;
    }

    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public Object getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public Object getStartFullAddress() {
        return StartFullAddress;
    }

    public Object getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public int getStartingPlaceCity() {
        return StartingPlaceCity;
    }

    public int getStartingPlaceCountry() {
        return StartingPlaceCountry;
    }

    public int getStartingPlaceProvince() {
        return StartingPlaceProvince;
    }

    public String getTimeArrived() {
        return TimeArrived;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public int getTransportType() {
        return TransportType;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public int getUserID() {
        return UserID;
    }

    public Object getUserName() {
        return UserName;
    }

    public int getUserType() {
        return UserType;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    /**
     * The boolean getters use the is-prefix and drop the field's Is prefix, so IsChecked is
     * reached through isChecked/setChecked rather than getIsChecked.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    public boolean isPrint() {
        return IsPrint;
    }

    public boolean isSync() {
        return IsSync;
    }

    /**
     * Stores the value without comparing it to Amount or ReceiveDeadAmount. Any consistency
     * between the receipt figures must be kept by callers.
     */
    public void setActualReceiveAmount(int actualReceiveAmount) {
        ActualReceiveAmount = actualReceiveAmount;
    }

    public void setActualReceiveVehicleNumber(String actualReceiveVehicleNumber) {
        ActualReceiveVehicleNumber = actualReceiveVehicleNumber;
    }

    public void setAgencyName(Object agencyName) {
        AgencyName = agencyName;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public void setAmountUnitTypeName(String amountUnitTypeName) {
        AmountUnitTypeName = amountUnitTypeName;
    }

    public void setAnimalSecondType(int animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    public void setAnimalThirdType(int animalThirdType) {
        AnimalThirdType = animalThirdType;
    }

    public void setAnimalThirdTypeName(String animalThirdTypeName) {
        AnimalThirdTypeName = animalThirdTypeName;
    }

    public void setAnimalTypeName(String animalTypeName) {
        AnimalTypeName = animalTypeName;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public void setBeginCityRegionID(int beginCityRegionID) {
        BeginCityRegionID = beginCityRegionID;
    }

    public void setBeginCityRegionIDName(String beginCityRegionIDName) {
        BeginCityRegionIDName = beginCityRegionIDName;
    }

    public void setBeginCountyRegionID(int beginCountyRegionID) {
        BeginCountyRegionID = beginCountyRegionID;
    }

    public void setBeginCountyRegionIDName(String beginCountyRegionIDName) {
        BeginCountyRegionIDName = beginCountyRegionIDName;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public void setBeginPlaceTownName(String beginPlaceTownName) {
        BeginPlaceTownName = beginPlaceTownName;
    }

    public void setBeginPlaceType(int beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public void setBeginPlaceTypeName(String beginPlaceTypeName) {
        BeginPlaceTypeName = beginPlaceTypeName;
    }

    public void setBeginProvinceRegionID(int beginProvinceRegionID) {
        BeginProvinceRegionID = beginProvinceRegionID;
    }

    public void setBeginProvinceRegionIDName(String beginProvinceRegionIDName) {
        BeginProvinceRegionIDName = beginProvinceRegionIDName;
    }

    public void setBeginReginFullName(String beginReginFullName) {
        BeginReginFullName = beginReginFullName;
    }

    public void setBeginRegionCode(int beginRegionCode) {
        BeginRegionCode = beginRegionCode;
    }

    public void setCargoName(Object cargoName) {
        CargoName = cargoName;
    }

    public void setCargoOwner(String cargoOwner) {
        CargoOwner = cargoOwner;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public void setCertificateQRCode(String certificateQRCode) {
        CertificateQRCode = certificateQRCode;
    }

    public void setCertificateStatus(int certificateStatus) {
        CertificateStatus = certificateStatus;
    }

    public void setCertificateStatusName(String certificateStatusName) {
        CertificateStatusName = certificateStatusName;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        CertificateTypeName = certificateTypeName;
    }

    public void setCertificatesFactoryNo(long certificatesFactoryNo) {
        CertificatesFactoryNo = certificatesFactoryNo;
    }

    public void setCertificatesQRCode(int certificatesQRCode) {
        CertificatesQRCode = certificatesQRCode;
    }

    /**
     * Sets IsChecked; on the next writeToParcel it is emitted as byte 1 for true or 0 for false.
     */
    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public void setDateOfIssue(String dateOfIssue) {
        DateOfIssue = dateOfIssue;
    }

    public void setDateOfIssueLong(int dateOfIssueLong) {
        DateOfIssueLong = dateOfIssueLong;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    public void setDestinationRegionCity(int destinationRegionCity) {
        DestinationRegionCity = destinationRegionCity;
    }

    public void setDestinationRegionCountry(int destinationRegionCountry) {
        DestinationRegionCountry = destinationRegionCountry;
    }

    public void setDestinationRegionProvince(int destinationRegionProvince) {
        DestinationRegionProvince = destinationRegionProvince;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    public void setEarLabel(String earLabel) {
        EarLabel = earLabel;
    }

    public void setEffectType(int effectType) {
        EffectType = effectType;
    }

    public void setEffectTypeName(String effectTypeName) {
        EffectTypeName = effectTypeName;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public void setEndCityRegionID(int endCityRegionID) {
        EndCityRegionID = endCityRegionID;
    }

    public void setEndCityRegionIDName(String endCityRegionIDName) {
        EndCityRegionIDName = endCityRegionIDName;
    }

    public void setEndCountyRegionID(int endCountyRegionID) {
        EndCountyRegionID = endCountyRegionID;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public void setEndFullAddress(Object endFullAddress) {
        EndFullAddress = endFullAddress;
    }

    public void setEndObjectID(int endObjectID) {
        EndObjectID = endObjectID;
    }

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public void setEndPlaceType(int endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    public void setEndPlaceTypeName(String endPlaceTypeName) {
        EndPlaceTypeName = endPlaceTypeName;
    }

    public void setEndProvinceRegionID(int endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public void setEndReginFullName(String endReginFullName) {
        EndReginFullName = endReginFullName;
    }

    public void setEndRegionCode(int endRegionCode) {
        EndRegionCode = endRegionCode;
    }

    public void setEndRegionFullPath(Object endRegionFullPath) {
        EndRegionFullPath = endRegionFullPath;
    }

    public void setEndTownName(String endTownName) {
        EndTownName = endTownName;
    }

    /**
     * The value set here is not written by writeToParcel, so it does not reach the object rebuilt
     * on the receiving side.
     */
    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * Any int is accepted, including values other than the initial 1 or 0, and it is parceled
     * unchanged.
     */
    public void setIsReceiveAmountSame(int isReceiveAmountSame) {
        IsReceiveAmountSame = isReceiveAmountSame;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public void setIsVehicleNumberSame(int isVehicleNumberSame) {
        IsVehicleNumberSame = isVehicleNumberSame;
    }

    public void setIssuingAgencies(String issuingAgencies) {
        IssuingAgencies = issuingAgencies;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public void setOrganizationPhone(String organizationPhone) {
        OrganizationPhone = organizationPhone;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }

    /**
     * The parameter has the same name as the field, so this.QCEnterID is needed to assign the
     * field rather than the parameter itself. setQCGuid uses the same form below.
     */
    public void setQCEnterID(int QCEnterID) {
        this.QCEnterID = QCEnterID;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    public void setReceiveAgencyID(int receiveAgencyID) {
        ReceiveAgencyID = receiveAgencyID;
    }

    public void setReceiveAgencyType(int receiveAgencyType) {
        ReceiveAgencyType = receiveAgencyType;
    }

    /**
     * Stored as given, with no lower bound or check against the other amounts; a negative value
     * would be parceled as is.
     */
    public void setReceiveDeadAmount(int receiveDeadAmount) {
        ReceiveDeadAmount = receiveDeadAmount;
    }

    public void setReceiveID(int receiveID) {
        ReceiveID = receiveID;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setServerSyncTime(String serverSyncTime) {
        ServerSyncTime = serverSyncTime;
    }

    public void setSourceFactoryNos(Object sourceFactoryNos) {
        SourceFactoryNos = sourceFactoryNos;
    }

    public void setStartFullAddress(Object startFullAddress) {
        StartFullAddress = startFullAddress;
    }

    public void setStartRegionFullPath(Object startRegionFullPath) {
        StartRegionFullPath = startRegionFullPath;
    }

    public void setStartingPlaceCity(int startingPlaceCity) {
        StartingPlaceCity = startingPlaceCity;
    }

    public void setStartingPlaceCountry(int startingPlaceCountry) {
        StartingPlaceCountry = startingPlaceCountry;
    }

    public void setStartingPlaceProvince(int startingPlaceProvince) {
        StartingPlaceProvince = startingPlaceProvince;
    }

    /**
     * Sets IsSync, which writeToParcel sends as the third of the three flag bytes.
     */
    public void setSync(boolean sync) {
        IsSync = sync;
    }

    public void setTimeArrived(String timeArrived) {
        TimeArrived = timeArrived;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    public void setTransportTypeName(String transportTypeName) {
        TransportTypeName = transportTypeName;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public void setVeterinaryName(String veterinaryName) {
        VeterinaryName = veterinaryName;
    }

    /**
     * Returns 0, so the parcel is not marked as holding file descriptors. None of the written
     * values is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so the same value sequence is produced for every write. The
     * order here must stay identical to the reads in the Parcel constructor. When a field is
     * added, append it at the same position on both sides; the nine Object fields not written here
     * are dropped from every copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // DeclarationID opens the stream, matching the first read in the constructor.
        dest.writeInt(DeclarationID);
        dest.writeInt(QCEnterID);
        dest.writeString(QCGuid);
        // The long is written before the CertificateQRCode string, mirroring the constructor's
        // readLong then readString.
        dest.writeLong(CertificatesFactoryNo);
        dest.writeString(CertificateQRCode);
        dest.writeString(CargoOwner);
        dest.writeString(OwnerTel);
        // The two animal type ints come before AnimalTypeName here, unlike their declaration
        // order, and the constructor reads them in this same order.
        dest.writeInt(AnimalSecondType);
        dest.writeInt(AnimalThirdType);
        dest.writeString(AnimalTypeName);
        dest.writeString(TimeArrived);
        dest.writeDouble(Amount);
        dest.writeInt(AmountUnitType);
        dest.writeInt(EffectType);
        dest.writeString(DateOfIssue);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(BeginCityRegionID);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(BeginRegionCode);
        dest.writeString(BeginPlaceTownName);
        dest.writeInt(BeginPlaceType);
        dest.writeString(BeginReginFullName);
        dest.writeString(BeginPlaceName);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeInt(EndCountyRegionID);
        dest.writeString(EndTownName);
        dest.writeInt(EndPlaceType);
        dest.writeInt(EndObjectID);
        dest.writeString(EndReginFullName);
        dest.writeString(EndPlaceName);
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        // TransportTypeName is written here, while the int TransportType follows ServerSyncTime
        // much later; both sides keep this split.
        dest.writeString(TransportTypeName);
        dest.writeString(LicensePlate);
        dest.writeString(Disinfection);
        dest.writeInt(ValidityPeriodType);
        dest.writeString(VeterinaryName);
        dest.writeString(EarLabel);
        dest.writeString(Remark);
        dest.writeInt(CertificateType);
        dest.writeString(OrganizationPhone);
        dest.writeString(IssuingAgencies);
        dest.writeInt(IsSplit);
        dest.writeInt(CertificateStatus);
        dest.writeString(TimeUpdated);
        dest.writeInt(UpdatedBy);
        dest.writeString(TimeCreated);
        dest.writeInt(CreatedBy);
        dest.writeInt(UserType);
        dest.writeInt(StartingPlaceProvince);
        dest.writeInt(StartingPlaceCity);
        dest.writeInt(StartingPlaceCountry);
        dest.writeInt(DestinationRegionProvince);
        dest.writeInt(DestinationRegionCity);
        dest.writeInt(DestinationRegionCountry);
        // Each boolean becomes one byte: IsChecked true and IsPrint false, for example, give the
        // bytes 1 then 0, which the constructor turns back into true and false with != 0.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeByte((byte) (IsPrint ? 1 : 0));
        dest.writeByte((byte) (IsSync ? 1 : 0));
        // EndRegionCode goes after the flag bytes, the position where the constructor expects it.
        dest.writeInt(EndRegionCode);
        dest.writeString(ServerSyncTime);
        dest.writeInt(TransportType);
        dest.writeInt(DateOfIssueLong);
        dest.writeString(CertificateTypeName);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(AnimalThirdTypeName);
        dest.writeString(EffectTypeName);
        dest.writeString(BeginProvinceRegionIDName);
        dest.writeString(BeginCityRegionIDName);
        dest.writeString(BeginCountyRegionIDName);
        dest.writeString(BeginPlaceTypeName);
        dest.writeString(EndProvinceRegionIDName);
        dest.writeString(EndCityRegionIDName);
        dest.writeString(EndCountyRegionIDName);
        dest.writeString(EndPlaceTypeName);
        dest.writeString(CertificateStatusName);
        dest.writeString(AmountUnitTypeName);
        dest.writeString(BeginAddress);
        dest.writeString(EndAddress);
        // ReceiveID, CertificatesQRCode, UserID and the two receive-agency ints follow the address
        // strings as five consecutive ints.
        dest.writeInt(ReceiveID);
        dest.writeInt(CertificatesQRCode);
        dest.writeInt(UserID);
        dest.writeInt(ReceiveAgencyID);
        dest.writeInt(ReceiveAgencyType);

        // The receipt fields are written last, in the order int, String, int, int, int. A new
        // field placed after ReceiveDeadAmount on both sides leaves every earlier position
        // unchanged.
        dest.writeInt(IsVehicleNumberSame);
        dest.writeString(ActualReceiveVehicleNumber);
        dest.writeInt(IsReceiveAmountSame);
        dest.writeInt(ActualReceiveAmount);
        dest.writeInt(ReceiveDeadAmount);


    }
}
