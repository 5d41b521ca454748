/*
 * Holds one earmark tied to a declaration and an object ID, with audit fields, and lets Android
 * pass it as a Parcel. The public constructor fills all six fields, and the setters change them
 * singly. writeToParcel and the Parcel constructor carry the same six values out and back in one
 * fixed order.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class DeclarationEarmarkModelBean implements Parcelable {
    private String DeclarationGuid;
    private String CreatedBy;
    private String GUID;
    private String UpdatedBy;
    private String Earmark;
    private int ObjectID;

    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * Returns DeclarationGuid under the name DeclarationID; setDeclarationID is its matching
     * setter.
     */
    public String getDeclarationID() {
        return DeclarationGuid;
    }

    public String getEarmark() {
        return Earmark;
    }

    public String getID() {
        return GUID;
    }

    public int getObjectID() {
        return ObjectID;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setDeclarationID(String declarationID) {
        DeclarationGuid = declarationID;
    }

    public void setEarmark(String earmark) {
        Earmark = earmark;
    }

    public void setID(String ID) {
        this.GUID = ID;
    }

    public void setObjectID(int objectID) {
        ObjectID = objectID;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    /**
     * Arguments follow the parcel order rather than the field declaration order. Any of the five
     * String parameters can be swapped without a compile error.
     */
    public DeclarationEarmarkModelBean(String ID, String declarationID, int objectID, String earmark, String updatedBy, String createdBy) {
        GUID = ID;
        DeclarationGuid = declarationID;
        ObjectID = objectID;
        Earmark = earmark;
        UpdatedBy = updatedBy;
        CreatedBy = createdBy;
    }


    @Override
    public String toString() {
        return "DeclarationEarmarkModelBean{" +
                "ID='" + GUID + '\'' +
                ", DeclarationID='" + DeclarationGuid + '\'' +
                ", ObjectID=" + ObjectID +
                ", Earmark='" + Earmark + '\'' +
                ", UpdatedBy='" + UpdatedBy + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (GUID, DeclarationGuid, ObjectID, Earmark, UpdatedBy, CreatedBy) is the
        // order the Parcel constructor reads by. A Parcel keeps no names, so reordering only one
        // side shifts every later value; for example, Earmark would be read into UpdatedBy.
        dest.writeString(this.GUID);
        dest.writeString(this.DeclarationGuid);
        dest.writeInt(this.ObjectID);
        dest.writeString(this.Earmark);
        dest.writeString(this.UpdatedBy);
        dest.writeString(this.CreatedBy);
    }

    /**
     * Reads back in the written order. The single readInt lands on ObjectID because ObjectID was
     * the third value written.
     */
    protected DeclarationEarmarkModelBean(Parcel in) {
        this.GUID = in.readString();
        this.DeclarationGuid = in.readString();
        this.ObjectID = in.readInt();
        this.Earmark = in.readString();
        this.UpdatedBy = in.readString();
        this.CreatedBy = in.readString();
    }

    /**
     * The static field must be named CREATOR for Android to rebuild this bean from a Parcel.
     */
    public static final Creator<DeclarationEarmarkModelBean> CREATOR = new Creator<DeclarationEarmarkModelBean>() {
        @Override
        public DeclarationEarmarkModelBean createFromParcel(Parcel source) {
            return new DeclarationEarmarkModelBean(source);
        }

        @Override
        public DeclarationEarmarkModelBean[] newArray(int size) {
            return new DeclarationEarmarkModelBean[size];
        }
    };
}
