/*
 * Holds a registered target, including its name, contacts, ID card, region IDs, address,
 * coordinates, animal type, inventory and verification code. It can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order, and Android uses CREATOR to rebuild instances through that
 * constructor.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetBean implements Parcelable {

    private int ObjID;
    private int ObjType;
    private String ObjName;
    private String LinkMan;
    private String PhoneNum;
    private String IDCardNum;
    private int RegisteredProvinceID;
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredTownID;
    private String RegisteredAddress;
    private double ObjectX;
    private double ObjectY;
    private int AnimalType;
    private int ActualInventory;
    private int VerificationCode;
    private String RegisteredVillage;
    /**
     * Assigns all 17 fields straight from the arguments. The argument order puts RegisteredVillage
     * last, which differs from the parcel order.
     */
    public TargetBean(int objID, int objType, String objName, String linkMan, String phoneNum, String IDCardNum, int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID, String registeredAddress, double objectX, double objectY, int animalType, int actualInventory, int verificationCode, String registeredVillage) {
        ObjID = objID;
        ObjType = objType;
        ObjName = objName;
        LinkMan = linkMan;
        PhoneNum = phoneNum;
        this.IDCardNum = IDCardNum;
        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        RegisteredAddress = registeredAddress;
        ObjectX = objectX;
        ObjectY = objectY;
        AnimalType = animalType;
        ActualInventory = actualInventory;
        this.VerificationCode = verificationCode;
        RegisteredVillage = registeredVillage;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ObjID);
        parcel.writeInt(ObjType);
        parcel.writeString(ObjName);
        parcel.writeString(LinkMan);
        parcel.writeString(PhoneNum);
        parcel.writeString(IDCardNum);
        parcel.writeInt(RegisteredProvinceID);
        parcel.writeInt(RegisteredCityID);
        parcel.writeInt(RegisteredCountyID);
        parcel.writeInt(RegisteredTownID);
        parcel.writeString(RegisteredAddress);
        // RegisteredVillage is written right after RegisteredAddress, ahead of the coordinates.
        // The reading constructor follows the same order, and moving either side alone would shift
        // every later value.
        parcel.writeString(RegisteredVillage);

        // Coordinates are written as doubles; reading them with readInt or at another position
        // would misread every value that follows.
        parcel.writeDouble(ObjectX);
        parcel.writeDouble(ObjectY);
        parcel.writeInt(AnimalType);
        parcel.writeInt(ActualInventory);
        parcel.writeInt(VerificationCode);

    }

    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel in) {
            return new TargetBean(in);
        }

        @Override
        public TargetBean[] newArray(int size) {
            return new TargetBean[size];
        }
    };

    /**
     * Reads back exactly the sequence that was written: two ints, four Strings, four ints, two
     * Strings, two doubles and three ints.
     */
    protected TargetBean(Parcel in) {
        ObjID = in.readInt();
        ObjType = in.readInt();
        ObjName = in.readString();
        LinkMan = in.readString();
        PhoneNum = in.readString();
        IDCardNum = in.readString();
        RegisteredProvinceID = in.readInt();
        RegisteredCityID = in.readInt();
        RegisteredCountyID = in.readInt();
        RegisteredTownID = in.readInt();
        RegisteredAddress = in.readString();
        RegisteredVillage = in.readString();
        ObjectX = in.readDouble();
        ObjectY = in.readDouble();
        AnimalType = in.readInt();
        ActualInventory = in.readInt();
        VerificationCode = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
