/*
 * Holds one farmer entry tied to a declaration (object, animal type, amount, address, X and Y
 * coordinates, audit fields) and lets Android pass it between components as a Parcel. The public
 * constructor fills all eleven fields, and the setters change them one by one. writeToParcel and
 * the Parcel constructor move the same eleven values out and back in one fixed order, read through
 * the CREATOR field.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class DeclarationAndFarmerModelBean implements Parcelable {
    private int Amount;
    private int AnimalType;
    private String DeclarationGuid;
    private String CreatedBy;
    private String GUID;
    private String UpdatedBy;
    private String Address;
    private String ObjectName;

    public String getAddress() {
        return Address;
    }

    public int getAmount() {
        return Amount;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * Returns DeclarationGuid. The accessor name and the toString label say DeclarationID, but the
     * backing field is DeclarationGuid, and setDeclarationID is the matching setter.
     */
    public String getDeclarationID() {
        return DeclarationGuid;
    }

    public double getFarmerX() {
        return FarmerX;
    }

    public double getFarmerY() {
        return FarmerY;
    }

    /**
     * Returns GUID under the name ID, paired with setID.
     */
    public String getID() {
        return GUID;
    }

    public int getObjectID() {
        return ObjectID;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setAnimalType(int animalType) {
        AnimalType = animalType;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setDeclarationID(String declarationID) {
        DeclarationGuid = declarationID;
    }

    public void setFarmerX(double farmerX) {
        FarmerX = farmerX;
    }

    public void setFarmerY(double farmerY) {
        FarmerY = farmerY;
    }

    public void setID(String ID) {
        this.GUID = ID;
    }

    public void setObjectID(int objectID) {
        ObjectID = objectID;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    /**
     * These three fields are declared after the methods that use them. Java resolves fields
     * regardless of where they are declared, so moving them changes nothing.
     */
    private double FarmerX;
    private double FarmerY;
    private int ObjectID;

    /**
     * Argument order matches the order writeToParcel uses, not the field declaration order.
     * Swapping ID with declarationID, or farmerX with farmerY, compiles without error because the
     * types match.
     */
    public DeclarationAndFarmerModelBean(String ID, String declarationID, int objectID, String objectName, int animalType, int amount, String address, double farmerX, double farmerY, String updatedBy, String createdBy) {
        GUID = ID;
        DeclarationGuid = declarationID;
        ObjectID = objectID;
        ObjectName = objectName;
        AnimalType = animalType;
        Amount = amount;
        Address = address;
        FarmerX = farmerX;
        FarmerY = farmerY;
        UpdatedBy = updatedBy;
        CreatedBy = createdBy;
    }

    @Override
    public String toString() {
        return "DeclarationAndFarmerModelBean{" +
                "ID='" + GUID + '\'' +
                ", DeclarationID='" + DeclarationGuid + '\'' +
                ", ObjectID=" + ObjectID +
                ", ObjectName='" + ObjectName + '\'' +
                ", AnimalType=" + AnimalType +
                ", Amount=" + Amount +
                ", Address='" + Address + '\'' +
                ", FarmerX=" + FarmerX +
                ", FarmerY=" + FarmerY +
                ", UpdatedBy='" + UpdatedBy + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values in a fixed order: strings and ints interleaved, two doubles, then
        // the two audit strings. A Parcel stores no field names, so the Parcel constructor must
        // read the same types in exactly this order. A new field must be added at the same
        // position in both.
        dest.writeString(this.GUID);
        dest.writeString(this.DeclarationGuid);
        dest.writeInt(this.ObjectID);
        dest.writeString(this.ObjectName);
        dest.writeInt(this.AnimalType);
        dest.writeInt(this.Amount);
        dest.writeString(this.Address);
        dest.writeDouble(this.FarmerX);
        dest.writeDouble(this.FarmerY);
        dest.writeString(this.UpdatedBy);
        dest.writeString(this.CreatedBy);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. For example, the first readInt
     * returns ObjectID because ObjectID was the third value written. Strings written as null read
     * back as null.
     */
    protected DeclarationAndFarmerModelBean(Parcel in) {
        this.GUID = in.readString();
        this.DeclarationGuid = in.readString();
        this.ObjectID = in.readInt();
        this.ObjectName = in.readString();
        this.AnimalType = in.readInt();
        this.Amount = in.readInt();
        this.Address = in.readString();
        this.FarmerX = in.readDouble();
        this.FarmerY = in.readDouble();
        this.UpdatedBy = in.readString();
        this.CreatedBy = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild the bean from a
     * Parcel and to allocate arrays of it.
     */
    public static final Creator<DeclarationAndFarmerModelBean> CREATOR = new Creator<DeclarationAndFarmerModelBean>() {
        @Override
        public DeclarationAndFarmerModelBean createFromParcel(Parcel source) {
            return new DeclarationAndFarmerModelBean(source);
        }

        @Override
        public DeclarationAndFarmerModelBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new DeclarationAndFarmerModelBean[size];
        }
    };
}
