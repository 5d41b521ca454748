/*
 * Holds one declaration record as a flat set of mutable fields, and lets Android pass it between
 * components as a Parcelable. Values come in through the full-argument constructor or the setters
 * and go out through the getters. Nothing here checks, derives or links one field to another, so a
 * region ID and its region name, or Status and StatusName, change only when each one is set. To
 * cross a process or Intent boundary, writeToParcel writes every field in a fixed order, and
 * CREATOR rebuilds a copy through the protected Parcel constructor, which reads them back in that
 * same order. Boxed Integer and Long fields travel with a leading presence byte so that null
 * survives the trip. Strings rely on Parcel's own null handling, and primitive fields are written
 * bare.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain mutable holder with no equals, hashCode or toString of its own, so two instances with
 * identical field values still compare by identity.
 */
public class DeclareBean implements Parcelable{
    static final long serialVersionUID=45L;
    /**
     * Nullable key. A null id stays null after a parcel trip because writeToParcel marks it with a
     * 0 byte and writes no long.
     */
    private  Long id;
    /**
     * Boxed, so a record with no DeclarationID can carry null rather than 0. The parcel code keeps
     * that difference with its presence byte.
     */
    private Integer DeclarationID;
    /**
     * 检疫证明类型
     */
    private Integer CertificateType;

    /**
     * Stored as the text given. Nothing in the class checks its format or whether it is unique.
     */
    private String DeclarationGuid;

    /**

     状态
     */

    private int VehicleStatus;
    /**
     * 代理企业ID
     */
    private Integer AgencyID;


    /**
     * Free text passed through unchanged. It is written with writeString, so null comes back as
     * null.
     */
    private String DeclarationCode;
    /**
     * 当前货主
     */
    private Integer OwnerID;
    /**
     * 货主名
     */
    private String OwnerName;
    /**
     * 批量组号
     */
    private String BatchGroupCode;
    /**
     * 是否批量
     */
    private Integer IsBatch=0;
    /**
     * 检疫证明状态
     */
    private int CertificateStatus;
    /**
     * 当前货主电话
     */
    private String OwnerTel;
    /**
     * 动物二级分类
     */
    private Integer AnimalSecondType;
    /**
     * 动物三级分类
     */
    private Integer AnimalThirdType;
    /**
     * 动物类型名
     */
    private String AnimalTypeName;
    /**
     * 有毒有害动物
     */
    private Integer IsEliminate;
    /**
     * 动物数量
     */
    private Integer Amount;
    /**
     * 动物数量单位
     */
    private Integer AmountUnitType;
    /**
     * 起点省
     */
    private Integer SourceProvinceRegionID;
    /**
     * 起点市
     */
    private Integer SourceCityRegionID;
    /**
     * 起点区县
     */
    private Integer SourceCountyRegionID;
    /**
     * 起点乡镇
     */
    private Integer SourceTownRegionID=0;
    /**
     * 起点地址
     */
    private  String SourceAddress;
    /**
     * 起点类型
     */
    private Integer BeginPlaceType;
    /**
     * 起点场所
     */
    private String BeginPlaceName;
    /**
     * 目标省
     */
    private Integer EndProvinceRegionID;
    /**
     * 目标市
     */
    private Integer EndCityRegionID;
    /**
     * 目标区县
     */
    private Integer EndCountyRegionID;
    /**
     * 目标地址
     */
    private String EndAddress;
    /**
     * 目标类型
     */
    private Integer EndPlaceType;
    /**
     * 目标场所名
     */
    private String EndPlaceName;

    /**
     * Read and written as a plain string right after EndPlaceName in the parcel. Moving either of
     * these two lines must be mirrored in both writeToParcel and the Parcel constructor.
     */
    private String EndCountryGuid;
    /**
     * 目标场所类型
     */
    private Integer EndObjType;
    /**
     * 目标场所ID
     */
    private Integer EndObjectID;
    /**
     * 生效类型
     */
    private Integer EffectType;
    /**
     * 承运人
     */
    private String CarrierName;
    /**
     * 承运人电话
     */
    private String CarrierTel;
    /**
     * 运输方式
     */
    private Integer TransportType;
    /**
     * 运输交通工具
     */
    private Integer VehicleID;
    /**
     * 车牌号
     */
    private String LicensePlate;
    /**
     * 状态
     */

    private Integer Status;
    /**
     * 备注
     */
    private String Remarks;

    /**
     * 货主附件JSON
     */
    private String ImageJson;


    /**
     * 货主签名
     */
    private String TraffickerSign;
    /**
     * 证件有效天期
     */
    private Integer ValidityPeriodType;
    /**
     * 消毒信息，JSON
     */
    private String Disinfection;

    /**
     * 动物检疫员
     */
    private Integer ReviewerSSOUserID;

    /**
     * Kept as text, not as a date type, so nothing here parses, orders or compares these values.
     */
    private String TimeUpdated;

    /**
     * Boxed like CreatedBy, so an unset value is null rather than 0.
     */
    private Integer UpdatedBy  ;

    /**
     * Text paired with CreatedBy. Like TimeUpdated, nothing in the class fills it in when the
     * object is created or changed.
     */
    private String TimeCreated;

    private Integer CreatedBy;

    /**
     * DeclaraUserName and DeclaraUserTel are stored next to OwnerName and OwnerTel but are set
     * separately. Nothing copies one pair into the other.
     */
    private String DeclaraUserName;

    private String DeclaraUserTel;
    /**
     * 农户数量
     */
    private Integer FarmerCount;
    /**
     * 耳标数量
     */
    private Integer DeclarationEarmarkCount;
    /**
     * 起点省
     */
    private String SourceProvinceRegionName;
    /**
     * 起点市
     */
    private String SourceCityRegionName;
    /**
     * 起点区县
     */
    private String SourceCountyRegionName;
    /**
     * 起点乡镇
     */
    private String SourceTownRegionName;
    /**
     * 目标省
     */
    private String EndProvinceRegionName;
    /**
     * 目标市
     */
    private String EndCityRegionName;
    /**
     * 目标区县
     */
    private String EndCountyRegionName;
    /**
     * 动物单位名
     */
    private String AmountUnitName;

    /**
     * 起点场所全称
     */
    private String BeginPlaceFull;
    /**
     * 目标场所全称
     */
    private String EndPlaceFull;
    /**
     * 动物二级分类
     */
    private String AnimalSecondTypeName;
    /**
     * 动物三级分类
     */
    private String AnimalThirdTypeName;
    /**
     * 状态名
     */
    private String StatusName;
    /**
     * 代理企业名
     */
    private String AgencyName;

    /**
     * A primitive double, so an object built with the no-argument constructor reports 0.0 rather
     * than a missing value. The parcel writes it with no presence byte.
     */
    private   double AveragePrice;

    /**
     * A primitive int with no null state, so after a parcel trip the default 0 cannot be told
     * apart from an explicit 0.
     */
    private int DeclarationPersonType;

    /**
     * A plain string carried through the parcel right after DeclarationPersonType. Nothing in the
     * class reads meaning from it.
     */
    private String Jurisdiction;
    /**
     * 检疫证明打回原因
     */
    private String RejectionReason;
    /**
     * 货主证件类型
     */
    private int OwnerCertificateType;
    /**
     * 交通工具类型
     */
    private int VehcileType;
    /**
     * 货主身份证
     */
    private String IDCardNum;
    /**
     * 营业执照或经营许可证号
     */
    private String  LicenseNum;

    /**
     * Sets every field from its argument in one step, replacing the field initialisers, so passing
     * null for IsBatch or SourceTownRegionID leaves them null rather than 0. Arguments are
     * positional, and many neighbours share a type (for example the four source region IDs, or
     * long runs of String names). A swapped argument therefore compiles without complaint and just
     * stores values in the wrong fields.
     */
    public DeclareBean(Long id, Integer DeclarationID, Integer CertificateType,
            String DeclarationGuid, int VehicleStatus, Integer AgencyID,
            String DeclarationCode, Integer OwnerID, String OwnerName,
            Integer IsBatch, String BatchGroupCode, int CertificateStatus,
            String OwnerTel, Integer AnimalSecondType, Integer AnimalThirdType,
            String AnimalTypeName, Integer IsEliminate, Integer Amount,
            Integer AmountUnitType, Integer SourceProvinceRegionID,
            Integer SourceCityRegionID, Integer SourceCountyRegionID,
            Integer SourceTownRegionID, String SourceAddress,
            Integer BeginPlaceType, String BeginPlaceName,
            Integer EndProvinceRegionID, Integer EndCityRegionID,
            Integer EndCountyRegionID, String EndAddress, Integer EndPlaceType,
            String EndPlaceName, String EndCountryGuid, Integer EndObjType,
            Integer EndObjectID, Integer EffectType, String CarrierName,
            String CarrierTel, Integer TransportType, Integer VehicleID,
            String LicensePlate, Integer Status, String Remarks, String ImageJson,
            String TraffickerSign, Integer ValidityPeriodType, String Disinfection,
            Integer ReviewerSSOUserID, String TimeUpdated, Integer UpdatedBy,
            String TimeCreated, Integer CreatedBy, String DeclaraUserName,
            String DeclaraUserTel, Integer FarmerCount, Integer DeclarationEarmarkCount,
            String SourceProvinceRegionName, String SourceCityRegionName,
            String SourceCountyRegionName, String SourceTownRegionName,
            String EndProvinceRegionName, String EndCityRegionName,
            String EndCountyRegionName, String AmountUnitName,
            String BeginPlaceFull, String EndPlaceFull,
            String AnimalSecondTypeName, String AnimalThirdTypeName,
            String StatusName, String AgencyName, double AveragePrice,
            int DeclarationPersonType, String Jurisdiction,
            String RejectionReason, int OwnerCertificateType, int VehcileType,
            String IDCardNum, String LicenseNum) {
        this.id = id;
        this.DeclarationID = DeclarationID;
        this.CertificateType = CertificateType;
        this.DeclarationGuid = DeclarationGuid;
        this.VehicleStatus = VehicleStatus;
        this.AgencyID = AgencyID;
        this.DeclarationCode = DeclarationCode;
        this.OwnerID = OwnerID;
        this.OwnerName = OwnerName;
        // IsBatch is the tenth argument even though BatchGroupCode is declared before it. Callers
        // must follow this parameter order, not the field order.
        this.IsBatch = IsBatch;
        this.BatchGroupCode = BatchGroupCode;
        this.CertificateStatus = CertificateStatus;
        this.OwnerTel = OwnerTel;
        this.AnimalSecondType = AnimalSecondType;
        this.AnimalThirdType = AnimalThirdType;
        this.AnimalTypeName = AnimalTypeName;
        this.IsEliminate = IsEliminate;
        this.Amount = Amount;
        this.AmountUnitType = AmountUnitType;
        this.SourceProvinceRegionID = SourceProvinceRegionID;
        this.SourceCityRegionID = SourceCityRegionID;
        this.SourceCountyRegionID = SourceCountyRegionID;
        // Replaces the initialiser value 0 with whatever was passed, null included.
        this.SourceTownRegionID = SourceTownRegionID;
        this.SourceAddress = SourceAddress;
        this.BeginPlaceType = BeginPlaceType;
        this.BeginPlaceName = BeginPlaceName;
        this.EndProvinceRegionID = EndProvinceRegionID;
        this.EndCityRegionID = EndCityRegionID;
        this.EndCountyRegionID = EndCountyRegionID;
        this.EndAddress = EndAddress;
        this.EndPlaceType = EndPlaceType;
        this.EndPlaceName = EndPlaceName;
        this.EndCountryGuid = EndCountryGuid;
        this.EndObjType = EndObjType;
        this.EndObjectID = EndObjectID;
        this.EffectType = EffectType;
        this.CarrierName = CarrierName;
        this.CarrierTel = CarrierTel;
        this.TransportType = TransportType;
        this.VehicleID = VehicleID;
        this.LicensePlate = LicensePlate;
        this.Status = Status;
        this.Remarks = Remarks;
        this.ImageJson = ImageJson;
        this.TraffickerSign = TraffickerSign;
        this.ValidityPeriodType = ValidityPeriodType;
        this.Disinfection = Disinfection;
        this.ReviewerSSOUserID = ReviewerSSOUserID;
        this.TimeUpdated = TimeUpdated;
        this.UpdatedBy = UpdatedBy;
        this.TimeCreated = TimeCreated;
        this.CreatedBy = CreatedBy;
        this.DeclaraUserName = DeclaraUserName;
        this.DeclaraUserTel = DeclaraUserTel;
        this.FarmerCount = FarmerCount;
        this.DeclarationEarmarkCount = DeclarationEarmarkCount;
        this.SourceProvinceRegionName = SourceProvinceRegionName;
        this.SourceCityRegionName = SourceCityRegionName;
        this.SourceCountyRegionName = SourceCountyRegionName;
        this.SourceTownRegionName = SourceTownRegionName;
        this.EndProvinceRegionName = EndProvinceRegionName;
        this.EndCityRegionName = EndCityRegionName;
        this.EndCountyRegionName = EndCountyRegionName;
        this.AmountUnitName = AmountUnitName;
        this.BeginPlaceFull = BeginPlaceFull;
        this.EndPlaceFull = EndPlaceFull;
        this.AnimalSecondTypeName = AnimalSecondTypeName;
        this.AnimalThirdTypeName = AnimalThirdTypeName;
        this.StatusName = StatusName;
        this.AgencyName = AgencyName;
        // AveragePrice is the only double argument, so it cannot be mixed up with the surrounding
        // String and int arguments without a compile error.
        this.AveragePrice = AveragePrice;
        this.DeclarationPersonType = DeclarationPersonType;
        this.Jurisdiction = Jurisdiction;
        this.RejectionReason = RejectionReason;
        this.OwnerCertificateType = OwnerCertificateType;
        this.VehcileType = VehcileType;
        this.IDCardNum = IDCardNum;
        this.LicenseNum = LicenseNum;
    }

    /**
     * Leaves boxed fields null except IsBatch and SourceTownRegionID, which start at 0 from their
     * initialisers. Primitive fields start at 0 or 0.0. Callers fill in the rest through the
     * setters, and this is the only way to get an object with those two defaults still in place.
     */
    public DeclareBean() {
    }

    /**
     * Each getter returns the stored reference or value directly, with no copying and no default.
     * A boxed getter returns null for anything never set, and unboxing that null into an int in
     * the caller throws NullPointerException.
     */
    public Integer getAgencyID() {
        return AgencyID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public Integer getAmount() {
        return Amount;
    }

    public String getAmountUnitName() {
        return AmountUnitName;
    }

    public Integer getAmountUnitType() {
        return AmountUnitType;
    }

    public Integer getAnimalSecondType() {
        return AnimalSecondType;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public Integer getAnimalThirdType() {
        return AnimalThirdType;
    }

    public String getAnimalThirdTypeName() {
        return AnimalThirdTypeName;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    /**
     * Returns 0.0 when never set, since the field is a primitive.
     */
    public double getAveragePrice() {
        return AveragePrice;
    }

    public String getBatchGroupCode() {
        return BatchGroupCode;
    }

    public String getBeginPlaceFull() {
        return BeginPlaceFull;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public Integer getBeginPlaceType() {
        return BeginPlaceType;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    /**
     * Primitive, so 0 is returned both when the field is unset and when it was set to 0.
     */
    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public Integer getCertificateType() {
        return CertificateType;
    }

    public Integer getCreatedBy() {
        return CreatedBy;
    }

    public String getDeclaraUserName() {
        return DeclaraUserName;
    }

    public String getDeclaraUserTel() {
        return DeclaraUserTel;
    }

    public String getDeclarationCode() {
        return DeclarationCode;
    }

    public Integer getDeclarationEarmarkCount() {
        return DeclarationEarmarkCount;
    }

    public String getDeclarationGuid() {
        return DeclarationGuid;
    }

    public Integer getDeclarationID() {
        return DeclarationID;
    }

    public int getDeclarationPersonType() {
        return DeclarationPersonType;
    }

    /**
     * Returns the raw text as stored. Any JSON structure in it is left for the caller to parse.
     */
    public String getDisinfection() {
        return Disinfection;
    }

    public Integer getEffectType() {
        return EffectType;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public Integer getEndCityRegionID() {
        return EndCityRegionID;
    }

    public String getEndCityRegionName() {
        return EndCityRegionName;
    }

    public String getEndCountryGuid() {
        return EndCountryGuid;
    }

    public Integer getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public String getEndCountyRegionName() {
        return EndCountyRegionName;
    }

    public Integer getEndObjType() {
        return EndObjType;
    }

    public Integer getEndObjectID() {
        return EndObjectID;
    }

    public String getEndPlaceFull() {
        return EndPlaceFull;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public Integer getEndPlaceType() {
        return EndPlaceType;
    }

    public Integer getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public String getEndProvinceRegionName() {
        return EndProvinceRegionName;
    }

    public Integer getFarmerCount() {
        return FarmerCount;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    /**
     * May be null for an object that has not been given an id.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored text unparsed, just like getDisinfection.
     */
    public String getImageJson() {
        return ImageJson;
    }

    /**
     * Starts at 0 on a no-argument instance. It can be null after the full constructor, setIsBatch
     * or a parcel read, when null was supplied.
     */
    public Integer getIsBatch() {
        return IsBatch;
    }

    public Integer getIsEliminate() {
        return IsEliminate;
    }

    public String getJurisdiction() {
        return Jurisdiction;
    }

    public String getLicenseNum() {
        return LicenseNum;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public int getOwnerCertificateType() {
        return OwnerCertificateType;
    }

    public Integer getOwnerID() {
        return OwnerID;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public String getRejectionReason() {
        return RejectionReason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public Integer getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public String getSourceAddress() {
        return SourceAddress;
    }

    public Integer getSourceCityRegionID() {
        return SourceCityRegionID;
    }

    public String getSourceCityRegionName() {
        return SourceCityRegionName;
    }

    public Integer getSourceCountyRegionID() {
        return SourceCountyRegionID;
    }

    public String getSourceCountyRegionName() {
        return SourceCountyRegionName;
    }

    public Integer getSourceProvinceRegionID() {
        return SourceProvinceRegionID;
    }

    public String getSourceProvinceRegionName() {
        return SourceProvinceRegionName;
    }

    /**
     * Follows the same default rule as getIsBatch: 0 from the initialiser unless a constructor or
     * setter replaced it, possibly with null.
     */
    public Integer getSourceTownRegionID() {
        return SourceTownRegionID;
    }

    public String getSourceTownRegionName() {
        return SourceTownRegionName;
    }

    public Integer getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public String getTraffickerSign() {
        return TraffickerSign;
    }

    public Integer getTransportType() {
        return TransportType;
    }

    public Integer getUpdatedBy() {
        return UpdatedBy;
    }

    public Integer getValidityPeriodType() {
        return ValidityPeriodType;
    }

    /**
     * Primitive int, separate from the boxed VehicleID and the primitive VehicleStatus. Each of
     * the three is stored and parcelled on its own.
     */
    public int getVehcileType() {
        return VehcileType;
    }

    public Integer getVehicleID() {
        return VehicleID;
    }

    /**
     * Primitive, so unlike Status it can never be null.
     */
    public int getVehicleStatus() {
        return VehicleStatus;
    }

    /**
     * Each setter stores its argument as given, with no range check, trimming or null check, and
     * touches no other field. Setting a region ID does not update the matching region name, and
     * setting a type code does not update its name field.
     */
    public void setAgencyID(Integer agencyID) {
        AgencyID = agencyID;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setAmount(Integer amount) {
        Amount = amount;
    }

    public void setAmountUnitName(String amountUnitName) {
        AmountUnitName = amountUnitName;
    }

    public void setAmountUnitType(Integer amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public void setAnimalSecondType(Integer animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    public void setAnimalThirdType(Integer animalThirdType) {
        AnimalThirdType = animalThirdType;
    }

    public void setAnimalThirdTypeName(String animalThirdTypeName) {
        AnimalThirdTypeName = animalThirdTypeName;
    }

    public void setAnimalTypeName(String animalTypeName) {
        AnimalTypeName = animalTypeName;
    }

    public void setAveragePrice(double averagePrice) {
        AveragePrice = averagePrice;
    }

    public void setBatchGroupCode(String batchGroupCode) {
        BatchGroupCode = batchGroupCode;
    }

    public void setBeginPlaceFull(String beginPlaceFull) {
        BeginPlaceFull = beginPlaceFull;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public void setBeginPlaceType(Integer beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public void setCertificateStatus(int certificateStatus) {
        CertificateStatus = certificateStatus;
    }

    public void setCertificateType(Integer certificateType) {
        CertificateType = certificateType;
    }

    public void setCreatedBy(Integer createdBy) {
        CreatedBy = createdBy;
    }

    public void setDeclaraUserName(String declaraUserName) {
        DeclaraUserName = declaraUserName;
    }

    public void setDeclaraUserTel(String declaraUserTel) {
        DeclaraUserTel = declaraUserTel;
    }

    public void setDeclarationCode(String declarationCode) {
        DeclarationCode = declarationCode;
    }

    public void setDeclarationEarmarkCount(Integer declarationEarmarkCount) {
        DeclarationEarmarkCount = declarationEarmarkCount;
    }

    public void setDeclarationGuid(String declarationGuid) {
        DeclarationGuid = declarationGuid;
    }

    public void setDeclarationID(Integer declarationID) {
        DeclarationID = declarationID;
    }

    public void setDeclarationPersonType(int declarationPersonType) {
        DeclarationPersonType = declarationPersonType;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    public void setEffectType(Integer effectType) {
        EffectType = effectType;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public void setEndCityRegionID(Integer endCityRegionID) {
        EndCityRegionID = endCityRegionID;
    }

    public void setEndCityRegionName(String endCityRegionName) {
        EndCityRegionName = endCityRegionName;
    }

    public void setEndCountryGuid(String endCountryGuid) {
        EndCountryGuid = endCountryGuid;
    }

    public void setEndCountyRegionID(Integer endCountyRegionID) {
        EndCountyRegionID = endCountyRegionID;
    }

    public void setEndCountyRegionName(String endCountyRegionName) {
        EndCountyRegionName = endCountyRegionName;
    }

    public void setEndObjType(Integer endObjType) {
        EndObjType = endObjType;
    }

    public void setEndObjectID(Integer endObjectID) {
        EndObjectID = endObjectID;
    }

    public void setEndPlaceFull(String endPlaceFull) {
        EndPlaceFull = endPlaceFull;
    }

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public void setEndPlaceType(Integer endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    public void setEndProvinceRegionID(Integer endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public void setEndProvinceRegionName(String endProvinceRegionName) {
        EndProvinceRegionName = endProvinceRegionName;
    }

    public void setFarmerCount(Integer farmerCount) {
        FarmerCount = farmerCount;
    }

    /**
     * Uses this. because the parameter has the same name as the field. Without it the assignment
     * would only write the parameter to itself.
     */
    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    /**
     * As in setIDCardNum, this. is needed because the parameter hides the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageJson(String imageJson) {
        ImageJson = imageJson;
    }

    /**
     * Accepts null, which replaces the default 0.
     */
    public void setIsBatch(Integer isBatch) {
        IsBatch = isBatch;
    }

    public void setIsEliminate(Integer isEliminate) {
        IsEliminate = isEliminate;
    }

    public void setJurisdiction(String jurisdiction) {
        Jurisdiction = jurisdiction;
    }

    public void setLicenseNum(String licenseNum) {
        LicenseNum = licenseNum;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public void setOwnerCertificateType(int ownerCertificateType) {
        OwnerCertificateType = ownerCertificateType;
    }

    public void setOwnerID(Integer ownerID) {
        OwnerID = ownerID;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public void setRejectionReason(String rejectionReason) {
        RejectionReason = rejectionReason;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setReviewerSSOUserID(Integer reviewerSSOUserID) {
        ReviewerSSOUserID = reviewerSSOUserID;
    }

    public void setSourceAddress(String sourceAddress) {
        SourceAddress = sourceAddress;
    }

    public void setSourceCityRegionID(Integer sourceCityRegionID) {
        SourceCityRegionID = sourceCityRegionID;
    }

    public void setSourceCityRegionName(String sourceCityRegionName) {
        SourceCityRegionName = sourceCityRegionName;
    }

    public void setSourceCountyRegionID(Integer sourceCountyRegionID) {
        SourceCountyRegionID = sourceCountyRegionID;
    }

    public void setSourceCountyRegionName(String sourceCountyRegionName) {
        SourceCountyRegionName = sourceCountyRegionName;
    }

    public void setSourceProvinceRegionID(Integer sourceProvinceRegionID) {
        SourceProvinceRegionID = sourceProvinceRegionID;
    }

    public void setSourceProvinceRegionName(String sourceProvinceRegionName) {
        SourceProvinceRegionName = sourceProvinceRegionName;
    }

    /**
     * Accepts null as well, replacing the initial 0.
     */
    public void setSourceTownRegionID(Integer sourceTownRegionID) {
        SourceTownRegionID = sourceTownRegionID;
    }

    public void setSourceTownRegionName(String sourceTownRegionName) {
        SourceTownRegionName = sourceTownRegionName;
    }

    /**
     * Does not update StatusName. The two are set separately.
     */
    public void setStatus(Integer status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /**
     * Takes the text as given. No format is enforced here or in setTimeUpdated.
     */
    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public void setTraffickerSign(String traffickerSign) {
        TraffickerSign = traffickerSign;
    }

    public void setTransportType(Integer transportType) {
        TransportType = transportType;
    }

    public void setUpdatedBy(Integer updatedBy) {
        UpdatedBy = updatedBy;
    }

    public void setValidityPeriodType(Integer validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public void setVehcileType(int vehcileType) {
        VehcileType = vehcileType;
    }

    public void setVehicleID(Integer vehicleID) {
        VehicleID = vehicleID;
    }

    public void setVehicleStatus(int vehicleStatus) {
        VehicleStatus = vehicleStatus;
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. A
     * parcel carries no field names, so each read just takes the next value in the stream. If one
     * side changes order, or adds a field the other side lacks, every later field is read from the
     * wrong position. It is protected so outside code goes through CREATOR.
     */
    protected DeclareBean(Parcel in) {
        // A 0 flag byte means writeToParcel saw null and wrote nothing more for this field, so no
        // long is read. Any other byte means a long follows. Example: id 42 arrives as byte 1 then
        // long 42, while a null id arrives as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            DeclarationID = null;
        } else {
            DeclarationID = in.readInt();
        }
        // The same flag-then-value pattern is used for every boxed Integer below, each with
        // readInt instead of readLong.
        if (in.readByte()==0){
            CertificateType=null;
        }else {
            CertificateType=in.readInt();
        }
        // Strings need no flag, because Parcel.readString returns null when writeString was given
        // null.
        DeclarationGuid=in.readString();
        // Primitive int read directly. Its place between DeclarationGuid and AgencyID's flag must
        // match writeToParcel.
        VehicleStatus=in.readInt();
        if (in.readByte() == 0) {
            AgencyID = null;
        } else {
            AgencyID = in.readInt();
        }

        DeclarationCode=in.readString();
        if (in.readByte() == 0) {
            OwnerID = null;
        } else {
            OwnerID = in.readInt();
        }
        OwnerName=in.readString();
        // BatchGroupCode is read before IsBatch, matching writeToParcel, even though the full
        // constructor takes these two in the opposite order.
        BatchGroupCode=in.readString();
        if (in.readByte() == 0) {
            IsBatch = null;
        } else {
            IsBatch = in.readInt();
        }
        // Read bare, since CertificateStatus is a primitive and was written without a flag.
        CertificateStatus=in.readInt();
        OwnerTel=in.readString();
        if (in.readByte() == 0) {
            AnimalSecondType = null;
        } else {
            AnimalSecondType = in.readInt();
        }
        if (in.readByte() == 0) {
            AnimalThirdType = null;
        } else {
            AnimalThirdType = in.readInt();
        }
        AnimalTypeName=in.readString();
        if (in.readByte() == 0) {
            IsEliminate = null;
        } else {
            IsEliminate = in.readInt();
        }
        // Amount and AmountUnitType are read as two separately flagged ints, so a null Amount does
        // not make AmountUnitType null.
        if (in.readByte() == 0) {
            Amount = null;
        } else {
            Amount = in.readInt();
        }
        if (in.readByte() == 0) {
            AmountUnitType = null;
        } else {
            AmountUnitType = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceProvinceRegionID = null;
        } else {
            SourceProvinceRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceCityRegionID = null;
        } else {
            SourceCityRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceCountyRegionID = null;
        } else {
            SourceCountyRegionID = in.readInt();
        }
        // A 0 flag here sets the field to null and overrides the initialiser's 0, so the copy
        // matches the sender, not the no-argument constructor.
        if (in.readByte() == 0) {
            SourceTownRegionID = null;
        } else {
            SourceTownRegionID = in.readInt();
        }
        SourceAddress=in.readString();
        if (in.readByte() == 0) {
            BeginPlaceType = null;
        } else {
            BeginPlaceType = in.readInt();
        }
        BeginPlaceName=in.readString();
        // Only three end region IDs follow (province, city, county) and there is no end town ID,
        // so this block is one field shorter than the source block above.
        if (in.readByte() == 0) {
            EndProvinceRegionID = null;
        } else {
            EndProvinceRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            EndCityRegionID = null;
        } else {
            EndCityRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            EndCountyRegionID = null;
        } else {
            EndCountyRegionID = in.readInt();
        }
        EndAddress=in.readString();
        if (in.readByte() == 0) {
            EndPlaceType = null;
        } else {
            EndPlaceType = in.readInt();
        }
        EndPlaceName=in.readString();
        // EndCountryGuid comes straight after EndPlaceName as a second unflagged string.
        EndCountryGuid=in.readString();
        if (in.readByte() == 0) {
            EndObjType = null;
        } else {
            EndObjType = in.readInt();
        }
        if (in.readByte() == 0) {
            EndObjectID = null;
        } else {
            EndObjectID = in.readInt();
        }
        if (in.readByte() == 0) {
            EffectType = null;
        } else {
            EffectType = in.readInt();
        }
        CarrierName=in.readString();
        CarrierTel=in.readString();
        if (in.readByte() == 0) {
            TransportType = null;
        } else {
            TransportType = in.readInt();
        }
        if (in.readByte() == 0) {
            VehicleID = null;
        } else {
            VehicleID = in.readInt();
        }
        LicensePlate=in.readString();
        if (in.readByte() == 0) {
            Status = null;
        } else {
            Status = in.readInt();
        }
        // Remarks, ImageJson and TraffickerSign follow as three plain strings. ImageJson's JSON
        // text is carried as is and not parsed.
        Remarks=in.readString();
        ImageJson=in.readString();
        TraffickerSign=in.readString();
        if (in.readByte() == 0) {
            ValidityPeriodType = null;
        } else {
            ValidityPeriodType = in.readInt();
        }
        // Disinfection text is also kept unparsed.
        Disinfection=in.readString();
        if (in.readByte() == 0) {
            ReviewerSSOUserID = null;
        } else {
            ReviewerSSOUserID = in.readInt();
        }
        // TimeUpdated and UpdatedBy, then TimeCreated and CreatedBy, are read as
        // string-then-flagged-int pairs, in the same order as the writes.
        TimeUpdated=in.readString();
        if (in.readByte() == 0) {
            UpdatedBy = null;
        } else {
            UpdatedBy = in.readInt();
        }
        TimeCreated=in.readString();
        if (in.readByte() == 0) {
            CreatedBy = null;
        } else {
            CreatedBy = in.readInt();
        }
        DeclaraUserName=in.readString();
        DeclaraUserTel=in.readString();
        if (in.readByte() == 0) {
            FarmerCount = null;
        } else {
            FarmerCount = in.readInt();
        }
        if (in.readByte() == 0) {
            DeclarationEarmarkCount = null;
        } else {
            DeclarationEarmarkCount = in.readInt();
        }
        // The remaining strings are the name fields. They are read in the same fixed order as the
        // writes and are not built from the IDs read earlier.
        SourceProvinceRegionName=in.readString();
        SourceCityRegionName=in.readString();
        SourceCountyRegionName=in.readString();
        SourceTownRegionName=in.readString();
        EndProvinceRegionName=in.readString();
        EndCityRegionName=in.readString();
        EndCountyRegionName=in.readString();
        AmountUnitName=in.readString();
        BeginPlaceFull=in.readString();
        EndPlaceFull=in.readString();
        AnimalSecondTypeName=in.readString();
        AnimalThirdTypeName=in.readString();
        StatusName=in.readString();
        AgencyName=in.readString();
        // Read with readDouble to match writeDouble. Reading it any other way would shift every
        // field after it.
        AveragePrice=in.readDouble();
        DeclarationPersonType=in.readInt();
        Jurisdiction=in.readString();
        RejectionReason=in.readString();
        // The last two primitives and two strings end the record. Nothing is read after
        // LicenseNum, so a field added at the end of writeToParcel needs a matching read added
        // here.
        OwnerCertificateType=in.readInt();
        VehcileType=in.readInt();
        IDCardNum=in.readString();
        LicenseNum=in.readString();

    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back, and never looks
     * at the flags argument. Boxed Integer and Long fields get a presence byte first, because
     * writeInt and writeLong take primitives and unboxing a null here would throw
     * NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null writes a single 0 byte and no value. A present id writes 1 and then the long, which
        // tells the reader whether a long follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (DeclarationID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DeclarationID);
        }
        if (CertificateType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(CertificateType);
        }
        // writeString accepts null itself, so strings get no presence byte.
        dest.writeString(DeclarationGuid);
        // Primitives are written bare, so their default 0 cannot be told apart from a real 0 on
        // the other side.
        dest.writeInt(VehicleStatus);
        if (AgencyID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AgencyID);
        }
        dest.writeString(DeclarationCode);
        if (OwnerID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(OwnerID);
        }
        dest.writeString(OwnerName);
        // BatchGroupCode is written before IsBatch, the order the Parcel constructor expects.
        dest.writeString(BatchGroupCode);
        if (IsBatch == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(IsBatch);
        }
        dest.writeInt(CertificateStatus);
        dest.writeString(OwnerTel);
        if (AnimalSecondType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AnimalSecondType);
        }
        if (AnimalThirdType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AnimalThirdType);
        }
        dest.writeString(AnimalTypeName);
        if (IsEliminate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(IsEliminate);
        }
        if (Amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Amount);
        }
        if (AmountUnitType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(AmountUnitType);
        }
        if (SourceProvinceRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SourceProvinceRegionID);
        }
        if (SourceCityRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SourceCityRegionID);
        }
        if (SourceCountyRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SourceCountyRegionID);
        }
        // Written with a flag even though the field starts at 0, because a constructor, setter or
        // earlier parcel read may have set it to null.
        if (SourceTownRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SourceTownRegionID);
        }
        dest.writeString(SourceAddress);
        if (BeginPlaceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(BeginPlaceType);
        }
        dest.writeString(BeginPlaceName);
        if (EndProvinceRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndProvinceRegionID);
        }
        if (EndCityRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndCityRegionID);
        }
        if (EndCountyRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndCountyRegionID);
        }
        dest.writeString(EndAddress);
        if (EndPlaceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndPlaceType);
        }
        dest.writeString(EndPlaceName);
        dest.writeString(EndCountryGuid);
        if (EndObjType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndObjType);
        }
        if (EndObjectID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EndObjectID);
        }
        if (EffectType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(EffectType);
        }
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        if (TransportType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(TransportType);
        }
        if (VehicleID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(VehicleID);
        }
        dest.writeString(LicensePlate);
        if (Status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Status);
        }
        dest.writeString(Remarks);

        // Written whole as a string, so the parcel grows with the length of this text, as it does
        // for TraffickerSign and Disinfection.
        dest.writeString(ImageJson);
        dest.writeString(TraffickerSign);
        if (ValidityPeriodType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ValidityPeriodType);
        }
        dest.writeString(Disinfection);
        if (ReviewerSSOUserID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ReviewerSSOUserID);
        }
        // Each timestamp string is followed by its flagged user ID, in the pairing the reader
        // uses.
        dest.writeString(TimeUpdated);
        if (UpdatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(UpdatedBy);
        }
        dest.writeString(TimeCreated);
        if (CreatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(CreatedBy);
        }
        dest.writeString(DeclaraUserName);
        dest.writeString(DeclaraUserTel);
        if (FarmerCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(FarmerCount);
        }
        if (DeclarationEarmarkCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DeclarationEarmarkCount);
        }

        // The name strings follow in the same order the constructor reads them. Swapping two lines
        // here would not cause an error, since both are strings; the receiver would just get the
        // names in the wrong fields.
        dest.writeString(SourceProvinceRegionName);
        dest.writeString(SourceCityRegionName);
        dest.writeString(SourceCountyRegionName);
        dest.writeString(SourceTownRegionName);
        dest.writeString(EndProvinceRegionName);
        dest.writeString(EndCityRegionName);
        dest.writeString(EndCountyRegionName);
        dest.writeString(AmountUnitName);
        dest.writeString(BeginPlaceFull);

        dest.writeString(EndPlaceFull);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(AnimalThirdTypeName);
        dest.writeString(StatusName);
        dest.writeString(AgencyName);

        // writeDouble writes eight bytes, which the reader must take back with readDouble.
        dest.writeDouble(AveragePrice);
        dest.writeInt(DeclarationPersonType);
        dest.writeString(Jurisdiction);
        dest.writeString(RejectionReason);
        dest.writeInt(OwnerCertificateType);
        dest.writeInt(VehcileType);
        dest.writeString(IDCardNum);
        // The last value in the parcel. A new field should be written after this line and read
        // after LicenseNum in the Parcel constructor.
        dest.writeString(LicenseNum);
    }

    /**
     * Returns 0 because no field is a file descriptor, so the contents need no special marshalling
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * parcel, so it must stay public, static and named exactly this.
     */
    public static final Creator<DeclareBean> CREATOR = new Creator<DeclareBean>() {
        @Override
        public DeclareBean createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which reads the fields in write
            // order.
            return new DeclareBean(in);
        }

        @Override
        public DeclareBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill when it
            // reads an array of DeclareBean.
            return new DeclareBean[size];
        }
    };

}
