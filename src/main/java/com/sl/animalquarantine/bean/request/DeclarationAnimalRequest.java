/*
 * Gathers the fields of an animal declaration for a request: origin and destination regions and
 * places, owner, carrier and vehicle, animal kinds and counts, agency, status and batch flags. It
 * declares no constructor or methods, so in the shown code every field keeps its initial value.
 * That value is null for String and Integer fields and zero for the int and double fields, except
 * for the two explicit defaults.
 */
package com.sl.animalquarantine.bean.request;

public class DeclarationAnimalRequest {
    private String BeginPlaceName;
    private double AveragePrice;
    /**
     * Declared as int, unlike most numeric fields here, so it can never be null and defaults to 0.
     * The same holds for VehcileType and OwnerCertificateType.
     */
    private int DeclarationPersonType;
    private String DeclarationCode;
    private String EndAddress;
    private String DeclarationGuid;
    private String CarrierTel;
    private Integer EndProvinceRegionID;
    private String EndProvinceRegionName;
    private Integer EndCityRegionID;
    private String EndCityRegionName;
    private Integer EndCountyRegionID;
    private String EndCountyRegionName;
    private Integer EndPlaceType;
    private String EndPlaceName;
    private String Remarks;
    private String EndCountryGuid;

    /**
     * Starts at a boxed 0 rather than null, unlike the other Integer region IDs.
     */
    private Integer SourceTownRegionID = 0;
    private String SourceTownRegionName;
    private String DeclaraUserName;
    private String DeclaraUserTel;

    private int VehcileType;
    private String CarrierName;
    private Integer OwnerID;
    private Integer Status;
    private String StatusName;
    private Integer VehicleID;
    private int OwnerCertificateType;
    private String OwnerName;
    private String OwnerTel;
    private String IDCardNum;

    private String LicenseNum;
    private Integer Amount;       // 申报数量
    private Integer FarmerCount;
    private Integer AnimalSecondType;
    private String AnimalSecondTypeName;
    private Integer AnimalThirdType;
    private String AnimalThirdTypeName;
    private Integer DeclarationEarmarkCount;
    private String ImageJson;
    private Integer TransportType;
    private Integer BeginPlaceType;
    private String BeginPlaceFull;

    private Integer EffectType;
    private Integer ValidityPeriodType;

    private Integer AgencyID;
    private String AgencyName;
    private String Disinfection;
    private Integer IsEliminate;
    private Integer EndObjectID;
    private String EndPlaceFull;

    /**
     * Starts at a boxed 0 rather than null. It is the only other Integer field with an explicit
     * default.
     */
    private Integer IsBatch = 0;
    private Integer DeclarationID;
    private String AnimalTypeName;
    private Integer EndObjType;
    private Integer AmountUnitType;
    private Integer ReviewerSSOUserID;
    private String SourceProvinceRegionName;
    private Integer SourceProvinceRegionID;
    private String SourceCityRegionName;
    private Integer SourceCityRegionID;
    private String SourceCountyRegionName;
    private Integer SourceCountyRegionID;
    private String SourceAddress;
    private String TraffickerSign;
    private String AmountUnitName;
    private String LicensePlate;//车牌号
}
