/*
 * Holds one product record's data: production unit, begin and end places with region IDs, owner,
 * object and carrier contacts, amounts, product and animal type codes with names, vehicle,
 * declaration links and Source* references. No constructor is declared, so each int starts at 0,
 * each double at 0.0 and each String at null until something sets it. Every field has a getter and
 * a setter that read or write it directly. The seven ProductionUnit fields are private and the
 * rest are public, so a direct field write and a setter change the same value.
 */
package com.sl.animalquarantine.bean.request;

public class ProductRequest {
    /**
     * Private, unlike every field after it, so outside code reaches the ProductionUnit group only
     * through its accessors.
     */
    private int ProductionUnitPlaceType;
    private String ProductionUnitName;
    private int ProductionUnitProvinceID;
    private int ProductionUnitCityID;
    private int ProductionUnitCountyID;
    private String ProductionUnitAddress;
    /**
     * Kept as an int next to separate province, city and county IDs. Nothing derives one from the
     * others, so callers must keep them consistent.
     */
    private int ProductionUnitRegionCode;
    /**
     * CertificateType, ObjAgencyID, AmountUnitType and IsSpecial are plain int codes. Their
     * setters accept any value, including negatives, and 0 is also what an unset field reads.
     */
    public int CertificateType;
    public int ObjAgencyID;
    public int AmountUnitType;
    public int IsSpecial;
    /**
     * The begin place keeps a type, a name, an address and four region IDs from province down to
     * town, but no region name strings.
     */
    public int BeginPlaceType;
    public String BeginPlaceName;// 起运地名称
    /**
     * Each region ID is a separate int, so a town ID set without its county or city is accepted as
     * is.
     */
    public int BeginProvinceRegionID;
    public String BeginAddress;
    public int BeginCityRegionID;
    public int BeginCountyRegionID;
    public int BeginTownRegionID;
    /**
     * The end place stops at county level with no town ID, and pairs each region ID with a name
     * string. ID and name are set separately, so nothing keeps them in step.
     */
    public int EndPlaceType;
    public String EndPlaceName;
    public int EndProvinceRegionID;
    public String EndProvinceRegionIDName;
    public String EndAddress;
    public int EndCityRegionID;
    public String EndCityRegionIDName;
    public int EndCountyRegionID;
    public String EndCountyRegionIDName;
    /**
     * TransportType is an int code set on its own, and nothing ties it to VehicleID or
     * LicensePlate below.
     */
    public int TransportType;
    /**
     * ObjID and ObjType have no link in code to the Obj* name, contact and region fields further
     * down, and each is set independently.
     */
    public int ObjID;
    public int ObjType;
    /**
     * OwnerID, OwnerName and OwnerTel are separate, so setting the ID does not fill the name or
     * phone.
     */
    public int OwnerID;
    public String OwnerName;
    public String SourceObjAddress;
    public String OwnerTel;
    /**
     * These are doubles, so fractional values such as 2.5 are kept. When unset, both read 0.0.
     */
    public double Amount;
    public double Equivalent;
    public int ValidityPeriodType;
    /**
     * Type codes and type names are separate fields. Setting a code such as AnimalSecondType never
     * changes AnimalSecondTypeName, so callers set both.
     */
    public String ProductTypeName;
    public int ProductFirstType;
    public int ProductSecondType;
    public int AnimalSecondType;
    /**
     * ReviewerSSOUserID and UpdatedBy are int user IDs, and a value of 0 cannot be told apart from
     * one never set.
     */
    public int ReviewerSSOUserID;
    public String AnimalSecondTypeName;
    public int UpdatedBy;
    public String Remarks;
    /**
     * Status takes any int through setStatus, and no allowed values are checked here.
     */
    public int Status;
    /**
     * VehicleID and LicensePlate are independent, so changing one leaves the other as it was.
     */
    public int VehicleID;
    public String LicensePlate;
    public String ObjName;
    public String ObjTel;
    public String ObjPrincipal;
    /**
     * Object region IDs run province, city, county, town, the same four levels as the begin place.
     */
    public int ObjProvinceRegionID;
    public int ObjCityRegionID;
    public int ObjCountyRegionID;
    public int ObjTownRegionID;
    public String ObjAddress;
    /**
     * CarrierName and CarrierTel are free strings with no format checks.
     */
    public String CarrierName;
    public String CarrierTel;
    public String Disinfection;//消毒的基本信息
    public int DeclarationID;//报检单Id
    public String DeclarationCode;//报检单编号
    public String DeclarationGuid;//报检单Guid
    /**
     * The three Source* fields are set independently. With none set they read 0, 0 and null.
     */
    public int SourceQCType;
    public int SourceQCProductID;
    public String SourceQuarantineFlagNum;
    /**
     * ProductAddress, ProductionAddress and the private ProductionUnitAddress are three separate
     * strings, each with its own accessor pair, so writing one does not change the others.
     */
    public String ProductAddress;
    public String ProductionAddress;
    public String TraffickerSign;//运货人的签名

    /**
     * Each getter returns its field directly with no conversion or default, so unset reference
     * fields come back as null.
     */
    public double getAmount() {
        return Amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    /**
     * Reads BatchGroupCode, which is declared at the end of the class but starts null like every
     * other String.
     */
    public String getBatchGroupCode() {
        return BatchGroupCode;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public String getDeclarationCode() {
        return DeclarationCode;
    }

    public String getDeclarationGuid() {
        return DeclarationGuid;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public String getDisinfection() {
        return Disinfection;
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

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public double getEquivalent() {
        return Equivalent;
    }

    public int getIsSpecial() {
        return IsSpecial;
    }

    /**
     * IsSplit is an int rather than a boolean, so any number can be stored and read back. It is 0
     * when never set.
     */
    public int getIsSplit() {
        return IsSplit;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public int getObjCityRegionID() {
        return ObjCityRegionID;
    }

    public int getObjCountyRegionID() {
        return ObjCountyRegionID;
    }

    public int getObjID() {
        return ObjID;
    }

    public String getObjName() {
        return ObjName;
    }

    public String getObjPrincipal() {
        return ObjPrincipal;
    }

    public int getObjProvinceRegionID() {
        return ObjProvinceRegionID;
    }

    public String getObjTel() {
        return ObjTel;
    }

    public int getObjTownRegionID() {
        return ObjTownRegionID;
    }

    public int getObjType() {
        return ObjType;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public String getProductAddress() {
        return ProductAddress;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public int getProductSecondType() {
        return ProductSecondType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getProductionAddress() {
        return ProductionAddress;
    }

    /**
     * This getter and the six other ProductionUnit getters are the only read path to those private
     * fields from outside the class.
     */
    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public int getProductionUnitCityID() {
        return ProductionUnitCityID;
    }

    public int getProductionUnitCountyID() {
        return ProductionUnitCountyID;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public int getProductionUnitProvinceID() {
        return ProductionUnitProvinceID;
    }

    public int getProductionUnitRegionCode() {
        return ProductionUnitRegionCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public String getSourceObjAddress() {
        return SourceObjAddress;
    }

    public int getSourceQCProductID() {
        return SourceQCProductID;
    }

    public int getSourceQCType() {
        return SourceQCType;
    }

    public String getSourceQuarantineFlagNum() {
        return SourceQuarantineFlagNum;
    }

    public int getStatus() {
        return Status;
    }

    public String getTraffickerSign() {
        return TraffickerSign;
    }

    public int getTransportType() {
        return TransportType;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    /**
     * Each setter stores its argument as given, with no range, null or format checks, and a later
     * call simply overwrites the earlier value.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public void setAnimalSecondType(int animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    /**
     * Writes the same public field that callers may also assign directly, so the last write of
     * either kind wins.
     */
    public void setBatchGroupCode(String batchGroupCode) {
        BatchGroupCode = batchGroupCode;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public void setBeginCityRegionID(int beginCityRegionID) {
        BeginCityRegionID = beginCityRegionID;
    }

    public void setBeginCountyRegionID(int beginCountyRegionID) {
        BeginCountyRegionID = beginCountyRegionID;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public void setBeginPlaceType(int beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public void setBeginProvinceRegionID(int beginProvinceRegionID) {
        BeginProvinceRegionID = beginProvinceRegionID;
    }

    public void setBeginTownRegionID(int beginTownRegionID) {
        BeginTownRegionID = beginTownRegionID;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public void setDeclarationCode(String declarationCode) {
        DeclarationCode = declarationCode;
    }

    public void setDeclarationGuid(String declarationGuid) {
        DeclarationGuid = declarationGuid;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    /**
     * Stores the disinfection text as given, so a null argument clears any earlier value.
     */
    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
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

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public void setEndPlaceType(int endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    /**
     * Sets only the ID. EndProvinceRegionIDName keeps its old value until
     * setEndProvinceRegionIDName is called.
     */
    public void setEndProvinceRegionID(int endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public void setEquivalent(double equivalent) {
        Equivalent = equivalent;
    }

    public void setIsSpecial(int isSpecial) {
        IsSpecial = isSpecial;
    }

    /**
     * Accepts any int, as setIsSpecial does, and nothing ties IsSplit to IsSpecial.
     */
    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public void setObjAddress(String objAddress) {
        ObjAddress = objAddress;
    }

    public void setObjAgencyID(int objAgencyID) {
        ObjAgencyID = objAgencyID;
    }

    public void setObjCityRegionID(int objCityRegionID) {
        ObjCityRegionID = objCityRegionID;
    }

    public void setObjCountyRegionID(int objCountyRegionID) {
        ObjCountyRegionID = objCountyRegionID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public void setObjPrincipal(String objPrincipal) {
        ObjPrincipal = objPrincipal;
    }

    public void setObjProvinceRegionID(int objProvinceRegionID) {
        ObjProvinceRegionID = objProvinceRegionID;
    }

    public void setObjTel(String objTel) {
        ObjTel = objTel;
    }

    public void setObjTownRegionID(int objTownRegionID) {
        ObjTownRegionID = objTownRegionID;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public void setProductAddress(String productAddress) {
        ProductAddress = productAddress;
    }

    public void setProductFirstType(int productFirstType) {
        ProductFirstType = productFirstType;
    }

    public void setProductSecondType(int productSecondType) {
        ProductSecondType = productSecondType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setProductionAddress(String productionAddress) {
        ProductionAddress = productionAddress;
    }

    /**
     * This setter and the six other ProductionUnit setters are the only way outside code can
     * change those private fields.
     */
    public void setProductionUnitAddress(String productionUnitAddress) {
        ProductionUnitAddress = productionUnitAddress;
    }

    public void setProductionUnitCityID(int productionUnitCityID) {
        ProductionUnitCityID = productionUnitCityID;
    }

    public void setProductionUnitCountyID(int productionUnitCountyID) {
        ProductionUnitCountyID = productionUnitCountyID;
    }

    public void setProductionUnitName(String productionUnitName) {
        ProductionUnitName = productionUnitName;
    }

    public void setProductionUnitPlaceType(int productionUnitPlaceType) {
        ProductionUnitPlaceType = productionUnitPlaceType;
    }

    public void setProductionUnitProvinceID(int productionUnitProvinceID) {
        ProductionUnitProvinceID = productionUnitProvinceID;
    }

    /**
     * Any int is accepted, with no check against the province, city and county IDs set beside it.
     */
    public void setProductionUnitRegionCode(int productionUnitRegionCode) {
        ProductionUnitRegionCode = productionUnitRegionCode;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setReviewerSSOUserID(int reviewerSSOUserID) {
        ReviewerSSOUserID = reviewerSSOUserID;
    }

    public void setSourceObjAddress(String sourceObjAddress) {
        SourceObjAddress = sourceObjAddress;
    }

    /**
     * Sets the ID alone and leaves SourceQCType and SourceQuarantineFlagNum untouched.
     */
    public void setSourceQCProductID(int sourceQCProductID) {
        SourceQCProductID = sourceQCProductID;
    }

    public void setSourceQCType(int sourceQCType) {
        SourceQCType = sourceQCType;
    }

    public void setSourceQuarantineFlagNum(String sourceQuarantineFlagNum) {
        SourceQuarantineFlagNum = sourceQuarantineFlagNum;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Keeps the signature string as passed, and its size and content are not checked here.
     */
    public void setTraffickerSign(String traffickerSign) {
        TraffickerSign = traffickerSign;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }
    /**
     * These public fields are declared after the accessors but are initialised like the rest, so
     * BatchGroupCode starts null and IsSplit starts 0.
     */
    public String BatchGroupCode;
    public int IsSplit;
}
