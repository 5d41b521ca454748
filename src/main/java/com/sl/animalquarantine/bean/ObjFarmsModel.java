/*
 * Holds one record of plain, independent values: text, whole numbers, decimals and untyped
 * objects, each with a getter that returns the stored value and a setter that overwrites it. No
 * method reads or changes any field other than its own, so the values share no derived state, and
 * getters and setters can be called in any order. Nothing checks input, so each value keeps
 * whatever the last setter passed, including null, empty text or negative numbers. There is no
 * synchronization, so an instance shared across threads needs coordination from its callers.
 */
package com.sl.animalquarantine.bean;

/**
 * The class declares no constructor, so Java supplies the public no-argument one. A fresh instance
 * therefore starts with every String and Object field at null, every int at 0 and every double at
 * 0.0, until a setter runs.
 */
public class ObjFarmsModel {

    /**
     * Field names begin with a capital letter and keep that spelling in the getter and setter
     * names. Renaming a field by hand without its accessors would leave the two out of step.
     */
    private String UnifiedCode;
    private String CombinationNum;
    /**
     * Each region level (province, city, county, town) has a code string and a name string. No
     * method derives one from the other, so a caller that changes a code must also set the
     * matching name.
     */
    private String ProvinceCode;
    private String ProvinceName;
    private String CityCode;
    private String CityName;
    private String CountyCode;
    private String CountyName;
    private String TownCode;
    private String TownName;
    private String PassAccreditation;
    /**
     * The start and end of the effective period are kept as unparsed strings. Nothing here checks
     * their format or that the start comes before the end, and comparing them as strings orders
     * them by characters, not by time.
     */
    private String EffectiveStartDate;
    private String EffectiveEndDate;
    private String ObjName;
    /**
     * Status, type and level values are stored as raw ints with no range check. Because the
     * default is 0, a reader cannot tell an unset value from an explicit 0.
     */
    private int ObjectStatus;
    private int ObjID;
    private String Remarks;
    private String PhoneNum;
    /**
     * Several members are declared as Object rather than a concrete type. They accept any
     * reference, default to null, and callers must test with instanceof or cast before using the
     * value.
     */
    private Object ParentObjName;
    /**
     * The area is a double with no unit conversion or sign check. A new instance reports 0.0, the
     * same as a real zero area.
     */
    private double SiteArea;
    private String RegisteredAddress;
    private String LicenseNum;
    private int CreatedBy;
    private int UpdatedBy;
    private String TimeCreated;
    private String TimeUpdated;
    /**
     * The login name and password are Object-typed like the other untyped fields. They are stored
     * and returned as given, with no transformation in this class.
     */
    private Object LoginName;
    private Object Password;
    private String SellPetSupplies;
    private String DateBirth;
    private int AgencyID;
    private Object AgencyName;
    /**
     * The int flags (for example HasAccredited, IsBreedingFarm, IsBlacklist) are plain ints, not
     * booleans. Any int is accepted, so code reading them must decide how to treat values other
     * than 0 and 1.
     */
    private int HasAccredited;
    private String LinkMan;
    private int Gender;
    private int SellAnimaldrug;
    private int CertificateType;
    private String ImmuneProcedure;
    private String SewagePermitNum;
    private String AnimalQualifiedPhoto;
    private String IDCardHead;
    private int IsBreedingFarm;
    private String HomeAddress;
    private String AnimalPermitPhoto;
    private String LivePhotos;
    private String AnimalTypeName;
    private String AnimalQualifiedNum;
    /**
     * The inventory count is independent of MaxIsolationsNum. Nothing here keeps ActualInventory
     * within that limit or at zero or above.
     */
    private int ActualInventory;
    private String AnimalPermitNum;
    private String IDCardEmblem;
    private int MaxIsolationsNum;
    private String LicensePhoto;
    private int EmployeesNum;
    private String AnimalTreatmentScope;
    private int RegionType;
    private String IDCardNum;
    private String Principal;
    private int CurrAgencyID;
    private int SlaughterQualification;
    private int IsBlacklist;
    private int SSOUserID;
    private int EnterpriseLevel;
    /**
     * The two doubles ObjectX and ObjectY default to 0.0 each. An unset pair is therefore
     * indistinguishable from a real point at (0.0, 0.0).
     */
    private double ObjectX;
    private int VeterinaryID;
    private double ObjectY;
    private String PrincipalTel;
    private Object RegionFullName;
    private int SlaughterScaleYear;
    private String FilingNum;
    private int AnimalType;
    /**
     * Each Delete... field is untyped and sits beside a photo string field with a similar name. No
     * method here links the pair, so setting one leaves the other unchanged.
     */
    private Object DeleteAnimalQualifiedPhoto;
    private String DataSource;
    private String DataSourceID;
    private String SlaughterLicenseNum;
    private String SlaughterLicensePhoto;
    private Object DeleteSlaughterLicensePhoto;
    /**
     * ImgCount is stored, not counted. Setting any photo field does not update it, so it only
     * matches the photos when the caller sets both.
     */
    private int ImgCount;
    private int ObjType;
    private String SupplementDate;
    private Object DeleteIDCardHead;
    private Object DeleteIDCardEmblem;
    private String IssuingAuthority;
    private Object DeleteAnimalPermitPhoto;
    private Object DeleteLicensePhoto;
    private Object DeleteLivePhotos;
    private int DeletedAgencyLevel;
    private String AnimalConditionQualifiedNum;
    private int ReviewerSSOUserID;
    private int ReviewStatus;
    private int ReviewAgencyID;
    private Object ReviewerUserName;
    private Object AuditAgencyName;
    private String RegisteredVillage;
    private int VerificationCode;
    private int HasStandardization;
    private int AnimalClinicsType;
    private String RiskLevel;
    /**
     * The Registered...ID ints repeat the region levels alongside the code and name strings. All
     * three forms are independent, so a record can hold IDs that disagree with its codes unless
     * the caller keeps them aligned.
     */
    private int RegisteredProvinceID;
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredTownID;
    private int RegisteredCapital;
    /**
     * VeterinaryArray is an Object, so whatever collection or array is assigned is kept as that
     * same reference. A caller that changes the collection later also changes what the getter
     * returns.
     */
    private Object VeterinaryArray;

    /**
     * The getters return the field directly. For String fields this is the same immutable instance
     * that was set, or null if none was set.
     */
    public String getUnifiedCode() {
        return UnifiedCode;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field. Without it, the statement would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setUnifiedCode(String UnifiedCode) {
        this.UnifiedCode = UnifiedCode;
    }

    public String getCombinationNum() {
        return CombinationNum;
    }

    public void setCombinationNum(String CombinationNum) {
        this.CombinationNum = CombinationNum;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public void setCountyCode(String CountyCode) {
        this.CountyCode = CountyCode;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String CountyName) {
        this.CountyName = CountyName;
    }

    public String getTownCode() {
        return TownCode;
    }

    public void setTownCode(String TownCode) {
        this.TownCode = TownCode;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public String getPassAccreditation() {
        return PassAccreditation;
    }

    public void setPassAccreditation(String PassAccreditation) {
        this.PassAccreditation = PassAccreditation;
    }

    public String getEffectiveStartDate() {
        return EffectiveStartDate;
    }

    public void setEffectiveStartDate(String EffectiveStartDate) {
        this.EffectiveStartDate = EffectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return EffectiveEndDate;
    }

    public void setEffectiveEndDate(String EffectiveEndDate) {
        this.EffectiveEndDate = EffectiveEndDate;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    /**
     * This returns 0 for a new instance, because int fields start at 0 and no default is assigned
     * here.
     */
    public int getObjectStatus() {
        return ObjectStatus;
    }

    /**
     * Any int is stored, including negatives. Calling setObjectStatus(-1) followed by
     * getObjectStatus() returns -1.
     */
    public void setObjectStatus(int ObjectStatus) {
        this.ObjectStatus = ObjectStatus;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    /**
     * The return type is Object, so a caller expecting text must check or cast. For example,
     * (String) getParentObjName() throws ClassCastException if a non-String was stored.
     */
    public Object getParentObjName() {
        return ParentObjName;
    }

    public void setParentObjName(Object ParentObjName) {
        this.ParentObjName = ParentObjName;
    }

    /**
     * The value is returned exactly as stored, with no rounding. After setSiteArea(12.5), this
     * returns 12.5.
     */
    public double getSiteArea() {
        return SiteArea;
    }

    public void setSiteArea(double SiteArea) {
        this.SiteArea = SiteArea;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public void setRegisteredAddress(String RegisteredAddress) {
        this.RegisteredAddress = RegisteredAddress;
    }

    /**
     * Setters do not trim text, so "" and null stay distinct. After setLicenseNum(""), this
     * returns "", not null.
     */
    public String getLicenseNum() {
        return LicenseNum;
    }

    public void setLicenseNum(String LicenseNum) {
        this.LicenseNum = LicenseNum;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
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

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public Object getLoginName() {
        return LoginName;
    }

    public void setLoginName(Object LoginName) {
        this.LoginName = LoginName;
    }

    public Object getPassword() {
        return Password;
    }

    public void setPassword(Object Password) {
        this.Password = Password;
    }

    public String getSellPetSupplies() {
        return SellPetSupplies;
    }

    public void setSellPetSupplies(String SellPetSupplies) {
        this.SellPetSupplies = SellPetSupplies;
    }

    public String getDateBirth() {
        return DateBirth;
    }

    public void setDateBirth(String DateBirth) {
        this.DateBirth = DateBirth;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    public int getHasAccredited() {
        return HasAccredited;
    }

    public void setHasAccredited(int HasAccredited) {
        this.HasAccredited = HasAccredited;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    /**
     * Gender is an int and this getter adds no mapping. The meaning of each number is left to the
     * caller.
     */
    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public int getSellAnimaldrug() {
        return SellAnimaldrug;
    }

    public void setSellAnimaldrug(int SellAnimaldrug) {
        this.SellAnimaldrug = SellAnimaldrug;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getImmuneProcedure() {
        return ImmuneProcedure;
    }

    public void setImmuneProcedure(String ImmuneProcedure) {
        this.ImmuneProcedure = ImmuneProcedure;
    }

    public String getSewagePermitNum() {
        return SewagePermitNum;
    }

    public void setSewagePermitNum(String SewagePermitNum) {
        this.SewagePermitNum = SewagePermitNum;
    }

    public String getAnimalQualifiedPhoto() {
        return AnimalQualifiedPhoto;
    }

    public void setAnimalQualifiedPhoto(String AnimalQualifiedPhoto) {
        this.AnimalQualifiedPhoto = AnimalQualifiedPhoto;
    }

    public String getIDCardHead() {
        return IDCardHead;
    }

    public void setIDCardHead(String IDCardHead) {
        this.IDCardHead = IDCardHead;
    }

    public int getIsBreedingFarm() {
        return IsBreedingFarm;
    }

    public void setIsBreedingFarm(int IsBreedingFarm) {
        this.IsBreedingFarm = IsBreedingFarm;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public void setHomeAddress(String HomeAddress) {
        this.HomeAddress = HomeAddress;
    }

    public String getAnimalPermitPhoto() {
        return AnimalPermitPhoto;
    }

    public void setAnimalPermitPhoto(String AnimalPermitPhoto) {
        this.AnimalPermitPhoto = AnimalPermitPhoto;
    }

    public String getLivePhotos() {
        return LivePhotos;
    }

    public void setLivePhotos(String LivePhotos) {
        this.LivePhotos = LivePhotos;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public String getAnimalQualifiedNum() {
        return AnimalQualifiedNum;
    }

    public void setAnimalQualifiedNum(String AnimalQualifiedNum) {
        this.AnimalQualifiedNum = AnimalQualifiedNum;
    }

    /**
     * The getter returns the raw count, which may be negative because the setter does not guard
     * the sign.
     */
    public int getActualInventory() {
        return ActualInventory;
    }

    public void setActualInventory(int ActualInventory) {
        this.ActualInventory = ActualInventory;
    }

    public String getAnimalPermitNum() {
        return AnimalPermitNum;
    }

    public void setAnimalPermitNum(String AnimalPermitNum) {
        this.AnimalPermitNum = AnimalPermitNum;
    }

    public String getIDCardEmblem() {
        return IDCardEmblem;
    }

    public void setIDCardEmblem(String IDCardEmblem) {
        this.IDCardEmblem = IDCardEmblem;
    }

    public int getMaxIsolationsNum() {
        return MaxIsolationsNum;
    }

    public void setMaxIsolationsNum(int MaxIsolationsNum) {
        this.MaxIsolationsNum = MaxIsolationsNum;
    }

    public String getLicensePhoto() {
        return LicensePhoto;
    }

    public void setLicensePhoto(String LicensePhoto) {
        this.LicensePhoto = LicensePhoto;
    }

    public int getEmployeesNum() {
        return EmployeesNum;
    }

    public void setEmployeesNum(int EmployeesNum) {
        this.EmployeesNum = EmployeesNum;
    }

    public String getAnimalTreatmentScope() {
        return AnimalTreatmentScope;
    }

    public void setAnimalTreatmentScope(String AnimalTreatmentScope) {
        this.AnimalTreatmentScope = AnimalTreatmentScope;
    }

    public int getRegionType() {
        return RegionType;
    }

    public void setRegionType(int RegionType) {
        this.RegionType = RegionType;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public String getPrincipal() {
        return Principal;
    }

    public void setPrincipal(String Principal) {
        this.Principal = Principal;
    }

    public int getCurrAgencyID() {
        return CurrAgencyID;
    }

    public void setCurrAgencyID(int CurrAgencyID) {
        this.CurrAgencyID = CurrAgencyID;
    }

    public int getSlaughterQualification() {
        return SlaughterQualification;
    }

    public void setSlaughterQualification(int SlaughterQualification) {
        this.SlaughterQualification = SlaughterQualification;
    }

    public int getIsBlacklist() {
        return IsBlacklist;
    }

    public void setIsBlacklist(int IsBlacklist) {
        this.IsBlacklist = IsBlacklist;
    }

    public int getSSOUserID() {
        return SSOUserID;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getEnterpriseLevel() {
        return EnterpriseLevel;
    }

    public void setEnterpriseLevel(int EnterpriseLevel) {
        this.EnterpriseLevel = EnterpriseLevel;
    }

    /**
     * This coordinate pairs with getObjectY(), but the two setters are separate. Updating only one
     * leaves the other holding its earlier value.
     */
    public double getObjectX() {
        return ObjectX;
    }

    public void setObjectX(double ObjectX) {
        this.ObjectX = ObjectX;
    }

    public int getVeterinaryID() {
        return VeterinaryID;
    }

    public void setVeterinaryID(int VeterinaryID) {
        this.VeterinaryID = VeterinaryID;
    }

    public double getObjectY() {
        return ObjectY;
    }

    public void setObjectY(double ObjectY) {
        this.ObjectY = ObjectY;
    }

    public String getPrincipalTel() {
        return PrincipalTel;
    }

    public void setPrincipalTel(String PrincipalTel) {
        this.PrincipalTel = PrincipalTel;
    }

    public Object getRegionFullName() {
        return RegionFullName;
    }

    public void setRegionFullName(Object RegionFullName) {
        this.RegionFullName = RegionFullName;
    }

    public int getSlaughterScaleYear() {
        return SlaughterScaleYear;
    }

    public void setSlaughterScaleYear(int SlaughterScaleYear) {
        this.SlaughterScaleYear = SlaughterScaleYear;
    }

    public String getFilingNum() {
        return FilingNum;
    }

    public void setFilingNum(String FilingNum) {
        this.FilingNum = FilingNum;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public void setAnimalType(int AnimalType) {
        this.AnimalType = AnimalType;
    }

    /**
     * This returns exactly the reference passed to setDeleteAnimalQualifiedPhoto, or null if it
     * was never set. Its presence has no effect on getAnimalQualifiedPhoto().
     */
    public Object getDeleteAnimalQualifiedPhoto() {
        return DeleteAnimalQualifiedPhoto;
    }

    public void setDeleteAnimalQualifiedPhoto(Object DeleteAnimalQualifiedPhoto) {
        this.DeleteAnimalQualifiedPhoto = DeleteAnimalQualifiedPhoto;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public String getDataSourceID() {
        return DataSourceID;
    }

    public void setDataSourceID(String DataSourceID) {
        this.DataSourceID = DataSourceID;
    }

    public String getSlaughterLicenseNum() {
        return SlaughterLicenseNum;
    }

    public void setSlaughterLicenseNum(String SlaughterLicenseNum) {
        this.SlaughterLicenseNum = SlaughterLicenseNum;
    }

    public String getSlaughterLicensePhoto() {
        return SlaughterLicensePhoto;
    }

    public void setSlaughterLicensePhoto(String SlaughterLicensePhoto) {
        this.SlaughterLicensePhoto = SlaughterLicensePhoto;
    }

    public Object getDeleteSlaughterLicensePhoto() {
        return DeleteSlaughterLicensePhoto;
    }

    public void setDeleteSlaughterLicensePhoto(Object DeleteSlaughterLicensePhoto) {
        this.DeleteSlaughterLicensePhoto = DeleteSlaughterLicensePhoto;
    }

    /**
     * This reports the last value given to setImgCount. It is not recalculated from LivePhotos or
     * the other photo fields.
     */
    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int ImgCount) {
        this.ImgCount = ImgCount;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public String getSupplementDate() {
        return SupplementDate;
    }

    public void setSupplementDate(String SupplementDate) {
        this.SupplementDate = SupplementDate;
    }

    public Object getDeleteIDCardHead() {
        return DeleteIDCardHead;
    }

    public void setDeleteIDCardHead(Object DeleteIDCardHead) {
        this.DeleteIDCardHead = DeleteIDCardHead;
    }

    public Object getDeleteIDCardEmblem() {
        return DeleteIDCardEmblem;
    }

    public void setDeleteIDCardEmblem(Object DeleteIDCardEmblem) {
        this.DeleteIDCardEmblem = DeleteIDCardEmblem;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public void setIssuingAuthority(String IssuingAuthority) {
        this.IssuingAuthority = IssuingAuthority;
    }

    public Object getDeleteAnimalPermitPhoto() {
        return DeleteAnimalPermitPhoto;
    }

    public void setDeleteAnimalPermitPhoto(Object DeleteAnimalPermitPhoto) {
        this.DeleteAnimalPermitPhoto = DeleteAnimalPermitPhoto;
    }

    public Object getDeleteLicensePhoto() {
        return DeleteLicensePhoto;
    }

    public void setDeleteLicensePhoto(Object DeleteLicensePhoto) {
        this.DeleteLicensePhoto = DeleteLicensePhoto;
    }

    public Object getDeleteLivePhotos() {
        return DeleteLivePhotos;
    }

    public void setDeleteLivePhotos(Object DeleteLivePhotos) {
        this.DeleteLivePhotos = DeleteLivePhotos;
    }

    /**
     * DeletedAgencyLevel is an int with default 0 and no connection to AgencyID or CurrAgencyID in
     * this class.
     */
    public int getDeletedAgencyLevel() {
        return DeletedAgencyLevel;
    }

    public void setDeletedAgencyLevel(int DeletedAgencyLevel) {
        this.DeletedAgencyLevel = DeletedAgencyLevel;
    }

    public String getAnimalConditionQualifiedNum() {
        return AnimalConditionQualifiedNum;
    }

    public void setAnimalConditionQualifiedNum(String AnimalConditionQualifiedNum) {
        this.AnimalConditionQualifiedNum = AnimalConditionQualifiedNum;
    }

    /**
     * The reviewer ID, review status and review agency ID are separate ints. Setting the status
     * does not require or fill in the other two, so a record can show a status with both IDs still
     * 0.
     */
    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(int ReviewerSSOUserID) {
        this.ReviewerSSOUserID = ReviewerSSOUserID;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    public void setReviewStatus(int ReviewStatus) {
        this.ReviewStatus = ReviewStatus;
    }

    public int getReviewAgencyID() {
        return ReviewAgencyID;
    }

    public void setReviewAgencyID(int ReviewAgencyID) {
        this.ReviewAgencyID = ReviewAgencyID;
    }

    public Object getReviewerUserName() {
        return ReviewerUserName;
    }

    public void setReviewerUserName(Object ReviewerUserName) {
        this.ReviewerUserName = ReviewerUserName;
    }

    public Object getAuditAgencyName() {
        return AuditAgencyName;
    }

    public void setAuditAgencyName(Object AuditAgencyName) {
        this.AuditAgencyName = AuditAgencyName;
    }

    public String getRegisteredVillage() {
        return RegisteredVillage;
    }

    public void setRegisteredVillage(String RegisteredVillage) {
        this.RegisteredVillage = RegisteredVillage;
    }

    /**
     * VerificationCode is an int, so any leading zeros a caller had in text form are lost once it
     * is stored. For example, a code entered as "0123" must be passed as 123 and is read back as
     * 123.
     */
    public int getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(int VerificationCode) {
        this.VerificationCode = VerificationCode;
    }

    public int getHasStandardization() {
        return HasStandardization;
    }

    public void setHasStandardization(int HasStandardization) {
        this.HasStandardization = HasStandardization;
    }

    public int getAnimalClinicsType() {
        return AnimalClinicsType;
    }

    public void setAnimalClinicsType(int AnimalClinicsType) {
        this.AnimalClinicsType = AnimalClinicsType;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = RiskLevel;
    }

    public int getRegisteredProvinceID() {
        return RegisteredProvinceID;
    }

    public void setRegisteredProvinceID(int RegisteredProvinceID) {
        this.RegisteredProvinceID = RegisteredProvinceID;
    }

    public int getRegisteredCityID() {
        return RegisteredCityID;
    }

    public void setRegisteredCityID(int RegisteredCityID) {
        this.RegisteredCityID = RegisteredCityID;
    }

    public int getRegisteredCountyID() {
        return RegisteredCountyID;
    }

    public void setRegisteredCountyID(int RegisteredCountyID) {
        this.RegisteredCountyID = RegisteredCountyID;
    }

    public int getRegisteredTownID() {
        return RegisteredTownID;
    }

    public void setRegisteredTownID(int RegisteredTownID) {
        this.RegisteredTownID = RegisteredTownID;
    }

    /**
     * RegisteredCapital is an int, so values above 2147483647 cannot be passed in. A caller
     * converting from a larger type must do so before calling the setter.
     */
    public int getRegisteredCapital() {
        return RegisteredCapital;
    }

    public void setRegisteredCapital(int RegisteredCapital) {
        this.RegisteredCapital = RegisteredCapital;
    }

    /**
     * The stored reference is returned without a copy, so changes made through the result are seen
     * by every later call.
     */
    public Object getVeterinaryArray() {
        return VeterinaryArray;
    }

    /**
     * Passing null clears the value, and getVeterinaryArray() then returns null.
     */
    public void setVeterinaryArray(Object VeterinaryArray) {
        this.VeterinaryArray = VeterinaryArray;
    }
}
