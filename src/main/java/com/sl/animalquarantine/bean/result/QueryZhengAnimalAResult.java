/*
 * Holds one decoded server reply whose payload is a single AnimalABean plus an int total, and lets
 * it cross Android component boundaries as a Parcelable. Reading and writing form a pair:
 * writeToParcel emits the two flags, the two strings and the nested MyJsonModelBean in a fixed
 * order, and the protected constructor, reached through CREATOR, consumes them in that same order.
 * The nested bean repeats this pattern for its own two fields, so a field added to either class
 * must be added to both its writer and its reader at the same position.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.AnimalABean;

public class QueryZhengAnimalAResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Both Object-typed fields are kept by their setters but left out of writeToParcel, so a copy
     * rebuilt from a Parcel always has them null.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    protected QueryZhengAnimalAResult(Parcel in) {
        // Each flag travels as one byte, and any nonzero byte reads as true, so the 1 written for
        // a true flag comes back true.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored;
        // a null model written by the sender comes back null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<QueryZhengAnimalAResult> CREATOR = new Creator<QueryZhengAnimalAResult>() {
        @Override
        public QueryZhengAnimalAResult createFromParcel(Parcel in) {
            return new QueryZhengAnimalAResult(in);
        }

        @Override
        public QueryZhengAnimalAResult[] newArray(int size) {
            // Returns an array of nulls sized for Parcel's typed-array reads; createFromParcel
            // fills the entries.
            return new QueryZhengAnimalAResult[size];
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
        // Zero because neither this object nor its nested bean writes file descriptors.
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
     * Pairs an int total with one AnimalABean; total is kept exactly as set and is not derived
     * from the model.
     */
    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private AnimalABean myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Read after total because writeToParcel writes total first; swapping either side
            // would read the model's bytes as the int.
            myModel = in.readParcelable(AnimalABean.class.getClassLoader());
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

        public AnimalABean getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(AnimalABean myModel) {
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
