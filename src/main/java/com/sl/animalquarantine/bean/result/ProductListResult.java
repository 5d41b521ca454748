/*
 * Carries a response envelope whose payload is a count plus a list of ProductBean items, and makes
 * that tree Parcelable so it can be written to and rebuilt from an Android Parcel. Writing walks
 * down the tree: the envelope writes its flags and strings, then hands myJsonModel to
 * writeParcelable, which runs MyJsonModelBean.writeToParcel to write total and the typed
 * ProductBean list. Reading mirrors this through each CREATOR, so the read order in every Parcel
 * constructor must stay identical to the matching write order.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.ProductBean;

import java.util.List;

public class ProductListResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;

    /**
     * Reads in exactly the order writeToParcel writes: two flag bytes, Message, ErrorBody, then
     * the nested model. CurrentRoleMenuList and myErrorModelList are not in the parcel, so they
     * come back null.
     */
    protected ProductListResult(Parcel in) {
        // A boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Passing MyJsonModelBean's class loader lets readParcelable resolve the class name
        // written alongside it. A null myJsonModel on the writing side reads back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<ProductListResult> CREATOR = new Creator<ProductListResult>() {
        @Override
        public ProductListResult createFromParcel(Parcel in) {
            return new ProductListResult(in);
        }

        @Override
        public ProductListResult[] newArray(int size) {
            return new ProductListResult[size];
        }
    };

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

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (IsSuccess ? 1 : 0));
        parcel.writeByte((byte) (IsExpired ? 1 : 0));
        parcel.writeString(Message);
        parcel.writeString(ErrorBody);
        // The flags argument is passed through unchanged to the nested writeToParcel.
        parcel.writeParcelable(myJsonModel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<ProductBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Reads the element count and then each ProductBean via its CREATOR. A list written as
            // null comes back null; an empty list comes back as an empty ArrayList.
            myModel = in.createTypedArrayList(ProductBean.CREATOR);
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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ProductBean> getMyModel() {
            return myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            parcel.writeTypedList(myModel);
        }
    }
}
