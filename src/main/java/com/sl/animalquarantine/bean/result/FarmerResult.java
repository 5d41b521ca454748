/*
 * Holds a farmer list response: status flags, a message, error text and a nested MyJsonModelBean
 * with a total and a list of FarmerBean entries. Both levels implement Parcelable so the response
 * can travel through an Android Parcel. The outer writeToParcel delegates to MyJsonModelBean,
 * which writes each FarmerBean and rebuilds it through FarmerBean.CREATOR on read. Each field also
 * has a setter that stores the value as given.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class FarmerResult implements Parcelable{

    /**
     * CurrentRoleMenuList and myErrorModelList are outside the parcel format, so a copy rebuilt
     * through CREATOR has them null even if they were set before writing.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;
    private MyJsonModelBean myJsonModel;

    /**
     * The read order matches writeToParcel: IsSuccess byte, IsExpired byte, Message, ErrorBody,
     * then the nested model. Changing one side without the other shifts every later read.
     */
    protected FarmerResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The class loader lets the Parcel create the stored MyJsonModelBean. A null model written
        // by writeParcelable is read back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<FarmerResult> CREATOR = new Creator<FarmerResult>() {
        @Override
        public FarmerResult createFromParcel(Parcel in) {
            return new FarmerResult(in);
        }

        @Override
        public FarmerResult[] newArray(int size) {
            return new FarmerResult[size];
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

    public void setCurrentRoleMenuList(Object currentRoleMenuList) {
        CurrentRoleMenuList = currentRoleMenuList;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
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
        private List<FarmerBean> myModel;

        /**
         * total must be read before the list because writeToParcel writes it first. A null list
         * written by writeTypedList is rebuilt as null.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(FarmerBean.CREATOR);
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

        public List<FarmerBean> getMyModel() {
            return myModel;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getMyModel.
         */
        public void setMyModel(List<FarmerBean> myModel) {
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
            // Each FarmerBean is written through its own writeToParcel, which has to stay in step
            // with the FarmerBean.CREATOR used in the constructor.
            dest.writeTypedList(myModel);
        }

    }
}
