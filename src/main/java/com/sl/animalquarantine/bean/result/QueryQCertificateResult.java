/*
 * Holds a certificate lookup response: a success flag and message envelope wrapping one
 * MyModelBean of 96 fields. Those fields cover quantity, origin and destination places and
 * regions, the production unit, products, carrier, and issuance details. Nothing here is
 * Parcelable, and no class has setters or a data-taking constructor, so values reach the fields
 * only through direct field writes such as reflection; otherwise each keeps its Java default.
 * Readers reach data by chaining getMyJsonModel, then getMyModel, then one of the 24 record
 * getters.
 */
package com.sl.animalquarantine.bean.result;

/**
 * The envelope exposes only isIsSuccess, getMessage and getMyJsonModel. IsExpired, ErrorBody and
 * the two Object-typed fields have no accessor in this class.
 */
public class QueryQCertificateResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;

    /**
     * Defaults to false when nothing writes the field, so an unfilled instance reads as
     * unsuccessful.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    /**
     * Here myModel is a single record, not a list, and total is stored but has no getter.
     */
    public static class MyJsonModelBean {

        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public static class MyModelBean {

            private String AgencyID;
            /**
             * AgencyName, UserName and ValidityPeriodTypeName are typed Object, so a stored value
             * keeps whatever runtime type it was given, and a reader has to check and cast it.
             */
            private Object AgencyName;
            /**
             * Amount is a double, and its unit lives separately in AmountUnitType and
             * AmountUnitTypeName, so the quantity is only meaningful when read together with them.
             */
            private double Amount;
            private int AmountUnitType;
            private String AmountUnitTypeName;
            private int AnimalSecondType;
            private String AnimalSecondTypeName;
            private String BeginAddress;
            /**
             * Region data comes in pairs of an int ID and a matching Name string, for example
             * BeginCityRegionID with BeginCityRegionIDName. The class never cross-checks the two,
             * so they agree only if whatever filled them supplied matching values.
             */
            private int BeginCityRegionID;
            private String BeginCityRegionIDName;
            private int BeginCountyRegionID;
            private String BeginCountyRegionIDName;
            private String BeginPlaceName;
            private String BeginPlaceTownName;
            private int BeginPlaceType;
            private String BeginPlaceTypeName;
            private int BeginProvinceRegionID;
            private String BeginProvinceRegionIDName;
            private String BeginReginFullName;
            private int BeginRegionCode;
            private String CargoOwner;
            private String CarrierName;
            private String CarrierTel;
            private String CertificateQRCode;
            private int CertificateStatus;
            private String CertificateStatusName;
            private int CertificateType;
            private String CertificateTypeName;
            /**
             * Declared long, unlike the int fields around it, so this number can exceed
             * 2147483647. CertificatesQRCode below is an int and cannot.
             */
            private long CertificatesFactoryNo;
            private int CertificatesQRCode;
            private int CreatedBy;
            private String DateOfIssue;
            private int DateOfIssueLong;
            private int DestinationRegionCity;
            private int DestinationRegionCountry;
            private int DestinationRegionProvince;
            private String Disinfection;
            private String EarLabel;
            private int EffectType;
            private int EndCityRegionID;
            private String EndCityRegionIDName;
            private int EndCountyRegionID;
            private String EndCountyRegionIDName;
            private String EndPlaceName;
            private int EndPlaceType;
            private String EndPlaceTypeName;
            private int EndProvinceRegionID;
            private String EndProvinceRegionIDName;
            private String EndReginFullName;
            private int EndRegionCode;
            private String EndTownName;
            private int IsSplit;
            private String IssuingAgencies;
            private String LicensePlate;
            private String ObjAddress;
            private String ObjName;
            private String OrganizationPhone;
            private String OwnerTel;
            private int ProductFirstType;
            private String ProductFirstTypeName;
            private int ProductSecondType;
            private String ProductSecondTypeName;
            private String ProductTypeName;
            private String ProductionAddress;
            private String ProductionUnitAddress;
            /**
             * The production unit has its own ID/Name pairs for province, city and county, plus
             * ProductionUnitRegionCode and ProductionUnitReginFullName. The getters below expose
             * the ID and the name for each of the three levels and the region code.
             */
            private int ProductionUnitCityID;
            private String ProductionUnitCityIDName;
            private int ProductionUnitCountyID;
            private String ProductionUnitCountyIDName;
            private String ProductionUnitName;
            private int ProductionUnitPlaceType;
            private int ProductionUnitProvinceID;
            private String ProductionUnitProvinceIDName;
            private String ProductionUnitReginFullName;
            private int ProductionUnitRegionCode;
            private int QCEnterID;
            private String QCGuid;
            private int QCProductID;
            private String QuarantineFlagNum;
            private int ReceiveAgencyID;
            private int ReceiveAgencyType;
            private int ReceiveID;
            private String Remark;
            private int StartingPlaceCity;
            private int StartingPlaceCountry;
            private int StartingPlaceProvince;
            private String TimeCreated;
            private String TimeUpdated;
            private String TransportTypeName;
            private int UpdatedBy;
            private int UserID;
            private Object UserName;
            private int UserType;
            private int ValidityPeriodType;
            private Object ValidityPeriodTypeName;
            private String VeterinaryName;

            /**
             * Each getter returns the stored field directly. String getters return null when the
             * field was never written, and numeric getters return 0.
             */
            public int getAmountUnitType() {
                return AmountUnitType;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public int getAnimalSecondType() {
                return AnimalSecondType;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            /**
             * Returns the full long value; assigning it to an int would cut off any number above
             * 2147483647.
             */
            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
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

            public String getProductionUnitProvinceIDName() {
                return ProductionUnitProvinceIDName;
            }

            public String getProductionUnitCountyIDName() {
                return ProductionUnitCountyIDName;
            }

            public String getProductionUnitCityIDName() {
                return ProductionUnitCityIDName;
            }

            public String getProductionAddress() {
                return ProductionAddress;
            }

            public String getObjAddress() {
                return ObjAddress;
            }

            public int getProductFirstType() {
                return ProductFirstType;
            }

            public int getProductionUnitPlaceType() {
                return ProductionUnitPlaceType;
            }

            public String getProductionUnitAddress() {
                return ProductionUnitAddress;
            }

            /**
             * QCProductID and QCEnterID are ints, so an unset value reads as 0 and cannot be told
             * apart from a real 0 here.
             */
            public int getQCProductID() {
                return QCProductID;
            }

            public String getBeginPlaceTypeName() {
                return BeginPlaceTypeName;
            }

            public int getQCEnterID() {
                return QCEnterID;
            }

            public int getProductionUnitRegionCode() {
                return ProductionUnitRegionCode;
            }

            public int getProductionUnitProvinceID() {
                return ProductionUnitProvinceID;
            }

            public String getProductFirstTypeName() {
                return ProductFirstTypeName;
            }

            public String getAnimalSecondTypeName() {
                return AnimalSecondTypeName;
            }

            /**
             * Returned as a String, so any leading zeros or letters in the value are kept as
             * given.
             */
            public String getQuarantineFlagNum() {
                return QuarantineFlagNum;
            }

        }
    }
}
