/*
 * Holds one certificate record as a flat set of private fields, each with a plain getter and
 * setter, and lets the record be passed between Android components through the Parcelable
 * contract. writeToParcel flattens the fields into a Parcel in one fixed sequence. The protected
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in exactly that
 * sequence, so the two lists must always be edited together. Thirteen fields typed as Object are
 * in neither list and come back null after a round trip. Both constructors start
 * IsVehicleNumberSame and IsReceiveAmountSame at 1 and ReceiveDeadAmount at 0.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field not typed Object is written by writeToParcel and read back by the Parcel
 * constructor. Parcel order, not declaration order, decides where each value sits in the flattened
 * data, so reordering these declarations is harmless while reordering the parcel calls is not.
 * Apart from the three constructor defaults, a fresh instance holds Java defaults: 0 for numbers,
 * null for strings and objects, false for booleans.
 */
public class AnimalBBean implements Parcelable {

    /**
     * Field names start with a capital letter and match their accessor names. The setters that
     * take a parameter of the same name must assign through this, or the parameter would only be
     * assigned to itself.
     */
    private int QCAnimalID;
    private String QCGuid;
    private int QCSendID;
    private int CertificateType;
    private int DeclarationID;
    /**
     * This is the only long in the class. It is written with writeLong and read with readLong, and
     * changing either call to an int variant would shift every later read by the size difference.
     */
    private long CertificatesFactoryNo;
    /**
     * CertificateQRCode is a String, while CertificatesQRCode further down is a separate int with
     * its own accessors and its own parcel slot. The two differ by one letter and are not kept in
     * step by any code here.
     */
    private String CertificateQRCode;
    private int OwnerID;
    private String CargoOwner;
    private String OwnerTel;
    private int AnimalSecondType;
    private int AnimalThirdType;
    private String AnimalTypeName;
    private String TimeArrived;
    /**
     * Amount is a double. It is flattened with writeDouble right after IsEliminate and read back
     * with readDouble at the matching position.
     */
    private double Amount;
    private int AmountUnitType;
    private int EffectType;
    /**
     * The Begin location uses province, city, county and town IDs, each an int written in that
     * order. The End block below has no town ID, so the two blocks are not symmetric in the parcel
     * either.
     */
    private int BeginProvinceRegionID;
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private int BeginTownRegionID;
    private int BeginPlaceType;
    private String BeginPlaceName;
    /**
     * The End location stops at county level. EndObjectID follows EndPlaceType in both the fields
     * and the parcel sequence.
     */
    private int EndProvinceRegionID;
    private int EndCityRegionID;
    private int EndCountyRegionID;
    private int EndPlaceType;
    private int EndObjectID;
    private String EndPlaceName;
    private String CarrierName;
    private String CarrierTel;
    private int TransportType;
    private String LicensePlate;
    private String Disinfection;
    private int ValidityPeriodType;
    private int VeterinaryCode;
    private int CoInspectorCode;
    private String EarLabel;
    private int IsOnline;
    private int SourceQCAnimalID;
    private int SourceCertificateType;
    /**
     * Veterinary is typed Object and is skipped by writeToParcel, so a copy rebuilt from a parcel
     * always has it null, whatever the sender held.
     */
    private Object Veterinary;
    private String OrganizationPhone;
    private int AgencyID;
    private int ClientID;
    private String Remark;
    private String DateOfIssue;
    private int IsSplit;
    private int CertificateStatus;
    private int IsDeleted;
    private int CreaterSSOUserID;
    private String VeterinaryName;
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    private int SSOUserID;
    private int UserStatus;
    /**
     * AgencyName, UserName, EndFullAddress and StartFullAddress are Object fields that are never
     * flattened. The same holds for ErrorMessage through EndRegionFullPath below, so none of these
     * survive a parcel round trip.
     */
    private Object AgencyName;
    private Object UserName;
    private Object EndFullAddress;
    private Object StartFullAddress;
    /**
     * BeginRegionCode and EndRegionCode sit among the Object fields here, but unlike them they are
     * parceled, placed just after the three boolean flags.
     */
    private int BeginRegionCode;
    private int EndRegionCode;
    private Object ErrorMessage;
    private Object myDeclarationEarmarkList;
    private Object SourceFactoryNos;
    private Object DeclarationCode;
    private Object Earmarks;
    private Object CargoName;
    private Object StartRegionFullPath;
    private Object EndRegionFullPath;
    /**
     * IsChecked, IsPrint and IsSync are the only booleans. Parcel has no single-boolean write
     * call, so each is stored as one byte, 1 for true and 0 for false.
     */
    private boolean IsChecked;
    private String ServerSyncTime;
    private int ReceiveID;
    /**
     * This int shares a near-identical name with the String CertificateQRCode. It is parceled
     * after ReceiveID, near the end of the sequence.
     */
    private int CertificatesQRCode;
    private boolean IsPrint;
    private boolean IsSync;
    private String TransportTypeName;
    /**
     * Despite its name this is an int, written with writeInt and read with readInt.
     */
    private int DateOfIssueLong;
    private String CertificateTypeName;
    private String AnimalSecondTypeName;
    private String AnimalThirdTypeName;
    private String EffectTypeName;
    private String BeginProvinceRegionIDName;
    private String BeginCityRegionIDName;
    private String BeginCountyRegionIDName;
    private String BeginTownRegionIDName;
    private String BeginPlaceTypeName;
    private String EndProvinceRegionIDName;
    private String EndCityRegionIDName;
    private String EndCountyRegionIDName;
    private String EndPlaceTypeName;
    private String CertificateStatusName;
    private String AmountUnitTypeName;
    private String BeginAddress;
    private String EndAddress;
    private int UserID;
    private int ReceiveAgencyID;
    private int ReceiveAgencyType;
    /**
     * IsVehicleNumberSame and IsReceiveAmountSame start at 1 in both constructors, whereas every
     * other int field starts at 0.
     */
    private int IsVehicleNumberSame;
    private String ActualReceiveVehicleNumber;
    private int IsReceiveAmountSame;
    private int ActualReceiveAmount;
    /**
     * ReceiveDeadAmount is set to 0 explicitly in both constructors, which matches the Java
     * default for an int.
     */
    private int ReceiveDeadAmount;
    /**
     * IsEliminate is declared last, yet it is parceled fifteenth, right after TimeArrived and
     * before Amount. Any new field must likewise be written and read at the same position, not
     * necessarily at the end.
     */
    private int IsEliminate;

    /**
     * Sets the three receive-related defaults, so a new bean reports getIsVehicleNumberSame() ==
     * 1, getIsReceiveAmountSame() == 1 and getReceiveDeadAmount() == 0 until a setter changes
     * them.
     */
    public AnimalBBean() {
        IsVehicleNumberSame = 1;
        IsReceiveAmountSame = 1;
        ReceiveDeadAmount = 0;
    }

    public int getQCAnimalID() {
        return QCAnimalID;
    }

    public void setQCAnimalID(int QCAnimalID) {
        this.QCAnimalID = QCAnimalID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    public int getQCSendID() {
        return QCSendID;
    }

    public void setQCSendID(int QCSendID) {
        this.QCSendID = QCSendID;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    /**
     * Returns the long factory number unchanged. Callers storing it into an int would lose the
     * high 32 bits for values above Integer.MAX_VALUE.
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

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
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

    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(int AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public int getAnimalThirdType() {
        return AnimalThirdType;
    }

    public void setAnimalThirdType(int AnimalThirdType) {
        this.AnimalThirdType = AnimalThirdType;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public String getTimeArrived() {
        return TimeArrived;
    }

    public void setTimeArrived(String TimeArrived) {
        this.TimeArrived = TimeArrived;
    }

    /**
     * Returns the double amount as stored. No rounding or unit conversion is applied here;
     * AmountUnitType is held separately.
     */
    public double getAmount() {
        return Amount;
    }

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

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public void setBeginTownRegionID(int BeginTownRegionID) {
        this.BeginTownRegionID = BeginTownRegionID;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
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

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public int getEndObjectID() {
        return EndObjectID;
    }

    public void setEndObjectID(int EndObjectID) {
        this.EndObjectID = EndObjectID;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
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

    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int TransportType) {
        this.TransportType = TransportType;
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

    public int getVeterinaryCode() {
        return VeterinaryCode;
    }

    public void setVeterinaryCode(int VeterinaryCode) {
        this.VeterinaryCode = VeterinaryCode;
    }

    public int getCoInspectorCode() {
        return CoInspectorCode;
    }

    public void setCoInspectorCode(int CoInspectorCode) {
        this.CoInspectorCode = CoInspectorCode;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = EarLabel;
    }

    public int getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(int IsOnline) {
        this.IsOnline = IsOnline;
    }

    public int getSourceQCAnimalID() {
        return SourceQCAnimalID;
    }

    public void setSourceQCAnimalID(int SourceQCAnimalID) {
        this.SourceQCAnimalID = SourceQCAnimalID;
    }

    public int getSourceCertificateType() {
        return SourceCertificateType;
    }

    public void setSourceCertificateType(int SourceCertificateType) {
        this.SourceCertificateType = SourceCertificateType;
    }

    /**
     * Returns whatever object was last set, or null. For a bean rebuilt from a parcel it is always
     * null, because this field is not flattened.
     */
    public Object getVeterinary() {
        return Veterinary;
    }

    public void setVeterinary(Object Veterinary) {
        this.Veterinary = Veterinary;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String OrganizationPhone) {
        this.OrganizationPhone = OrganizationPhone;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int ClientID) {
        this.ClientID = ClientID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String DateOfIssue) {
        this.DateOfIssue = DateOfIssue;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int IsSplit) {
        this.IsSplit = IsSplit;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getCreaterSSOUserID() {
        return CreaterSSOUserID;
    }

    public void setCreaterSSOUserID(int CreaterSSOUserID) {
        this.CreaterSSOUserID = CreaterSSOUserID;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String VeterinaryName) {
        this.VeterinaryName = VeterinaryName;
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

    public int getSSOUserID() {
        return SSOUserID;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(int UserStatus) {
        this.UserStatus = UserStatus;
    }

    /**
     * Like the other Object getters, this returns only what a setter stored on this same instance,
     * since the value is not carried through a parcel.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object UserName) {
        this.UserName = UserName;
    }

    public Object getEndFullAddress() {
        return EndFullAddress;
    }

    public void setEndFullAddress(Object EndFullAddress) {
        this.EndFullAddress = EndFullAddress;
    }

    public Object getStartFullAddress() {
        return StartFullAddress;
    }

    public void setStartFullAddress(Object StartFullAddress) {
        this.StartFullAddress = StartFullAddress;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int BeginRegionCode) {
        this.BeginRegionCode = BeginRegionCode;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int EndRegionCode) {
        this.EndRegionCode = EndRegionCode;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public Object getMyDeclarationEarmarkList() {
        return myDeclarationEarmarkList;
    }

    public void setMyDeclarationEarmarkList(Object myDeclarationEarmarkList) {
        this.myDeclarationEarmarkList = myDeclarationEarmarkList;
    }

    public Object getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public void setSourceFactoryNos(Object SourceFactoryNos) {
        this.SourceFactoryNos = SourceFactoryNos;
    }

    public Object getDeclarationCode() {
        return DeclarationCode;
    }

    public void setDeclarationCode(Object DeclarationCode) {
        this.DeclarationCode = DeclarationCode;
    }

    public Object getEarmarks() {
        return Earmarks;
    }

    public void setEarmarks(Object Earmarks) {
        this.Earmarks = Earmarks;
    }

    public Object getCargoName() {
        return CargoName;
    }

    public void setCargoName(Object CargoName) {
        this.CargoName = CargoName;
    }

    public Object getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public void setStartRegionFullPath(Object StartRegionFullPath) {
        this.StartRegionFullPath = StartRegionFullPath;
    }

    public Object getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public void setEndRegionFullPath(Object EndRegionFullPath) {
        this.EndRegionFullPath = EndRegionFullPath;
    }

    /**
     * Boolean accessors drop the Is prefix of their fields, so IsChecked is read through
     * isChecked() and written through setChecked().
     */
    public boolean isChecked() {
        return IsChecked;
    }

    /**
     * The parameter name differs from the field, so the field can be assigned without this.
     */
    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public void setServerSyncTime(String ServerSyncTime) {
        this.ServerSyncTime = ServerSyncTime;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int ReceiveID) {
        this.ReceiveID = ReceiveID;
    }

    /**
     * Returns the int field CertificatesQRCode, not the String returned by getCertificateQRCode.
     */
    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int CertificatesQRCode) {
        this.CertificatesQRCode = CertificatesQRCode;
    }

    /**
     * Backed by the IsPrint flag, which travels through the parcel as a single byte.
     */
    public boolean isPrint() {
        return IsPrint;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }

    public boolean isSync() {
        return IsSync;
    }

    public void setSync(boolean sync) {
        IsSync = sync;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String TransportTypeName) {
        this.TransportTypeName = TransportTypeName;
    }

    /**
     * Returns an int even though the name suggests a long, matching the field type and its parcel
     * calls.
     */
    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    public void setDateOfIssueLong(int DateOfIssueLong) {
        this.DateOfIssueLong = DateOfIssueLong;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String CertificateTypeName) {
        this.CertificateTypeName = CertificateTypeName;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public String getAnimalThirdTypeName() {
        return AnimalThirdTypeName;
    }

    public void setAnimalThirdTypeName(String AnimalThirdTypeName) {
        this.AnimalThirdTypeName = AnimalThirdTypeName;
    }

    public String getEffectTypeName() {
        return EffectTypeName;
    }

    public void setEffectTypeName(String EffectTypeName) {
        this.EffectTypeName = EffectTypeName;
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

    public String getBeginTownRegionIDName() {
        return BeginTownRegionIDName;
    }

    public void setBeginTownRegionIDName(String BeginTownRegionIDName) {
        this.BeginTownRegionIDName = BeginTownRegionIDName;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String BeginPlaceTypeName) {
        this.BeginPlaceTypeName = BeginPlaceTypeName;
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

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String CertificateStatusName) {
        this.CertificateStatusName = CertificateStatusName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String AmountUnitTypeName) {
        this.AmountUnitTypeName = AmountUnitTypeName;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String BeginAddress) {
        this.BeginAddress = BeginAddress;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String EndAddress) {
        this.EndAddress = EndAddress;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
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

    /**
     * Reports 1 on any new instance until set. After unparceling it reports the value the sender
     * held, which may differ.
     */
    public int getIsVehicleNumberSame() {
        return IsVehicleNumberSame;
    }

    public void setIsVehicleNumberSame(int IsVehicleNumberSame) {
        this.IsVehicleNumberSame = IsVehicleNumberSame;
    }

    public String getActualReceiveVehicleNumber() {
        return ActualReceiveVehicleNumber;
    }

    public void setActualReceiveVehicleNumber(String ActualReceiveVehicleNumber) {
        this.ActualReceiveVehicleNumber = ActualReceiveVehicleNumber;
    }

    /**
     * Same as the vehicle-number flag: 1 by default, replaced by the parceled value on a rebuilt
     * copy.
     */
    public int getIsReceiveAmountSame() {
        return IsReceiveAmountSame;
    }

    public void setIsReceiveAmountSame(int IsReceiveAmountSame) {
        this.IsReceiveAmountSame = IsReceiveAmountSame;
    }

    public int getActualReceiveAmount() {
        return ActualReceiveAmount;
    }

    public void setActualReceiveAmount(int ActualReceiveAmount) {
        this.ActualReceiveAmount = ActualReceiveAmount;
    }

    public int getReceiveDeadAmount() {
        return ReceiveDeadAmount;
    }

    public void setReceiveDeadAmount(int ReceiveDeadAmount) {
        this.ReceiveDeadAmount = ReceiveDeadAmount;
    }

    /**
     * Written on one line like its setter; the value is parceled right after TimeArrived.
     */
    public int getIsEliminate() { return IsEliminate; }

    public void setIsEliminate(int isEliminate) { IsEliminate = isEliminate; }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every non-Object field in one fixed sequence; the flags argument is not consulted.
     * The Parcel constructor must read the same types in the same order. For example, inserting a
     * new writeString after QCGuid without a matching readString would make the reader take that
     * string's data as QCSendID and misread every later field. Null strings are accepted by
     * writeString and come back null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // QCAnimalID comes first, so it is also the first value consumed when the bean is rebuilt.
        dest.writeInt(this.QCAnimalID);
        dest.writeString(this.QCGuid);
        dest.writeInt(this.QCSendID);
        dest.writeInt(this.CertificateType);
        dest.writeInt(this.DeclarationID);
        // This is the one writeLong in the sequence; the reader uses readLong at the same point.
        dest.writeLong(this.CertificatesFactoryNo);
        dest.writeString(this.CertificateQRCode);
        dest.writeInt(this.OwnerID);
        dest.writeString(this.CargoOwner);
        dest.writeString(this.OwnerTel);
        dest.writeInt(this.AnimalSecondType);
        dest.writeInt(this.AnimalThirdType);
        dest.writeString(this.AnimalTypeName);
        dest.writeString(this.TimeArrived);
        // IsEliminate is written here, between TimeArrived and Amount, not at its declaration
        // position. The reader mirrors this.
        dest.writeInt(this.IsEliminate);
        // The one double in the record; the reader uses readDouble at this same position.
        dest.writeDouble(this.Amount);
        dest.writeInt(this.AmountUnitType);
        dest.writeInt(this.EffectType);
        dest.writeInt(this.BeginProvinceRegionID);
        dest.writeInt(this.BeginCityRegionID);
        dest.writeInt(this.BeginCountyRegionID);
        dest.writeInt(this.BeginTownRegionID);
        dest.writeInt(this.BeginPlaceType);
        dest.writeString(this.BeginPlaceName);
        dest.writeInt(this.EndProvinceRegionID);
        dest.writeInt(this.EndCityRegionID);
        dest.writeInt(this.EndCountyRegionID);
        dest.writeInt(this.EndPlaceType);
        dest.writeInt(this.EndObjectID);
        dest.writeString(this.EndPlaceName);
        dest.writeString(this.CarrierName);
        dest.writeString(this.CarrierTel);
        dest.writeInt(this.TransportType);
        dest.writeString(this.LicensePlate);
        dest.writeString(this.Disinfection);
        dest.writeInt(this.ValidityPeriodType);
        dest.writeInt(this.VeterinaryCode);
        dest.writeInt(this.CoInspectorCode);
        dest.writeString(this.EarLabel);
        dest.writeInt(this.IsOnline);
        dest.writeInt(this.SourceQCAnimalID);
        dest.writeInt(this.SourceCertificateType);
        // Veterinary, declared just before OrganizationPhone, is skipped because it is an Object.
        dest.writeString(this.OrganizationPhone);
        dest.writeInt(this.AgencyID);
        dest.writeInt(this.ClientID);
        dest.writeString(this.Remark);
        dest.writeString(this.DateOfIssue);
        dest.writeInt(this.IsSplit);
        dest.writeInt(this.CertificateStatus);
        dest.writeInt(this.IsDeleted);
        dest.writeInt(this.CreaterSSOUserID);
        dest.writeString(this.VeterinaryName);
        dest.writeString(this.TimeUpdated);
        dest.writeInt(this.UpdatedBy);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.CreatedBy);
        dest.writeInt(this.SSOUserID);
        dest.writeInt(this.UserStatus);
        // Each flag becomes one byte, for example IsChecked true is written as 1. The reader turns
        // any nonzero byte back into true.
        dest.writeByte(this.IsChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPrint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSync ? (byte) 1 : (byte) 0);
        // The two region codes follow the boolean bytes. They are ints, unlike the Object fields
        // declared around them.
        dest.writeInt(this.BeginRegionCode);
        dest.writeInt(this.EndRegionCode);
        // ServerSyncTime is declared after IsChecked, but here it comes after the three flags and
        // the two region codes.
        dest.writeString(this.ServerSyncTime);
        dest.writeString(this.TransportTypeName);
        dest.writeInt(this.DateOfIssueLong);
        dest.writeString(this.CertificateTypeName);
        dest.writeString(this.AnimalSecondTypeName);
        dest.writeString(this.AnimalThirdTypeName);
        dest.writeString(this.EffectTypeName);
        dest.writeString(this.BeginProvinceRegionIDName);
        dest.writeString(this.BeginCityRegionIDName);
        dest.writeString(this.BeginCountyRegionIDName);
        dest.writeString(this.BeginTownRegionIDName);
        dest.writeString(this.BeginPlaceTypeName);
        dest.writeString(this.EndProvinceRegionIDName);
        dest.writeString(this.EndCityRegionIDName);
        dest.writeString(this.EndCountyRegionIDName);
        dest.writeString(this.EndPlaceTypeName);
        dest.writeString(this.CertificateStatusName);
        dest.writeString(this.AmountUnitTypeName);
        dest.writeString(this.BeginAddress);
        dest.writeString(this.EndAddress);
        // ReceiveID and CertificatesQRCode are declared among the booleans but are written here,
        // after the address names.
        dest.writeInt(this.ReceiveID);
        dest.writeInt(this.CertificatesQRCode);
        dest.writeInt(this.UserID);
        dest.writeInt(this.ReceiveAgencyID);
        dest.writeInt(this.ReceiveAgencyType);
        // The receive-check block is the tail of the sequence. ReceiveDeadAmount is the last value
        // written and the last read.
        dest.writeInt(this.IsVehicleNumberSame);
        dest.writeString(this.ActualReceiveVehicleNumber);
        dest.writeInt(this.IsReceiveAmountSame);
        dest.writeInt(this.ActualReceiveAmount);
        dest.writeInt(this.ReceiveDeadAmount);
    }

    /**
     * Only CREATOR calls this. It first applies the same three defaults as the public constructor,
     * then reads the fields in exactly the order writeToParcel wrote them.
     */
    protected AnimalBBean(Parcel in) {
        // These defaults are overwritten by the reads at the end of this constructor, so a rebuilt
        // bean carries the sender's values. For example, a sender holding IsVehicleNumberSame 0
        // yields 0 here, not 1.
        IsVehicleNumberSame = 1;
        IsReceiveAmountSame = 1;
        ReceiveDeadAmount = 0;
        // The first read must match the first write; every following read depends on the previous
        // ones consuming exactly what was written.
        this.QCAnimalID = in.readInt();
        this.QCGuid = in.readString();
        this.QCSendID = in.readInt();
        this.CertificateType = in.readInt();
        this.DeclarationID = in.readInt();
        // This reads the long written by writeLong at the same position; an int read here would
        // leave the rest of the data misaligned.
        this.CertificatesFactoryNo = in.readLong();
        this.CertificateQRCode = in.readString();
        this.OwnerID = in.readInt();
        this.CargoOwner = in.readString();
        this.OwnerTel = in.readString();
        this.AnimalSecondType = in.readInt();
        this.AnimalThirdType = in.readInt();
        this.AnimalTypeName = in.readString();
        this.TimeArrived = in.readString();
        // Read here because writeToParcel wrote IsEliminate right after TimeArrived.
        this.IsEliminate = in.readInt();
        this.Amount = in.readDouble();
        this.AmountUnitType = in.readInt();
        this.EffectType = in.readInt();
        this.BeginProvinceRegionID = in.readInt();
        this.BeginCityRegionID = in.readInt();
        this.BeginCountyRegionID = in.readInt();
        this.BeginTownRegionID = in.readInt();
        this.BeginPlaceType = in.readInt();
        this.BeginPlaceName = in.readString();
        this.EndProvinceRegionID = in.readInt();
        this.EndCityRegionID = in.readInt();
        this.EndCountyRegionID = in.readInt();
        this.EndPlaceType = in.readInt();
        this.EndObjectID = in.readInt();
        this.EndPlaceName = in.readString();
        this.CarrierName = in.readString();
        this.CarrierTel = in.readString();
        this.TransportType = in.readInt();
        this.LicensePlate = in.readString();
        this.Disinfection = in.readString();
        this.ValidityPeriodType = in.readInt();
        this.VeterinaryCode = in.readInt();
        this.CoInspectorCode = in.readInt();
        this.EarLabel = in.readString();
        this.IsOnline = in.readInt();
        this.SourceQCAnimalID = in.readInt();
        this.SourceCertificateType = in.readInt();
        this.OrganizationPhone = in.readString();
        this.AgencyID = in.readInt();
        this.ClientID = in.readInt();
        this.Remark = in.readString();
        this.DateOfIssue = in.readString();
        this.IsSplit = in.readInt();
        this.CertificateStatus = in.readInt();
        this.IsDeleted = in.readInt();
        this.CreaterSSOUserID = in.readInt();
        this.VeterinaryName = in.readString();
        this.TimeUpdated = in.readString();
        this.UpdatedBy = in.readInt();
        this.TimeCreated = in.readString();
        this.CreatedBy = in.readInt();
        this.SSOUserID = in.readInt();
        this.UserStatus = in.readInt();
        // Any nonzero byte becomes true, so a written 1 restores true and a written 0 restores
        // false.
        this.IsChecked = in.readByte() != 0;
        this.IsPrint = in.readByte() != 0;
        this.IsSync = in.readByte() != 0;
        // Reads the two region codes in the same slot writeToParcel gave them, after the three
        // flag bytes.
        this.BeginRegionCode = in.readInt();
        this.EndRegionCode = in.readInt();
        this.ServerSyncTime = in.readString();
        this.TransportTypeName = in.readString();
        this.DateOfIssueLong = in.readInt();
        this.CertificateTypeName = in.readString();
        this.AnimalSecondTypeName = in.readString();
        this.AnimalThirdTypeName = in.readString();
        this.EffectTypeName = in.readString();
        this.BeginProvinceRegionIDName = in.readString();
        this.BeginCityRegionIDName = in.readString();
        this.BeginCountyRegionIDName = in.readString();
        this.BeginTownRegionIDName = in.readString();
        this.BeginPlaceTypeName = in.readString();
        this.EndProvinceRegionIDName = in.readString();
        this.EndCityRegionIDName = in.readString();
        this.EndCountyRegionIDName = in.readString();
        this.EndPlaceTypeName = in.readString();
        this.CertificateStatusName = in.readString();
        this.AmountUnitTypeName = in.readString();
        this.BeginAddress = in.readString();
        this.EndAddress = in.readString();
        // ReceiveID and CertificatesQRCode are read here, mirroring their late position in
        // writeToParcel.
        this.ReceiveID = in.readInt();
        this.CertificatesQRCode = in.readInt();
        this.UserID = in.readInt();
        this.ReceiveAgencyID = in.readInt();
        this.ReceiveAgencyType = in.readInt();
        // The constructor's earlier default of 1 is replaced here by the parceled value, and
        // likewise for the next receive fields.
        this.IsVehicleNumberSame = in.readInt();
        this.ActualReceiveVehicleNumber = in.readString();
        this.IsReceiveAmountSame = in.readInt();
        this.ActualReceiveAmount = in.readInt();
        // The last read matches the last write. Reading beyond this point would consume data that
        // belongs to whatever follows in the same Parcel.
        this.ReceiveDeadAmount = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, for example when the bean is read back out of an Intent or Bundle.
     */
    public static final Creator<AnimalBBean> CREATOR = new Creator<AnimalBBean>() {
        @Override
        public AnimalBBean createFromParcel(Parcel source) {
            // Delegates all reading to the protected Parcel constructor, so the field order lives
            // only in that constructor and in writeToParcel.
            return new AnimalBBean(source);
        }

        @Override
        public AnimalBBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new AnimalBBean[size];
        }
    };

}
