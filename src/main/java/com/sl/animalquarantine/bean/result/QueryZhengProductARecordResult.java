/*
 * Represents a server reply whose payload is a list of ProductABean records with an int total,
 * packaged as a Parcelable for passing between Android components. The outer writeToParcel emits
 * the two flags, the two strings and the nested MyJsonModelBean, and the protected constructor
 * behind CREATOR reads them back in exactly that sequence. The nested bean writes total first and
 * then the list through writeTypedList, so each element is rebuilt by ProductABean.CREATOR and
 * must be an exact ProductABean to survive the trip unchanged.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.ProductABean;

import java.util.List;

public class QueryZhengProductARecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Both Object fields are skipped by writeToParcel, so an instance produced by CREATOR has them
     * null even when the original had values.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    protected QueryZhengProductARecordResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        // The expiry flag is read second because writeToParcel writes it right after the success
        // flag; any nonzero byte is taken as true.
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // readParcelable with this class loader finds MyJsonModelBean from the class name written
        // by writeParcelable and returns null if the sender wrote null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<QueryZhengProductARecordResult> CREATOR = new Creator<QueryZhengProductARecordResult>() {
        @Override
        public QueryZhengProductARecordResult createFromParcel(Parcel in) {
            return new QueryZhengProductARecordResult(in);
        }

        @Override
        public QueryZhengProductARecordResult[] newArray(int size) {
            return new QueryZhengProductARecordResult[size];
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
         * The list size and total are unrelated in this code: total 30 with an empty list is read
         * back as total 30 and size 0.
         */
        private List<ProductABean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // The count is read before the elements; a count of -1, written for a null list, makes
            // createTypedArrayList return null, and each element's presence flag lets null entries
            // come back as null.
            myModel = in.createTypedArrayList(ProductABean.CREATOR);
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

        public List<ProductABean> getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(List<ProductABean> myModel) {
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
            // Written after total to match the constructor's order; elements are written without
            // their class names, so subclasses lose their extra state.
            dest.writeTypedList(myModel);
        }
    }
}
