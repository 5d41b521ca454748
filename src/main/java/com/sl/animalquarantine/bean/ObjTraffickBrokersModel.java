/*
 * Holds one record of registration, licence, location, review and account values as a flat mutable
 * bean. Every field is private, with a getter that returns it as stored and a setter that assigns
 * it without checks, so no method depends on another and calls may come in any order. Unset
 * numbers stay 0 or 0.0 and unset references stay null. The fields that are typed Object take any
 * value, so code that reads them must check or cast the type itself.
 */
package com.sl.animalquarantine.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance holds 0 in
 * every int, 0.0 in every double and null in every String or Object field until a setter runs. An
 * unset int therefore looks the same as an explicit 0.
 */
public class ObjTraffickBrokersModel {

    /**
     * Field names start with a capital letter, and reflection-based tools see these exact
     * spellings. Renaming a field changes that name even when its getter and setter stay the same.
     */
    private int AgencyID;
    /**
     * Declared as Object rather than String, so any value can be stored here, and the getter hands
     * it back with the same loose type.
     */
    private Object AgencyName;
    private Object AuditAgencyName;
    private int CertificateType;
    private String CombinationNum;
    private int CreatedBy;
    private int CurrAgencyID;
    private String DataSource;
    private String DataSourceID;
    private int DeletedAgencyLevel;
    /**
     * Dates and timestamps are kept as raw Strings with no parsing or format check. Two values
     * compared as Strings compare by text, not by time.
     */
    private String EffectiveEndDate;
    private String EffectiveStartDate;
    /**
     * Counts such as this one have no range check, so a negative number is stored as given.
     */
    private int EmployeesNum;
    private String FilingNum;
    private String IssuingAuthority;
    private String LicenseNum;
    private String LinkMan;
    private int MaxIsolationsNum;
    private String ObjGuid;
    private String ObjName;
    private int ObjType;
    private String PhoneNum;
    private String RegisteredAddress;
    /**
     * Region IDs are ints, while the city, county and province codes and names further down are
     * separate String fields. Setting one form never updates the other, so a caller that changes a
     * region must set both itself.
     */
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredProvinceID;
    private String RegisteredVillage;
    private Object RegionFullName;
    private int RegionType;
    /**
     * The risk level is a free String, not a fixed set of values, so any text is accepted.
     */
    private String RiskLevel;
    private int SSOUserID;
    private String SellPetSupplies;
    private String SewagePermitNum;
    private String SlaughterLicenseNum;
    private String SupplementDate;
    private String TimeCreated;
    private String TimeUpdated;
    private String UnifiedCode;
    private int UpdatedBy;
    private int VeterinaryID;
    private int AnimalClinicsType;
    private int Gender;
    private String DateBirth;
    private int HasStandardization;
    private int SlaughterQualification;
    private int ImgCount;
    private int RegisteredCapital;
    /**
     * This is the last field of the first block. More fields are declared after the setters
     * further down. None of them has an initializer, so their position in the file does not change
     * construction.
     */
    private String IDCardHead;

    /**
     * The parameter has the same name as the field, so `this.` is needed. Without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setIDCardHead(String IDCardHead) {
        this.IDCardHead = IDCardHead;
    }

    /**
     * Here the parameter is lowercase and the field is capitalized, so there is no shadowing and a
     * bare assignment reaches the field. Renaming the parameter to match the field would make
     * `this.` necessary.
     */
    public void setRegisteredCapital(int registeredCapital) {
        RegisteredCapital = registeredCapital;
    }

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }

    public void setSlaughterQualification(int slaughterQualification) {
        SlaughterQualification = slaughterQualification;
    }

    public void setHasStandardization(int hasStandardization) {
        HasStandardization = hasStandardization;
    }

    public void setDateBirth(String dateBirth) {
        DateBirth = dateBirth;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    /**
     * This is the last of the early setters that use a lowercase parameter. Their getters appear
     * further down with the others.
     */
    public void setAnimalClinicsType(int animalClinicsType) {
        AnimalClinicsType = animalClinicsType;
    }

    /**
     * Getters return the stored value unchanged, with no defaulting, so a String or Object that
     * was never set comes back as null.
     */
    public int getAgencyID() {
        return AgencyID;
    }

    /**
     * The stored reference itself is returned. If it points to a mutable object, changes the
     * caller makes through it are seen by this bean too.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public Object getAuditAgencyName() {
        return AuditAgencyName;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public String getCombinationNum() {
        return CombinationNum;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public int getCurrAgencyID() {
        return CurrAgencyID;
    }

    public String getDataSource() {
        return DataSource;
    }

    public String getDataSourceID() {
        return DataSourceID;
    }

    public int getDeletedAgencyLevel() {
        return DeletedAgencyLevel;
    }

    public String getEffectiveEndDate() {
        return EffectiveEndDate;
    }

    public String getEffectiveStartDate() {
        return EffectiveStartDate;
    }

    public int getEmployeesNum() {
        return EmployeesNum;
    }

    public String getFilingNum() {
        return FilingNum;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public String getLicenseNum() {
        return LicenseNum;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    /**
     * Like the other counts, this returns whatever int was last set, or 0 if it was never set.
     */
    public int getMaxIsolationsNum() {
        return MaxIsolationsNum;
    }

    public String getObjGuid() {
        return ObjGuid;
    }

    public String getObjName() {
        return ObjName;
    }

    public int getObjType() {
        return ObjType;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public int getRegisteredCityID() {
        return RegisteredCityID;
    }

    public int getRegisteredCountyID() {
        return RegisteredCountyID;
    }

    public int getRegisteredProvinceID() {
        return RegisteredProvinceID;
    }

    public String getRegisteredVillage() {
        return RegisteredVillage;
    }

    public Object getRegionFullName() {
        return RegionFullName;
    }

    public int getRegionType() {
        return RegionType;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    /**
     * Returns the stored int. Nothing here ties it to the reviewer ID or the login fields.
     */
    public int getSSOUserID() {
        return SSOUserID;
    }

    public String getSellPetSupplies() {
        return SellPetSupplies;
    }

    public String getSewagePermitNum() {
        return SewagePermitNum;
    }

    public String getSlaughterLicenseNum() {
        return SlaughterLicenseNum;
    }

    public String getSupplementDate() {
        return SupplementDate;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public String getUnifiedCode() {
        return UnifiedCode;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public int getVeterinaryID() {
        return VeterinaryID;
    }

    public int getAnimalClinicsType() {
        return AnimalClinicsType;
    }

    public int getGender() {
        return Gender;
    }

    public String getDateBirth() {
        return DateBirth;
    }

    public int getHasStandardization() {
        return HasStandardization;
    }

    public int getSlaughterQualification() {
        return SlaughterQualification;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public int getRegisteredCapital() {
        return RegisteredCapital;
    }

    public String getIDCardHead() {
        return IDCardHead;
    }

    /**
     * From here on, each setter's parameter has the same name as its field, so every assignment
     * must keep the `this.` prefix to reach the field.
     */
    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    /**
     * Accepts any Object. Nothing checks that it has the same type as the value stored before.
     */
    public void setAuditAgencyName(Object AuditAgencyName) {
        this.AuditAgencyName = AuditAgencyName;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public void setCombinationNum(String CombinationNum) {
        this.CombinationNum = CombinationNum;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setCurrAgencyID(int CurrAgencyID) {
        this.CurrAgencyID = CurrAgencyID;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public void setDataSourceID(String DataSourceID) {
        this.DataSourceID = DataSourceID;
    }

    public void setDeletedAgencyLevel(int DeletedAgencyLevel) {
        this.DeletedAgencyLevel = DeletedAgencyLevel;
    }

    public void setEffectiveEndDate(String EffectiveEndDate) {
        this.EffectiveEndDate = EffectiveEndDate;
    }

    public void setEffectiveStartDate(String EffectiveStartDate) {
        this.EffectiveStartDate = EffectiveStartDate;
    }

    public void setEmployeesNum(int EmployeesNum) {
        this.EmployeesNum = EmployeesNum;
    }

    public void setFilingNum(String FilingNum) {
        this.FilingNum = FilingNum;
    }

    public void setIssuingAuthority(String IssuingAuthority) {
        this.IssuingAuthority = IssuingAuthority;
    }

    public void setLicenseNum(String LicenseNum) {
        this.LicenseNum = LicenseNum;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public void setMaxIsolationsNum(int MaxIsolationsNum) {
        this.MaxIsolationsNum = MaxIsolationsNum;
    }

    public void setObjGuid(String ObjGuid) {
        this.ObjGuid = ObjGuid;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public void setRegisteredAddress(String RegisteredAddress) {
        this.RegisteredAddress = RegisteredAddress;
    }

    public void setRegisteredCityID(int RegisteredCityID) {
        this.RegisteredCityID = RegisteredCityID;
    }

    public void setRegisteredCountyID(int RegisteredCountyID) {
        this.RegisteredCountyID = RegisteredCountyID;
    }

    public void setRegisteredProvinceID(int RegisteredProvinceID) {
        this.RegisteredProvinceID = RegisteredProvinceID;
    }

    public void setRegisteredVillage(String RegisteredVillage) {
        this.RegisteredVillage = RegisteredVillage;
    }

    public void setRegionFullName(Object RegionFullName) {
        this.RegionFullName = RegionFullName;
    }

    public void setRegionType(int RegionType) {
        this.RegionType = RegionType;
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = RiskLevel;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public void setSellPetSupplies(String SellPetSupplies) {
        this.SellPetSupplies = SellPetSupplies;
    }

    public void setSewagePermitNum(String SewagePermitNum) {
        this.SewagePermitNum = SewagePermitNum;
    }

    public void setSlaughterLicenseNum(String SlaughterLicenseNum) {
        this.SlaughterLicenseNum = SlaughterLicenseNum;
    }

    public void setSupplementDate(String SupplementDate) {
        this.SupplementDate = SupplementDate;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public void setUnifiedCode(String UnifiedCode) {
        this.UnifiedCode = UnifiedCode;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public void setVeterinaryID(int VeterinaryID) {
        this.VeterinaryID = VeterinaryID;
    }

    /**
     * Second block of fields. They behave the same way as the first block: no initializers, no
     * validation, and defaults of 0, 0.0 or null.
     */
    private String AnimalConditionQualifiedNum;
    private String AnimalPermitNum;
    private String AnimalPermitPhoto;
    private String AnimalQualifiedNum;
    private String AnimalQualifiedPhoto;
    private String AnimalTreatmentScope;
    private String AnimalType;
    private String AnimalTypeName;
    private String CityCode;
    private String CityName;
    private String CountyCode;
    private String CountyName;
    /**
     * These Delete* fields are separate from the photo fields they are named after. Setting one of
     * them neither clears nor changes the matching photo String, such as LicensePhoto.
     */
    private Object DeleteAnimalPermitPhoto;
    private Object DeleteAnimalQualifiedPhoto;
    private Object DeleteIDCardEmblem;
    private Object DeleteIDCardHead;
    private Object DeleteLicensePhoto;
    private Object DeleteLivePhotos;
    private Object DeleteSlaughterLicensePhoto;
    /**
     * Level and flag values are plain ints with no allowed set of values. Callers decide which
     * numbers have which meaning.
     */
    private int EnterpriseLevel;
    private int HasAccredited;
    private String HomeAddress;
    private String IDCardEmblem;
    private String IDCardNum;
    private String ImmuneProcedure;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are also kept as given.
     */
    private int IsBlacklist;
    private int IsBreedingFarm;
    private String LicensePhoto;
    private String LivePhotos;
    private String PrincipalTel;
    private String ProvinceCode;
    private String ProvinceName;
    /**
     * The town is held three ways: this int ID, TownCode typed Object and TownName as a String.
     * Each one is set on its own.
     */
    private int RegisteredTownID;
    private String Remarks;
    private int ReviewAgencyID;
    /**
     * The review status is a bare int, and no transition between statuses is enforced. Any setter
     * call overwrites it.
     */
    private int ReviewStatus;
    private int ReviewerSSOUserID;
    private String SlaughterLicensePhoto;
    private int SlaughterScaleYear;
    private Object TownCode;
    private String TownName;
    private Object ReviewerUserName;
    private int ActualInventory;
    private Object LoginName;
    private int ObjID;
    private int ObjectStatus;
    /**
     * The coordinates default to 0.0, so a record whose position was never set cannot be told
     * apart from one placed exactly at 0.0, 0.0.
     */
    private double ObjectX;
    private double ObjectY;
    private Object ParentObjName;
    private String PassAccreditation;
    /**
     * Typed Object and stored and returned exactly as given, with no transformation.
     */
    private Object Password;
    private String Principal;
    private int SellAnimaldrug;
    private double SiteArea;
    /**
     * Held as an int, so leading zeros are lost. For example, "0123" parsed to an int becomes 123
     * and reads back as 123.
     */
    private int VerificationCode;
    /**
     * Typed Object, so whatever collection or value was assigned comes back unchanged, and the
     * reader must cast it.
     */
    private Object VeterinaryArray;

    /**
     * The setters for the second block also rely on `this.` because each parameter shadows its
     * field.
     */
    public void setAnimalConditionQualifiedNum(String AnimalConditionQualifiedNum) {
        this.AnimalConditionQualifiedNum = AnimalConditionQualifiedNum;
    }

    public void setAnimalPermitNum(String AnimalPermitNum) {
        this.AnimalPermitNum = AnimalPermitNum;
    }

    public void setAnimalPermitPhoto(String AnimalPermitPhoto) {
        this.AnimalPermitPhoto = AnimalPermitPhoto;
    }

    public void setAnimalQualifiedNum(String AnimalQualifiedNum) {
        this.AnimalQualifiedNum = AnimalQualifiedNum;
    }

    public void setAnimalQualifiedPhoto(String AnimalQualifiedPhoto) {
        this.AnimalQualifiedPhoto = AnimalQualifiedPhoto;
    }

    public void setAnimalTreatmentScope(String AnimalTreatmentScope) {
        this.AnimalTreatmentScope = AnimalTreatmentScope;
    }

    public void setAnimalType(String AnimalType) {
        this.AnimalType = AnimalType;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setCountyCode(String CountyCode) {
        this.CountyCode = CountyCode;
    }

    public void setCountyName(String CountyName) {
        this.CountyName = CountyName;
    }

    /**
     * Assigns only the marker field. LicensePhoto and the other photo Strings stay as they were.
     */
    public void setDeleteAnimalPermitPhoto(Object DeleteAnimalPermitPhoto) {
        this.DeleteAnimalPermitPhoto = DeleteAnimalPermitPhoto;
    }

    public void setDeleteAnimalQualifiedPhoto(Object DeleteAnimalQualifiedPhoto) {
        this.DeleteAnimalQualifiedPhoto = DeleteAnimalQualifiedPhoto;
    }

    public void setDeleteIDCardEmblem(Object DeleteIDCardEmblem) {
        this.DeleteIDCardEmblem = DeleteIDCardEmblem;
    }

    public void setDeleteIDCardHead(Object DeleteIDCardHead) {
        this.DeleteIDCardHead = DeleteIDCardHead;
    }

    public void setDeleteLicensePhoto(Object DeleteLicensePhoto) {
        this.DeleteLicensePhoto = DeleteLicensePhoto;
    }

    public void setDeleteLivePhotos(Object DeleteLivePhotos) {
        this.DeleteLivePhotos = DeleteLivePhotos;
    }

    public void setDeleteSlaughterLicensePhoto(Object DeleteSlaughterLicensePhoto) {
        this.DeleteSlaughterLicensePhoto = DeleteSlaughterLicensePhoto;
    }

    public void setEnterpriseLevel(int EnterpriseLevel) {
        this.EnterpriseLevel = EnterpriseLevel;
    }

    public void setHasAccredited(int HasAccredited) {
        this.HasAccredited = HasAccredited;
    }

    public void setHomeAddress(String HomeAddress) {
        this.HomeAddress = HomeAddress;
    }

    public void setIDCardEmblem(String IDCardEmblem) {
        this.IDCardEmblem = IDCardEmblem;
    }

    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public void setImmuneProcedure(String ImmuneProcedure) {
        this.ImmuneProcedure = ImmuneProcedure;
    }

    public void setIsBlacklist(int IsBlacklist) {
        this.IsBlacklist = IsBlacklist;
    }

    public void setIsBreedingFarm(int IsBreedingFarm) {
        this.IsBreedingFarm = IsBreedingFarm;
    }

    public void setLicensePhoto(String LicensePhoto) {
        this.LicensePhoto = LicensePhoto;
    }

    public void setLivePhotos(String LivePhotos) {
        this.LivePhotos = LivePhotos;
    }

    public void setPrincipalTel(String PrincipalTel) {
        this.PrincipalTel = PrincipalTel;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setRegisteredTownID(int RegisteredTownID) {
        this.RegisteredTownID = RegisteredTownID;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public void setReviewAgencyID(int ReviewAgencyID) {
        this.ReviewAgencyID = ReviewAgencyID;
    }

    /**
     * Overwrites the status with no check of its earlier value.
     */
    public void setReviewStatus(int ReviewStatus) {
        this.ReviewStatus = ReviewStatus;
    }

    public void setReviewerSSOUserID(int ReviewerSSOUserID) {
        this.ReviewerSSOUserID = ReviewerSSOUserID;
    }

    public void setSlaughterLicensePhoto(String SlaughterLicensePhoto) {
        this.SlaughterLicensePhoto = SlaughterLicensePhoto;
    }

    public void setSlaughterScaleYear(int SlaughterScaleYear) {
        this.SlaughterScaleYear = SlaughterScaleYear;
    }

    public void setTownCode(Object TownCode) {
        this.TownCode = TownCode;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public void setReviewerUserName(Object ReviewerUserName) {
        this.ReviewerUserName = ReviewerUserName;
    }

    /**
     * Inventory may be set to any int, including a negative one.
     */
    public void setActualInventory(int ActualInventory) {
        this.ActualInventory = ActualInventory;
    }

    public void setLoginName(Object LoginName) {
        this.LoginName = LoginName;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public void setObjectStatus(int ObjectStatus) {
        this.ObjectStatus = ObjectStatus;
    }

    /**
     * Each coordinate is set on its own. Updating X without Y leaves a mixed position.
     */
    public void setObjectX(double ObjectX) {
        this.ObjectX = ObjectX;
    }

    public void setObjectY(double ObjectY) {
        this.ObjectY = ObjectY;
    }

    public void setParentObjName(Object ParentObjName) {
        this.ParentObjName = ParentObjName;
    }

    public void setPassAccreditation(String PassAccreditation) {
        this.PassAccreditation = PassAccreditation;
    }

    /**
     * The value is kept exactly as passed in.
     */
    public void setPassword(Object Password) {
        this.Password = Password;
    }

    public void setPrincipal(String Principal) {
        this.Principal = Principal;
    }

    public void setSellAnimaldrug(int SellAnimaldrug) {
        this.SellAnimaldrug = SellAnimaldrug;
    }

    public void setSiteArea(double SiteArea) {
        this.SiteArea = SiteArea;
    }

    /**
     * An int is required, so a caller holding text must parse it first, which drops any leading
     * zeros.
     */
    public void setVerificationCode(int VerificationCode) {
        this.VerificationCode = VerificationCode;
    }

    public void setVeterinaryArray(Object VeterinaryArray) {
        this.VeterinaryArray = VeterinaryArray;
    }

    /**
     * Getters for the second block return the stored field directly, in the same way as the first
     * block.
     */
    public String getAnimalConditionQualifiedNum() {
        return AnimalConditionQualifiedNum;
    }

    public String getAnimalPermitNum() {
        return AnimalPermitNum;
    }

    public String getAnimalPermitPhoto() {
        return AnimalPermitPhoto;
    }

    public String getAnimalQualifiedNum() {
        return AnimalQualifiedNum;
    }

    public String getAnimalQualifiedPhoto() {
        return AnimalQualifiedPhoto;
    }

    public String getAnimalTreatmentScope() {
        return AnimalTreatmentScope;
    }

    public String getAnimalType() {
        return AnimalType;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public String getCountyName() {
        return CountyName;
    }

    /**
     * Returns the marker as stored, which is null if it was never set. It says nothing about
     * whether AnimalPermitPhoto is set.
     */
    public Object getDeleteAnimalPermitPhoto() {
        return DeleteAnimalPermitPhoto;
    }

    public Object getDeleteAnimalQualifiedPhoto() {
        return DeleteAnimalQualifiedPhoto;
    }

    public Object getDeleteIDCardEmblem() {
        return DeleteIDCardEmblem;
    }

    public Object getDeleteIDCardHead() {
        return DeleteIDCardHead;
    }

    public Object getDeleteLicensePhoto() {
        return DeleteLicensePhoto;
    }

    public Object getDeleteLivePhotos() {
        return DeleteLivePhotos;
    }

    public Object getDeleteSlaughterLicensePhoto() {
        return DeleteSlaughterLicensePhoto;
    }

    public int getEnterpriseLevel() {
        return EnterpriseLevel;
    }

    public int getHasAccredited() {
        return HasAccredited;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public String getIDCardEmblem() {
        return IDCardEmblem;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    public String getImmuneProcedure() {
        return ImmuneProcedure;
    }

    /**
     * Returns an int, not a boolean. A test such as `== 1` means something different from `!= 0`
     * when other values were stored.
     */
    public int getIsBlacklist() {
        return IsBlacklist;
    }

    public int getIsBreedingFarm() {
        return IsBreedingFarm;
    }

    public String getLicensePhoto() {
        return LicensePhoto;
    }

    public String getLivePhotos() {
        return LivePhotos;
    }

    public String getPrincipalTel() {
        return PrincipalTel;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public int getRegisteredTownID() {
        return RegisteredTownID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getReviewAgencyID() {
        return ReviewAgencyID;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public String getSlaughterLicensePhoto() {
        return SlaughterLicensePhoto;
    }

    public int getSlaughterScaleYear() {
        return SlaughterScaleYear;
    }

    public Object getTownCode() {
        return TownCode;
    }

    public String getTownName() {
        return TownName;
    }

    public Object getReviewerUserName() {
        return ReviewerUserName;
    }

    public int getActualInventory() {
        return ActualInventory;
    }

    public Object getLoginName() {
        return LoginName;
    }

    public int getObjID() {
        return ObjID;
    }

    public int getObjectStatus() {
        return ObjectStatus;
    }

    /**
     * Returns 0.0 when the value was never set.
     */
    public double getObjectX() {
        return ObjectX;
    }

    public double getObjectY() {
        return ObjectY;
    }

    public Object getParentObjName() {
        return ParentObjName;
    }

    public String getPassAccreditation() {
        return PassAccreditation;
    }

    /**
     * Returns the stored Object as given. A caller that needs text must check its type.
     */
    public Object getPassword() {
        return Password;
    }

    public String getPrincipal() {
        return Principal;
    }

    public int getSellAnimaldrug() {
        return SellAnimaldrug;
    }

    public double getSiteArea() {
        return SiteArea;
    }

    public int getVerificationCode() {
        return VerificationCode;
    }

    /**
     * Returns the same Object reference that was set, not a copy.
     */
    public Object getVeterinaryArray() {
        return VeterinaryArray;
    }
}
