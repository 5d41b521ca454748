/*
 * Carries a server reply whose payload is one AnimalBBean and an int total, and makes it a
 * Parcelable so Android can pass it between components. writeToParcel writes the success and
 * expiry flags, the message and error strings, then the nested MyJsonModelBean; the protected
 * constructor, called from CREATOR, reads the same items in the same order. MyJsonModelBean
 * handles its own total and model the same way, so the byte layout of each class depends on its
 * writer and reader staying aligned field by field.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.AnimalBBean;

public class QueryZhengAnimalBResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Neither Object field appears in writeToParcel, so after a parcel round trip both are null
     * regardless of what the sender set.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    protected QueryZhengAnimalBResult(Parcel in) {
        // Flags are read as single bytes; a byte of 1 or any other nonzero value gives true, and 0
        // gives false.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * Android's Parcel looks up this static field by name when rebuilding the object, so it must
     * stay public, static and final under the name CREATOR.
     */
    public static final Creator<QueryZhengAnimalBResult> CREATOR = new Creator<QueryZhengAnimalBResult>() {
        @Override
        public QueryZhengAnimalBResult createFromParcel(Parcel in) {
            return new QueryZhengAnimalBResult(in);
        }

        @Override
        public QueryZhengAnimalBResult[] newArray(int size) {
            return new QueryZhengAnimalBResult[size];
        }
    };

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public String getMessage() {
        return Message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    /**
     * Holds an int total beside one AnimalBBean; total is whatever was set and is not computed
     * from the model.
     */
    public static class MyJsonModelBean implements Parcelable{

        private int total;
        private AnimalBBean myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Uses AnimalBBean's class loader to resolve the class name stored by writeParcelable;
            // a model written as null is read back as null.
            myModel = in.readParcelable(AnimalBBean.class.getClassLoader());
        }

        public static final Creator<MyJsonModelBean> CREATOR = new Creator<MyJsonModelBean>() {
            @Override
            public MyJsonModelBean createFromParcel(Parcel in) {
                return new MyJsonModelBean(in);
            }

            @Override
            public MyJsonModelBean[] newArray(int size) {
                return new MyJsonModelBean[size];
            }
        };

        public AnimalBBean getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(AnimalBBean myModel) {
            this.myModel = myModel;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeParcelable records the model's class name before its fields, which
            // readParcelable in the constructor needs to pick the right creator.
            dest.writeParcelable(myModel, flags);
        }
    }
}
