/*
 * Wraps a server reply listing declaration records: success and expiry flags, a message, an error
 * body, and a MyJsonModelBean holding a total and a list of DeclarationResult bundles. The outer
 * class and MyJsonModelBean are both Parcelable, so the outer parcel nests the inner one, which in
 * turn writes each DeclarationResult through that class's own writeToParcel. The two Object fields
 * are not written to the parcel, so they are null on any copy rebuilt from one.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeclareRecordResult implements Parcelable {

    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;

    private MyJsonModelBean myJsonModel;
    /**
     * Untyped so any JSON shape fits; because it is not parcelled, only the instance it was parsed
     * into keeps it, and the same holds for CurrentRoleMenuList.
     */
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 or 0, and the constructor treats any non-zero byte
        // as true. Field order is success, expired, message, error body, model, and the
        // constructor must read in exactly that order.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExpired ? (byte) 1 : (byte) 0);
        dest.writeString(this.Message);
        dest.writeString(this.ErrorBody);
        // writeParcelable stores the class name before the contents, so a null model is written as
        // null and read back as null.
        dest.writeParcelable(this.myJsonModel, flags);
    }

    /**
     * The only constructor, and protected, so code outside this package and its subclasses obtains
     * instances through CREATOR.
     */
    protected DeclareRecordResult(Parcel in) {
        this.IsSuccess = in.readByte() != 0;
        this.IsExpired = in.readByte() != 0;
        this.Message = in.readString();
        this.ErrorBody = in.readString();
        this.myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeclareRecordResult> CREATOR = new Parcelable.Creator<DeclareRecordResult>() {
        @Override
        public DeclareRecordResult createFromParcel(Parcel source) {
            return new DeclareRecordResult(source);
        }

        @Override
        public DeclareRecordResult[] newArray(int size) {
            return new DeclareRecordResult[size];
        }
    };

    public static class MyJsonModelBean implements Parcelable {
        private int total;
        /**
         * Each element is rebuilt through DeclarationResult.CREATOR, which reads its declaration,
         * farmer, earmark and batch lists in turn.
         */
        private List<DeclarationResult> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DeclarationResult> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<DeclarationResult> myModel) {
            this.myModel = myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // total is written before the list and read back first; it is its own value and is not
            // recomputed from myModel.size().
            dest.writeInt(this.total);
            dest.writeTypedList(this.myModel);
        }

        protected MyJsonModelBean(Parcel in) {
            this.total = in.readInt();
            this.myModel = in.createTypedArrayList(DeclarationResult.CREATOR);
        }

        public static final Creator<MyJsonModelBean> CREATOR = new Creator<MyJsonModelBean>() {
            @Override
            public MyJsonModelBean createFromParcel(Parcel source) {
                return new MyJsonModelBean(source);
            }

            @Override
            public MyJsonModelBean[] newArray(int size) {
                return new MyJsonModelBean[size];
            }
        };
    }
}
