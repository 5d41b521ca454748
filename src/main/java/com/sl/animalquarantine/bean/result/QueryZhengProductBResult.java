/*
 * Carries a server reply holding success and expiry flags, message and error text, and a nested
 * model with a count and one ProductBBean, and lets it travel between Android components as a
 * Parcelable. The outer writeToParcel writes two flag bytes, two strings, then the nested bean,
 * and the Parcel constructor reads them back in that same order. The nested bean writes its total
 * and then its ProductBBean the same way. CurrentRoleMenuList and myErrorModelList are not
 * written, so after unparceling they hold null.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.ProductBBean;

public class QueryZhengProductBResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private Object CurrentRoleMenuList;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;


    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later field. A flag byte of 1 reads back as true because any non-zero byte
     * counts as true.
     */
    protected QueryZhengProductBResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when it unparcels, so it must stay public, static, final
     * and named CREATOR. newArray only allocates an empty array of the given size.
     */
    public static final Creator<QueryZhengProductBResult> CREATOR = new Creator<QueryZhengProductBResult>() {
        @Override
        public QueryZhengProductBResult createFromParcel(Parcel in) {
            return new QueryZhengProductBResult(in);
        }

        @Override
        public QueryZhengProductBResult[] newArray(int size) {
            return new QueryZhengProductBResult[size];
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
        // A null nested model is written as a null marker and reads back as null.
        dest.writeParcelable(myJsonModel, flags);
    }

    public static class MyJsonModelBean implements Parcelable{

        private int total;
        private ProductBBean myModel;

        /**
         * Follows the same order as writeToParcel below: total first, then the ProductBBean, which
         * is loaded with its own class loader.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.readParcelable(ProductBBean.class.getClassLoader());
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

        public ProductBBean getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(ProductBBean myModel) {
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
            dest.writeParcelable(myModel, flags);
        }
    }
}
