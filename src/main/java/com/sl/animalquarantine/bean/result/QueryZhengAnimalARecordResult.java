/*
 * Carries a response envelope whose payload is a count plus a list of AnimalABean records, with
 * both envelope and payload Parcelable so the result can be written to and rebuilt from an Android
 * Parcel. The outer writeToParcel writes the flags and strings, then hands the payload to
 * writeParcelable, which runs MyJsonModelBean.writeToParcel. The Parcel constructors read the same
 * sequence back through each CREATOR. Only getMyJsonModel and getMyModel are exposed, and there
 * are no setters.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.AnimalABean;

import java.util.List;

public class QueryZhengAnimalARecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;

    /**
     * Order must match writeToParcel. CurrentRoleMenuList and myErrorModelList are not parceled
     * and come back null.
     */
    protected QueryZhengAnimalARecordResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // A null myJsonModel written by writeParcelable reads back as null here.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<QueryZhengAnimalARecordResult> CREATOR = new Creator<QueryZhengAnimalARecordResult>() {
        @Override
        public QueryZhengAnimalARecordResult createFromParcel(Parcel in) {
            return new QueryZhengAnimalARecordResult(in);
        }

        @Override
        public QueryZhengAnimalARecordResult[] newArray(int size) {
            return new QueryZhengAnimalARecordResult[size];
        }
    };

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (IsSuccess ? 1 : 0));
        parcel.writeByte((byte) (IsExpired ? 1 : 0));
        parcel.writeString(Message);
        parcel.writeString(ErrorBody);
        parcel.writeParcelable(myJsonModel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<AnimalABean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Relies on AnimalABean.CREATOR reading exactly what AnimalABean writes for each list
            // entry. A null list round-trips as null.
            myModel = in.createTypedArrayList(AnimalABean.CREATOR);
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

        public List<AnimalABean> getMyModel() {
            return myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // total goes first because the constructor reads it with readInt before the list.
            parcel.writeInt(total);
            parcel.writeTypedList(myModel);
        }
    }
}
