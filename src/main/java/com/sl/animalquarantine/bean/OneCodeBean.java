/*
 * Pairs a code string with a Boolean selection flag and lets Android pass the pair between
 * components as a Parcel. The fields are written to the Parcel and read back in the same order:
 * the string first, then one flag byte.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OneCodeBean implements Parcelable {
   public String CodeInfo;
   /**
    * This is a Boolean wrapper, so it can be null. It starts as false unless a constructor or
    * setter changes it.
    */
   public Boolean isSelect=false;

    public String getCodeInfo() {
        return CodeInfo;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setCodeInfo(String codeInfo) {
        CodeInfo = codeInfo;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }


    public OneCodeBean(String CodeInfo, Boolean select){
        this.CodeInfo=CodeInfo;
        this.isSelect=select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CodeInfo);
        // The nullable Boolean is packed into a single byte: null becomes 0, true becomes 1 and
        // false becomes 2.
        dest.writeByte(this.isSelect == null ? (byte) 0 : this.isSelect ? (byte) 1 : (byte) 2);
    }

    public OneCodeBean() {
    }

    protected OneCodeBean(Parcel in) {
        this.CodeInfo = in.readString();
        byte tmpIsSelect = in.readByte();
        // Unpacks the flag byte. 0 gives null, 1 gives true, and any other value, such as 2, gives
        // false.
        this.isSelect = tmpIsSelect == 0 ? null : tmpIsSelect == 1;
    }

    public static final Parcelable.Creator<OneCodeBean> CREATOR = new Parcelable.Creator<OneCodeBean>() {
        @Override
        public OneCodeBean createFromParcel(Parcel source) {
            return new OneCodeBean(source);
        }

        @Override
        public OneCodeBean[] newArray(int size) {
            return new OneCodeBean[size];
        }
    };
}
