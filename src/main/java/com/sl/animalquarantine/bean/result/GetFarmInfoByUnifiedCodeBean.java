/*
 * Holds a farm record reply: an isError flag and a message wrapping one DataBean with the farm's
 * identity, location, contact, insurance, photo and livestock fields. The envelope differs from
 * the other result types here. It uses lowercase data, isError and message instead of IsSuccess,
 * IsExpired and myJsonModel, and its flag signals failure rather than success, so a
 * default-constructed instance reads as not an error. Every DataBean method is a plain getter or
 * setter, and fields typed Object accept any value that the reader must cast.
 */
package com.sl.animalquarantine.bean.result;

public class GetFarmInfoByUnifiedCodeBean {

    /**
     * Null until setData runs; isIsError() returning false does not mean data is set, since the
     * two are stored independently.
     */
    private DataBean data;
    private boolean isError;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Named isIsError so the boolean field isError follows the is-prefix pattern; under JavaBeans
     * rules the derived property name is "isError".
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Mixes primitives and Object fields. The int and double fields default to 0 or 0.0 and can
     * never hold null, so for them an absent value and a real zero look the same. The Object
     * fields start null and can hold a value of any type.
     */
    public static class DataBean {

        /**
         * Like several counts below, this is typed as Object rather than a number, so arithmetic
         * needs a cast or conversion first, for example through Number.doubleValue() when it holds
         * a Number.
         */
        private Object BreedLiveStockAmount;
        private Object Photos;
        /**
         * CheckFlag, NOIDType, ComeFrom, FarmType and AnimalType are plain ints whose value
         * meanings are not defined in this class; each defaults to 0.
         */
        private int CheckFlag;
        private String NoID;
        /**
         * NOIDType and NoID differ in the case of their prefix, and getNOIDType and getNoID reach
         * different fields.
         */
        private int NOIDType;
        private Object OpenID;
        private Object DeviceCode;
        private int ComeFrom;
        private Object ExpiredInsCount;
        private Object UnexpiredInsCount;
        private Object CurrentInsuredQty;
        private Object HistoricalInsuredQty;
        private Object GrownAmount;
        /**
         * The only double among the amounts, so a fractional value is kept as is, whereas
         * LiveStockAmount is an int.
         */
        private double AssignQuantity;
        private Object LocationAccountID;
        /**
         * JavaBeans keeps a name whose first two letters are capitals unchanged, so the property
         * derived from getLOCATIONACCOUNTUSERNAME keeps this all-capitals spelling, and renaming
         * the getter changes that property name.
         */
        private Object LOCATIONACCOUNTUSERNAME;
        /**
         * Underscore names here and in the photo and expiry fields carry into their accessors
         * unchanged, for example getPaddock_Location_ID.
         */
        private Object Paddock_Location_ID;
        private Object Address;
        /**
         * Linkman1 and Telephone1 are Object fields apart from the String fields LinkMan and
         * Telephone further down; the two pairs are stored independently and never copied into
         * each other.
         */
        private Object Linkman1;
        private Object Telephone1;
        private Object RegAccountID;
        private int FarmType;
        private Object InsuredNum;
        /**
         * Coordinates are Object, not double, so a reader must check the runtime type before
         * converting them to a number.
         */
        private Object Longitude;
        private Object Latitude;
        private Object Village;
        private Object XC_Photo;
        private Object YYZZ_Photo;
        private Object ZJ_Photo;
        private Object YHK_Photo;
        /**
         * Expiry values are Object with no date type, so nothing here parses or compares them.
         */
        private Object YYZZ_Expiry;
        private Object ZJ_Expiry;
        private Object TownName;
        private Object CountyName;
        private Object RegionName;
        private Object RegOrgID;
        private String Telephone;
        /**
         * Timestamps and UpdateTime are plain strings, kept unparsed.
         */
        private String Timestamps;
        private String ID;
        private String UpdateTime;
        private String LinkMan;
        private String FarmName;
        /**
         * The region ids are ints defaulting to 0, while TownName, CountyName and RegionName are
         * Object; ids and names are set separately and nothing keeps them consistent.
         */
        private int ProvinceId;
        private int CityId;
        private int CountyId;
        private int TownId;
        private int AnimalType;
        /**
         * Status is Object while the other flags are ints, so it starts null and may hold a value
         * of any type.
         */
        private Object Status;
        /**
         * Stored as a String, so leading zeros or letters are kept; nothing here checks it against
         * any code used to request the record.
         */
        private String UnifiedCode;
        /**
         * As an int it cannot hold a value above Integer.MAX_VALUE (2147483647), and it defaults
         * to 0.
         */
        private int LiveStockAmount;

        public Object getBreedLiveStockAmount() {
            return BreedLiveStockAmount;
        }

        /**
         * Parameters share the field names, so each setter needs this. to reach the field;
         * dropping it would assign the parameter to itself.
         */
        public void setBreedLiveStockAmount(Object BreedLiveStockAmount) {
            this.BreedLiveStockAmount = BreedLiveStockAmount;
        }

        public Object getPhotos() {
            return Photos;
        }

        public void setPhotos(Object Photos) {
            this.Photos = Photos;
        }

        public int getCheckFlag() {
            return CheckFlag;
        }

        public void setCheckFlag(int CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public String getNoID() {
            return NoID;
        }

        public void setNoID(String NoID) {
            this.NoID = NoID;
        }

        public int getNOIDType() {
            return NOIDType;
        }

        public void setNOIDType(int NOIDType) {
            this.NOIDType = NOIDType;
        }

        public Object getOpenID() {
            return OpenID;
        }

        public void setOpenID(Object OpenID) {
            this.OpenID = OpenID;
        }

        public Object getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(Object DeviceCode) {
            this.DeviceCode = DeviceCode;
        }

        public int getComeFrom() {
            return ComeFrom;
        }

        public void setComeFrom(int ComeFrom) {
            this.ComeFrom = ComeFrom;
        }

        public Object getExpiredInsCount() {
            return ExpiredInsCount;
        }

        public void setExpiredInsCount(Object ExpiredInsCount) {
            this.ExpiredInsCount = ExpiredInsCount;
        }

        public Object getUnexpiredInsCount() {
            return UnexpiredInsCount;
        }

        public void setUnexpiredInsCount(Object UnexpiredInsCount) {
            this.UnexpiredInsCount = UnexpiredInsCount;
        }

        public Object getCurrentInsuredQty() {
            return CurrentInsuredQty;
        }

        public void setCurrentInsuredQty(Object CurrentInsuredQty) {
            this.CurrentInsuredQty = CurrentInsuredQty;
        }

        public Object getHistoricalInsuredQty() {
            return HistoricalInsuredQty;
        }

        public void setHistoricalInsuredQty(Object HistoricalInsuredQty) {
            this.HistoricalInsuredQty = HistoricalInsuredQty;
        }

        public Object getGrownAmount() {
            return GrownAmount;
        }

        public void setGrownAmount(Object GrownAmount) {
            this.GrownAmount = GrownAmount;
        }

        public double getAssignQuantity() {
            return AssignQuantity;
        }

        public void setAssignQuantity(double AssignQuantity) {
            this.AssignQuantity = AssignQuantity;
        }

        public Object getLocationAccountID() {
            return LocationAccountID;
        }

        public void setLocationAccountID(Object LocationAccountID) {
            this.LocationAccountID = LocationAccountID;
        }

        public Object getLOCATIONACCOUNTUSERNAME() {
            return LOCATIONACCOUNTUSERNAME;
        }

        public void setLOCATIONACCOUNTUSERNAME(Object LOCATIONACCOUNTUSERNAME) {
            this.LOCATIONACCOUNTUSERNAME = LOCATIONACCOUNTUSERNAME;
        }

        public Object getPaddock_Location_ID() {
            return Paddock_Location_ID;
        }

        public void setPaddock_Location_ID(Object Paddock_Location_ID) {
            this.Paddock_Location_ID = Paddock_Location_ID;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getLinkman1() {
            return Linkman1;
        }

        public void setLinkman1(Object Linkman1) {
            this.Linkman1 = Linkman1;
        }

        public Object getTelephone1() {
            return Telephone1;
        }

        public void setTelephone1(Object Telephone1) {
            this.Telephone1 = Telephone1;
        }

        public Object getRegAccountID() {
            return RegAccountID;
        }

        public void setRegAccountID(Object RegAccountID) {
            this.RegAccountID = RegAccountID;
        }

        public int getFarmType() {
            return FarmType;
        }

        public void setFarmType(int FarmType) {
            this.FarmType = FarmType;
        }

        public Object getInsuredNum() {
            return InsuredNum;
        }

        public void setInsuredNum(Object InsuredNum) {
            this.InsuredNum = InsuredNum;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getVillage() {
            return Village;
        }

        public void setVillage(Object Village) {
            this.Village = Village;
        }

        public Object getXC_Photo() {
            return XC_Photo;
        }

        public void setXC_Photo(Object XC_Photo) {
            this.XC_Photo = XC_Photo;
        }

        public Object getYYZZ_Photo() {
            return YYZZ_Photo;
        }

        public void setYYZZ_Photo(Object YYZZ_Photo) {
            this.YYZZ_Photo = YYZZ_Photo;
        }

        public Object getZJ_Photo() {
            return ZJ_Photo;
        }

        public void setZJ_Photo(Object ZJ_Photo) {
            this.ZJ_Photo = ZJ_Photo;
        }

        public Object getYHK_Photo() {
            return YHK_Photo;
        }

        public void setYHK_Photo(Object YHK_Photo) {
            this.YHK_Photo = YHK_Photo;
        }

        public Object getYYZZ_Expiry() {
            return YYZZ_Expiry;
        }

        public void setYYZZ_Expiry(Object YYZZ_Expiry) {
            this.YYZZ_Expiry = YYZZ_Expiry;
        }

        public Object getZJ_Expiry() {
            return ZJ_Expiry;
        }

        public void setZJ_Expiry(Object ZJ_Expiry) {
            this.ZJ_Expiry = ZJ_Expiry;
        }

        public Object getTownName() {
            return TownName;
        }

        public void setTownName(Object TownName) {
            this.TownName = TownName;
        }

        public Object getCountyName() {
            return CountyName;
        }

        public void setCountyName(Object CountyName) {
            this.CountyName = CountyName;
        }

        public Object getRegionName() {
            return RegionName;
        }

        public void setRegionName(Object RegionName) {
            this.RegionName = RegionName;
        }

        public Object getRegOrgID() {
            return RegOrgID;
        }

        public void setRegOrgID(Object RegOrgID) {
            this.RegOrgID = RegOrgID;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getTimestamps() {
            return Timestamps;
        }

        public void setTimestamps(String Timestamps) {
            this.Timestamps = Timestamps;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getFarmName() {
            return FarmName;
        }

        public void setFarmName(String FarmName) {
            this.FarmName = FarmName;
        }

        public int getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(int ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public int getCountyId() {
            return CountyId;
        }

        public void setCountyId(int CountyId) {
            this.CountyId = CountyId;
        }

        public int getTownId() {
            return TownId;
        }

        public void setTownId(int TownId) {
            this.TownId = TownId;
        }

        public int getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(int AnimalType) {
            this.AnimalType = AnimalType;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public String getUnifiedCode() {
            return UnifiedCode;
        }

        public void setUnifiedCode(String UnifiedCode) {
            this.UnifiedCode = UnifiedCode;
        }

        public int getLiveStockAmount() {
            return LiveStockAmount;
        }

        public void setLiveStockAmount(int LiveStockAmount) {
            this.LiveStockAmount = LiveStockAmount;
        }
    }
}
