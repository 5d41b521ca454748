/*
 * Holds one earmark record linked to a declaration guid and a DeclarationAndFarmerGuid, which
 * EarmarkDaoHelper stores and queries, and which can be passed through an Android Parcel. Two
 * beans are equal when their Earmark numbers and DeclarationAndFarmerGuid strings match, whatever
 * their ids, statuses or times. writeToParcel and the Parcel constructor handle the same fields in
 * the same order, and CREATOR is how Android rebuilds a bean from a parcel.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class EarmarkBean implements Parcelable {
    static final long serialVersionUID = 44L;
    /**
     * Nullable key. In the parcel a leading flag byte, not a sentinel number, tells a null id
     * apart from a real value.
     */
    private Long id;

    private int DeclarationEarmarkID;
    private int ObjID;
    private String DeclarationGuid;
    private int ObjSSOUserID;
    private long Earmark;
    private int Status;
    private String StatusRemarks;
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;

    /**
     * 申报关联单的guid
     */
    private String DeclarationAndFarmerGuid;

    /**
     * Only Earmark and DeclarationAndFarmerGuid decide equality, so two beans with different ids
     * for the same earmark under the same guid are equal. Objects.equals treats two null guids as
     * matching, and instanceof rejects null and other types.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EarmarkBean)) return false;

        EarmarkBean other = (EarmarkBean) obj;
        return getEarmark() == other.getEarmark() &&
                Objects.equals(getDeclarationAndFarmerGuid(), other.getDeclarationAndFarmerGuid());
    }

    /**
     * Built from exactly the two fields that equals compares, so equal beans hash alike. Changing
     * either field while the bean is in a HashSet, or is a HashMap key, leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getDeclarationAndFarmerGuid(), getEarmark());
    }

    /**
     * Parameters follow the parcel order, with DeclarationAndFarmerGuid second, rather than the
     * order in which the fields are declared.
     */
    public EarmarkBean(Long id, String DeclarationAndFarmerGuid, int DeclarationEarmarkID, int ObjID,
                       String DeclarationGuid, int ObjSSOUserID, long Earmark, int Status, String StatusRemarks,
                       String TimeUpdated, int UpdatedBy, String TimeCreated, int CreatedBy) {
        this.id = id;
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
        this.DeclarationEarmarkID = DeclarationEarmarkID;
        this.ObjID = ObjID;
        this.DeclarationGuid = DeclarationGuid;
        this.ObjSSOUserID = ObjSSOUserID;
        this.Earmark = Earmark;
        this.Status = Status;
        this.StatusRemarks = StatusRemarks;
        this.TimeUpdated = TimeUpdated;
        this.UpdatedBy = UpdatedBy;
        this.TimeCreated = TimeCreated;
        this.CreatedBy = CreatedBy;
    }

    public int getCreatedBy() {
        return this.CreatedBy;
    }

    public String getDeclarationAndFarmerGuid() {
        return this.DeclarationAndFarmerGuid;
    }

    public int getDeclarationEarmarkID() {
        return this.DeclarationEarmarkID;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public long getEarmark() {
        return this.Earmark;
    }

    public Long getId() {
        return this.id;
    }

    public int getObjID() {
        return this.ObjID;
    }

    public int getObjSSOUserID() {
        return this.ObjSSOUserID;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getStatusRemarks() {
        return this.StatusRemarks;
    }

    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public String getTimeUpdated() {
        return this.TimeUpdated;
    }

    public int getUpdatedBy() {
        return this.UpdatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setDeclarationAndFarmerGuid(String DeclarationAndFarmerGuid) {
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
    }

    public void setDeclarationEarmarkID(int DeclarationEarmarkID) {
        this.DeclarationEarmarkID = DeclarationEarmarkID;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    public void setEarmark(long Earmark) {
        this.Earmark = Earmark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public void setObjSSOUserID(int ObjSSOUserID) {
        this.ObjSSOUserID = ObjSSOUserID;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusRemarks(String StatusRemarks) {
        this.StatusRemarks = StatusRemarks;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    /**
     * Zero because only primitives and strings are written, so the parcel carries no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte comes first: 0 means a null id and nothing follows, and 1 means a long
        // follows. For example, id 7 writes 1 then 7, while a null id writes only 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // The remaining fields go out in constructor order. The Parcel constructor must read them
        // back in exactly this sequence and with the same types, or every later field is misread.
        dest.writeString(this.DeclarationAndFarmerGuid);
        dest.writeInt(this.DeclarationEarmarkID);
        dest.writeInt(this.ObjID);
        dest.writeString(this.DeclarationGuid);
        dest.writeInt(this.ObjSSOUserID);
        dest.writeLong(this.Earmark);
        dest.writeInt(this.Status);
        dest.writeString(this.StatusRemarks);
        dest.writeString(this.TimeUpdated);
        dest.writeInt(this.UpdatedBy);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.CreatedBy);
    }

    /**
     * Leaves the ints and the long at 0 and the strings and id null, for callers that fill the
     * bean through setters.
     */
    public EarmarkBean() {
    }

    protected EarmarkBean(Parcel in) {
        byte tmpId = in.readByte();
        if (tmpId == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.DeclarationAndFarmerGuid = in.readString();
        this.DeclarationEarmarkID = in.readInt();
        this.ObjID = in.readInt();
        this.DeclarationGuid = in.readString();
        this.ObjSSOUserID = in.readInt();
        this.Earmark = in.readLong();
        this.Status = in.readInt();
        this.StatusRemarks = in.readString();
        this.TimeUpdated = in.readString();
        this.UpdatedBy = in.readInt();
        this.TimeCreated = in.readString();
        this.CreatedBy = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild beans. newArray only sizes a
     * typed array, and its slots stay null.
     */
    public static final Creator<EarmarkBean> CREATOR = new Creator<EarmarkBean>() {
        @Override
        public EarmarkBean createFromParcel(Parcel source) {
            return new EarmarkBean(source);
        }

        @Override
        public EarmarkBean[] newArray(int size) {
            return new EarmarkBean[size];
        }
    };
}
