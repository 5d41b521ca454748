/*
 * Carries one record of 28 int and string fields plus a nullable Long id, and moves it between
 * Android components through a Parcel. The full constructor, the field declarations, writeToParcel
 * and the Parcel constructor all list the fields in the same order, which keeps the two parcel
 * methods aligned. Unlike EarmarkBean, this class does not override equals or hashCode, so two
 * beans with identical values still count as different objects in sets and maps.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmerBean implements Parcelable {
    static final long serialVersionUID = 43L;
    /**
     * Nullable key. The parcel marks whether it is present with a leading flag byte, so a null id
     * survives the round trip.
     */
    private Long id;
    private int MyID;
    /**
     * These two guid strings have the same names as the EarmarkBean fields that EarmarkDaoHelper
     * filters earmarks by.
     */
    private String DeclarationGuid;
    private String DeclarationAndFarmerGuid;
    private int ObjID;
    private String ObjName;
    private int SSOUserID;
    private int ObjType;
    private String UnifiedCode;
    private String LinkMan;
    private String PhoneNum;
    private String Principal;
    private String PrincipalTel;
    private int ReviewStatus;
    private int RegisteredTownID;
    private int ObjectStatus;
    /**
     * Kept as an int rather than a boolean, like IsBigFarm, so it is parceled with writeInt and
     * defaults to 0.
     */
    private int IsBlacklist;
    private String HomeAddress;
    /**
     * Held as one raw string. Nothing in this class parses it.
     */
    private String ImageJson;
    private String RegisteredAddress;
    private String Address;
    /**
     * A plain int, so it defaults to 0 after the no-arg constructor and is parceled as a 32-bit
     * value.
     */
    private int Amount;
    private String FarmerSign;
    private String TownName;
    /**
     * Separate from the DeclarationAndFarmerGuid string above. The two are stored and parceled
     * independently, and nothing here keeps them in step.
     */
    private int DeclarationAndFarmerID;
    private String CountyCode;
    /**
     * Held as a string with no parsing here, the same type EarmarkBean uses for its TimeCreated.
     */
    private String TimeCreated;
    private int BindFarmObjID;
    private int IsBigFarm;

    /**
     * Takes all 29 values in the order the fields are declared, which is also the parcel order.
     * Strings may be null and are kept as given.
     */
    public FarmerBean(Long id, int MyID, String DeclarationGuid,
                      String DeclarationAndFarmerGuid, int ObjID, String ObjName,
                      int SSOUserID, int ObjType, String UnifiedCode,
                      String LinkMan, String PhoneNum, String Principal,
                      String PrincipalTel, int ReviewStatus, int RegisteredTownID,
                      int ObjectStatus, int IsBlacklist, String HomeAddress,
                      String ImageJson, String RegisteredAddress, String Address,
                      int Amount, String FarmerSign, String TownName,
                      int DeclarationAndFarmerID, String CountyCode,
                      String TimeCreated, int BindFarmObjID, int IsBigFarm) {
        this.id = id;
        this.MyID = MyID;
        this.DeclarationGuid = DeclarationGuid;
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
        this.ObjID = ObjID;
        this.ObjName = ObjName;
        this.SSOUserID = SSOUserID;
        this.ObjType = ObjType;
        this.UnifiedCode = UnifiedCode;
        this.LinkMan = LinkMan;
        this.PhoneNum = PhoneNum;
        this.Principal = Principal;
        this.PrincipalTel = PrincipalTel;
        this.ReviewStatus = ReviewStatus;
        this.RegisteredTownID = RegisteredTownID;
        this.ObjectStatus = ObjectStatus;
        this.IsBlacklist = IsBlacklist;
        this.HomeAddress = HomeAddress;
        this.ImageJson = ImageJson;
        this.RegisteredAddress = RegisteredAddress;
        this.Address = Address;
        this.Amount = Amount;
        this.FarmerSign = FarmerSign;
        this.TownName = TownName;
        this.DeclarationAndFarmerID = DeclarationAndFarmerID;
        this.CountyCode = CountyCode;
        this.TimeCreated = TimeCreated;
        this.BindFarmObjID = BindFarmObjID;
        this.IsBigFarm = IsBigFarm;
    }

    public String getAddress() {
        return this.Address;
    }

    public int getAmount() {
        return this.Amount;
    }

    public int getBindFarmObjID() {
        return this.BindFarmObjID;
    }

    public String getCountyCode() {
        return this.CountyCode;
    }

    public String getDeclarationAndFarmerGuid() {
        return this.DeclarationAndFarmerGuid;
    }

    public int getDeclarationAndFarmerID() {
        return this.DeclarationAndFarmerID;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public String getFarmerSign() {
        return this.FarmerSign;
    }

    public String getHomeAddress() {
        return this.HomeAddress;
    }

    /**
     * Returns the boxed id, which may be null, as after the no-arg constructor or after a parcel
     * flag of 0. Unboxing a null id into a long throws NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public String getImageJson() {
        return this.ImageJson;
    }

    public int getIsBigFarm() {
        return this.IsBigFarm;
    }

    public int getIsBlacklist() {
        return this.IsBlacklist;
    }

    public String getLinkMan() {
        return this.LinkMan;
    }

    public int getMyID() {
        return this.MyID;
    }

    public int getObjID() {
        return this.ObjID;
    }

    public String getObjName() {
        return this.ObjName;
    }

    public int getObjType() {
        return this.ObjType;
    }

    public int getObjectStatus() {
        return this.ObjectStatus;
    }

    public String getPhoneNum() {
        return this.PhoneNum;
    }

    public String getPrincipal() {
        return this.Principal;
    }

    public String getPrincipalTel() {
        return this.PrincipalTel;
    }

    public String getRegisteredAddress() {
        return this.RegisteredAddress;
    }

    public int getRegisteredTownID() {
        return this.RegisteredTownID;
    }

    public int getReviewStatus() {
        return this.ReviewStatus;
    }

    public int getSSOUserID() {
        return this.SSOUserID;
    }

    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public String getTownName() {
        return this.TownName;
    }

    public String getUnifiedCode() {
        return this.UnifiedCode;
    }

    /**
     * This and the other setters assign the value as given with no checks, so null or empty
     * strings and any int are accepted.
     */
    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public void setBindFarmObjID(int BindFarmObjID) {
        this.BindFarmObjID = BindFarmObjID;
    }

    public void setCountyCode(String CountyCode) {
        this.CountyCode = CountyCode;
    }

    public void setDeclarationAndFarmerGuid(String DeclarationAndFarmerGuid) {
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
    }

    public void setDeclarationAndFarmerID(int DeclarationAndFarmerID) {
        this.DeclarationAndFarmerID = DeclarationAndFarmerID;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    public void setFarmerSign(String FarmerSign) {
        this.FarmerSign = FarmerSign;
    }

    public void setHomeAddress(String HomeAddress) {
        this.HomeAddress = HomeAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageJson(String ImageJson) {
        this.ImageJson = ImageJson;
    }

    public void setIsBigFarm(int IsBigFarm) {
        this.IsBigFarm = IsBigFarm;
    }

    public void setIsBlacklist(int IsBlacklist) {
        this.IsBlacklist = IsBlacklist;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public void setMyID(int MyID) {
        this.MyID = MyID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public void setObjectStatus(int ObjectStatus) {
        this.ObjectStatus = ObjectStatus;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public void setPrincipal(String Principal) {
        this.Principal = Principal;
    }

    public void setPrincipalTel(String PrincipalTel) {
        this.PrincipalTel = PrincipalTel;
    }

    public void setRegisteredAddress(String RegisteredAddress) {
        this.RegisteredAddress = RegisteredAddress;
    }

    public void setRegisteredTownID(int RegisteredTownID) {
        this.RegisteredTownID = RegisteredTownID;
    }

    public void setReviewStatus(int ReviewStatus) {
        this.ReviewStatus = ReviewStatus;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public void setUnifiedCode(String UnifiedCode) {
        this.UnifiedCode = UnifiedCode;
    }

    /**
     * Zero because the parcel holds only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag byte 0 stands for a null id with no long after it. Flag 1 is followed by the id, so
        // id 12 writes 1 then 12.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Each remaining field follows in declaration order. Inserting, removing or retyping a
        // field here without the same change at the matching place in the Parcel constructor
        // shifts every later read onto the wrong bytes.
        dest.writeInt(this.MyID);
        // writeString accepts null and readString returns it as null, so optional text fields need
        // no flag of their own.
        dest.writeString(this.DeclarationGuid);
        dest.writeString(this.DeclarationAndFarmerGuid);
        dest.writeInt(this.ObjID);
        dest.writeString(this.ObjName);
        dest.writeInt(this.SSOUserID);
        dest.writeInt(this.ObjType);
        dest.writeString(this.UnifiedCode);
        dest.writeString(this.LinkMan);
        dest.writeString(this.PhoneNum);
        dest.writeString(this.Principal);
        dest.writeString(this.PrincipalTel);
        dest.writeInt(this.ReviewStatus);
        dest.writeInt(this.RegisteredTownID);
        dest.writeInt(this.ObjectStatus);
        dest.writeInt(this.IsBlacklist);
        dest.writeString(this.HomeAddress);
        dest.writeString(this.ImageJson);
        dest.writeString(this.RegisteredAddress);
        dest.writeString(this.Address);
        dest.writeInt(this.Amount);
        dest.writeString(this.FarmerSign);
        dest.writeString(this.TownName);
        dest.writeInt(this.DeclarationAndFarmerID);
        dest.writeString(this.CountyCode);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.BindFarmObjID);
        dest.writeInt(this.IsBigFarm);
    }

    /**
     * Leaves every int at 0 and every string and the id null, for code that fills the bean with
     * setters.
     */
    public FarmerBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. It stays protected, so outside code rebuilds
     * beans through CREATOR.
     */
    protected FarmerBean(Parcel in) {
        byte tmpId = in.readByte();
        // Any flag other than 0 makes it read a long. After a 0 nothing is read, so the next read
        // is MyID.
        if (tmpId == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        // From here the reads mirror writeToParcel one for one, using readInt for ints and
        // readString for strings.
        this.MyID = in.readInt();
        this.DeclarationGuid = in.readString();
        this.DeclarationAndFarmerGuid = in.readString();
        this.ObjID = in.readInt();
        this.ObjName = in.readString();
        this.SSOUserID = in.readInt();
        this.ObjType = in.readInt();
        this.UnifiedCode = in.readString();
        this.LinkMan = in.readString();
        this.PhoneNum = in.readString();
        this.Principal = in.readString();
        this.PrincipalTel = in.readString();
        this.ReviewStatus = in.readInt();
        this.RegisteredTownID = in.readInt();
        this.ObjectStatus = in.readInt();
        this.IsBlacklist = in.readInt();
        this.HomeAddress = in.readString();
        this.ImageJson = in.readString();
        this.RegisteredAddress = in.readString();
        this.Address = in.readString();
        this.Amount = in.readInt();
        this.FarmerSign = in.readString();
        this.TownName = in.readString();
        this.DeclarationAndFarmerID = in.readInt();
        this.CountyCode = in.readString();
        this.TimeCreated = in.readString();
        this.BindFarmObjID = in.readInt();
        this.IsBigFarm = in.readInt();
    }

    /**
     * Android finds this public static field by name when it unparcels a FarmerBean.
     */
    public static final Creator<FarmerBean> CREATOR = new Creator<FarmerBean>() {
        @Override
        public FarmerBean createFromParcel(Parcel source) {
            return new FarmerBean(source);
        }

        @Override
        public FarmerBean[] newArray(int size) {
            // Only allocates a typed array of the requested size. Its slots stay null until they
            // are filled.
            return new FarmerBean[size];
        }
    };
}
