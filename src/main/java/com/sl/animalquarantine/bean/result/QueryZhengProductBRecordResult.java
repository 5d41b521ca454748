/*
 * Carries a server reply whose payload is a list of ProductBBean records with an int total,
 * implemented as a Parcelable so Android can move it between components. writeToParcel writes the
 * two flags, the two strings and the nested MyJsonModelBean, and the protected constructor reached
 * through CREATOR reads them back in the same sequence. The nested bean writes total and then the
 * list with writeTypedList; its constructor reads them back with readInt and createTypedArrayList
 * using ProductBBean.CREATOR, so no per-element class name is stored and every element is rebuilt
 * as a ProductBBean.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.ProductBBean;

import java.util.List;

public class QueryZhengProductBRecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Neither Object field is written in writeToParcel, so both are null on instances created by
     * CREATOR.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    protected QueryZhengProductBRecordResult(Parcel in) {
        // A byte of 0 means false and any other value means true; the writer produces 1 for true.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Read last, matching writeToParcel; readParcelable uses the class name written by
        // writeParcelable, and a null nested bean is read back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<QueryZhengProductBRecordResult> CREATOR = new Creator<QueryZhengProductBRecordResult>() {
        @Override
        public QueryZhengProductBRecordResult createFromParcel(Parcel in) {
            return new QueryZhengProductBRecordResult(in);
        }

        @Override
        public QueryZhengProductBRecordResult[] newArray(int size) {
            return new QueryZhengProductBRecordResult[size];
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

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        /**
         * total is set separately from this list and is not checked against its size, so total 100
         * with 20 items is preserved as 100 and 20.
         */
        private List<ProductBBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // createTypedArrayList first reads the element count, returning null if the writer
            // stored -1 for a null list, then reads a presence flag per element so null entries
            // come back null.
            myModel = in.createTypedArrayList(ProductBBean.CREATOR);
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

        public List<ProductBBean> getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(List<ProductBBean> myModel) {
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
            // Must follow total so the constructor's readInt sees the int before the list count;
            // each element is written by its own writeToParcel without its class name.
            dest.writeTypedList(myModel);
        }
    }
}
