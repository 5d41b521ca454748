/*
 * Reply with success and expiry flags, a message, an error body, and a wrapper around a count and
 * one MyModelBean. It is Parcelable so it can travel through an Android Parcel, for example inside
 * a Bundle or an Intent. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, and the wrapper follows the same rule one level down.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.MyModelBean;

public class CarDetailResult implements Parcelable {

    private boolean IsSuccess;      //是否查询成功
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads in the exact order writeToParcel writes: two flag bytes, two strings, then the
     * wrapper. Swapping any step misreads every later field. Any non-zero byte counts as true.
     */
    protected CarDetailResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Uses the wrapper's class loader so the nested Parcelable type can be found. A wrapper
        // written as null comes back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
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
        // Each boolean goes out as one byte, 1 for true and 0 for false, matching the != 0 test on
        // read.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // Passes flags on so the nested write sees the same context as this one.
        dest.writeParcelable(myJsonModel, flags);
    }

    /**
     * Android recreates this type through this public static CREATOR field, and newArray builds
     * typed arrays of results.
     */
    public static final Creator<CarDetailResult> CREATOR = new Creator<CarDetailResult>() {
        @Override
        public CarDetailResult createFromParcel(Parcel in) {
            return new CarDetailResult(in);
        }

        @Override
        public CarDetailResult[] newArray(int size) {
            return new CarDetailResult[size];
        }
    };



    public static class MyJsonModelBean implements Parcelable{

        private int total;
        private MyModelBean myModel;



        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        /**
         * Reads total before myModel, mirroring writeToParcel below. MyModelBean must itself be
         * Parcelable for writeParcelable to compile.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.readParcelable(MyModelBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeParcelable(myModel, flags);
        }

        @Override
        public int describeContents() {
            return 0;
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

    }
}
