/*
 * Wraps a server reply whose payload is a list of AnimalBBean records plus an int total, in a form
 * Android can pass through a Parcel. The outer class writes two flags, two strings and its
 * MyJsonModelBean in a fixed order, and its protected constructor, invoked by CREATOR, reads them
 * back in that order. The nested bean writes total and then the list as a typed list, so list
 * elements are rebuilt through AnimalBBean.CREATOR rather than by class name.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.AnimalBBean;

import java.util.List;

public class QueryZhengAnimalBRecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * These two Object fields can be set but are never written in writeToParcel, so they are null
     * on any instance created from a Parcel.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    protected QueryZhengAnimalBRecordResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The nested bean is read last to mirror writeToParcel, where it is written after the two
        // strings.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<QueryZhengAnimalBRecordResult> CREATOR = new Creator<QueryZhengAnimalBRecordResult>() {
        @Override
        public QueryZhengAnimalBRecordResult createFromParcel(Parcel in) {
            return new QueryZhengAnimalBRecordResult(in);
        }

        @Override
        public QueryZhengAnimalBRecordResult[] newArray(int size) {
            return new QueryZhengAnimalBRecordResult[size];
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
        // True becomes byte 1 and false becomes byte 0; the constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    public static class MyJsonModelBean implements Parcelable{

        private int total;
        /**
         * total is stored independently of this list: a bean set to total 50 with 10 items still
         * reports 50 and size 10 after a round trip.
         */
        private List<AnimalBBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // createTypedArrayList reads the count first and returns null when the writer recorded
            // -1 for a null list; each element is preceded by a presence flag, so null elements
            // come back as null.
            myModel = in.createTypedArrayList(AnimalBBean.CREATOR);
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

        public List<AnimalBBean> getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(List<AnimalBBean> myModel) {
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
            // writeTypedList calls each element's own writeToParcel without recording its class,
            // so every element is read back as a plain AnimalBBean.
            dest.writeTypedList(myModel);
        }
    }
}
