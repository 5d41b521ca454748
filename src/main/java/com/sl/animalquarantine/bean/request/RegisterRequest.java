/*
 * Collects every field of a registration: name, ID card details, addresses and region IDs,
 * license, contact person, login name and password, verification code and animal data. Most values
 * come from the 26-argument constructor. The qualification number, qualification photo and
 * certificate type are filled in afterwards through the class's only three setters, and the class
 * has no getters.
 */
package com.sl.animalquarantine.bean.request;

public class RegisterRequest {
    String ObjName;

    String IDCardNum;
    String IDCardHead;
    String IDCardEmblem;
    String IssuingAuthority;
    String EffectiveStartDate;
    String EffectiveEndDate;

    String HomeAddress;
    String LicenseNum;
    int ObjType;
    String LicensePhoto;
    String Principal;
    String PrincipalTel;
    int RegisteredProvinceID;
    int RegisteredCityID;
    int RegisteredCountyID;
    int RegisteredTownID;
    int ReviewAgencyID;
    String LoginName;
    String Password;
    /**
     * Held as an int, so a code typed with leading zeros loses them once stored.
     */
    int VerificationCode;
    int AnimalType;
    int ActualInventory;
    String RegisteredAddress;
    String AnimalTypeStr;
    String RegisteredVillage;
    /**
     * This field and the two after it are not set by the constructor. They stay null, null and 0
     * until their setters run.
     */
    String AnimalQualifiedNum;
    String AnimalQualifiedPhoto;
    int CertificateType;
    /**
     * Parameters start with objType and then objName, unlike the field order. Many neighbouring
     * arguments are Strings, so a caller that passes them out of order still compiles and fills
     * the wrong fields.
     */
    public RegisterRequest(int objType, String objName,  String IDCardNum, String IDCardHead, String IDCardEmblem, String IssuingAuthority,
                           String EffectiveStartDate, String EffectiveEndDate, String homeAddress, String licenseNum, String licensePhoto
            , String principal,
                           String principalTel, int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID,
                           int reviewAgencyID, String loginName, String password, int verificationCode, int animalType,
                           int actualInventory, String registeredAddress, String animalTypeStr, String registeredVillage) {
        ObjType = objType;
        ObjName = objName;
        this.IDCardNum = IDCardNum;
        this.IDCardHead = IDCardHead;
        this.IDCardEmblem = IDCardEmblem;
        this.IssuingAuthority = IssuingAuthority;
        this.EffectiveStartDate = EffectiveStartDate;
        this.EffectiveEndDate = EffectiveEndDate;
        HomeAddress = homeAddress;
        LicenseNum = licenseNum;
        LicensePhoto = licensePhoto;
        Principal = principal;
        PrincipalTel = principalTel;
        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        ReviewAgencyID = reviewAgencyID;
        LoginName = loginName;
        Password = password;
        VerificationCode = verificationCode;
        AnimalType = animalType;
        ActualInventory = actualInventory;
        RegisteredAddress = registeredAddress;
        AnimalTypeStr = animalTypeStr;
        RegisteredVillage = registeredVillage;
    }

    public void setAnimalQualifiedNum(String animalQualifiedNum) {
        AnimalQualifiedNum = animalQualifiedNum;
    }

    public void setAnimalQualifiedPhoto(String animalQualifiedPhoto) {
        AnimalQualifiedPhoto = animalQualifiedPhoto;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }
}
