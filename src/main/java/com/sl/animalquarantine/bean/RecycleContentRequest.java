/*
 * Bundles thirteen values into one object, all set by its constructor: CertificatesFactoryNo,
 * cargo owner, animal type code and name, amount and its unit type and name, the begin province,
 * city and county region ids, the issue date as a long, a queue code and a begin address.
 */
package com.sl.animalquarantine.bean;

public class RecycleContentRequest {
    /**
     * The fields have no modifier and no getters, so only code in the same package can read them.
     * Since none is final, such code can also change them after construction.
     */
    long CertificatesFactoryNo;
    String CargoOwner;
    int AnimalSecondType;
    String AnimalTypeName;
    int Amount;
    int BeginProvinceRegionID;
    int BeginCityRegionID;
    int BeginCountyRegionID;
    long DateOfIssueLong;
    String SlaughterWaitingQueueCode;
    String BeginAddress;
    int AmountUnitType;
    String AmountUnitTypeName;


    /**
     * Parameters follow the order in which the fields are declared. Swapping two adjacent int
     * arguments, such as the city and county region ids, still compiles but stores each value in
     * the wrong field.
     */
    public RecycleContentRequest(long certificatesFactoryNo, String cargoOwner, int animalSecondType, String animalTypeName, int amount, int beginProvinceRegionID, int beginCityRegionID, int beginCountyRegionID, long dateOfIssueLong, String slaughterWaitingQueueCode, String beginAddress, int amountUnitType, String amountUnitTypeName) {
        CertificatesFactoryNo = certificatesFactoryNo;
        CargoOwner = cargoOwner;
        AnimalSecondType = animalSecondType;
        AnimalTypeName = animalTypeName;
        Amount = amount;
        BeginProvinceRegionID = beginProvinceRegionID;
        BeginCityRegionID = beginCityRegionID;
        BeginCountyRegionID = beginCountyRegionID;
        DateOfIssueLong = dateOfIssueLong;
        SlaughterWaitingQueueCode = slaughterWaitingQueueCode;
        BeginAddress = beginAddress;
        AmountUnitType = amountUnitType;
        AmountUnitTypeName = amountUnitTypeName;
    }
}
