/*
 * Carries a response envelope whose payload is a count plus a list of MyModelBean records, and
 * makes all three levels Parcelable. Each record holds IDs, a name, a phone number and
 * created/updated stamps. At each level, writeToParcel writes its own fields and then delegates
 * downward: the envelope to MyJsonModelBean through writeParcelable, and that bean to each
 * MyModelBean through writeTypedList. The Parcel constructors read the same sequence back through
 * the CREATOR fields. The three write/read pairs therefore share one byte layout and must be
 * changed together.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductOwnersResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;

    /**
     * Must match writeToParcel step for step: flag, flag, Message, ErrorBody, nested model.
     * CurrentRoleMenuList and myErrorModelList are left out of the layout, so an unparceled copy
     * has them null even when the sender had them set.
     */
    protected ProductOwnersResult(Parcel in) {
        // Booleans are stored as one byte; true is written as 1 and reads back true because 1 !=
        // 0.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * The Parcelable machinery looks up this public static CREATOR field to rebuild instances.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ProductOwnersResult> CREATOR = new Creator<ProductOwnersResult>() {
        @Override
        public ProductOwnersResult createFromParcel(Parcel in) {
            return new ProductOwnersResult(in);
        }

        @Override
        public ProductOwnersResult[] newArray(int size) {
            return new ProductOwnersResult[size];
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
        // Writes the bean's class name and then its own fields, so readParcelable on the receiving
        // side can pick MyJsonModelBean.CREATOR from that name.
        parcel.writeParcelable(myJsonModel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<MyModelBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // A null list is written by writeTypedList as a count of -1 and reads back here as
            // null, so getMyModel can return null after unparceling. A count of 0 yields an empty
            // list.
            myModel = in.createTypedArrayList(MyModelBean.CREATOR);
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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            // Writes the element count and then each MyModelBean through its writeToParcel, which
            // is what createTypedArrayList in the constructor expects to read.
            parcel.writeTypedList(myModel);
        }

        public static class MyModelBean implements Parcelable {

            /**
             * MyID, ObjID, ObjType, CreatedBy and UpdatedBy are ints and default to 0 when never
             * set. TimeCreated and TimeUpdated are kept as strings with no parsing here.
             */
            private int MyID;
            private int ObjID;
            private int ObjType;
            private String ObjName;
            private String PhoneNum;
            private String TimeCreated;
            private int CreatedBy;
            private String TimeUpdated;
            private int UpdatedBy;

            /**
             * Reads TimeUpdated and UpdatedBy before TimeCreated and CreatedBy, which differs from
             * the field declaration order but matches writeToParcel. Both pairs are string then
             * int, so reordering only one side would raise no error. For example, moving
             * TimeCreated first in this constructor alone would silently load the sender's
             * TimeUpdated value into TimeCreated.
             */
            protected MyModelBean(Parcel in) {
                MyID = in.readInt();
                ObjID = in.readInt();
                ObjType = in.readInt();
                ObjName = in.readString();
                PhoneNum = in.readString();
                TimeUpdated = in.readString();
                UpdatedBy = in.readInt();
                TimeCreated = in.readString();
                CreatedBy = in.readInt();
            }

            public static final Creator<MyModelBean> CREATOR = new Creator<MyModelBean>() {
                @Override
                public MyModelBean createFromParcel(Parcel in) {
                    return new MyModelBean(in);
                }

                @Override
                public MyModelBean[] newArray(int size) {
                    return new MyModelBean[size];
                }
            };

            public int getMyID() {
                return MyID;
            }

            public void setMyID(int MyID) {
                this.MyID = MyID;
            }

            public int getObjID() {
                return ObjID;
            }

            public void setObjID(int ObjID) {
                this.ObjID = ObjID;
            }

            public int getObjType() {
                return ObjType;
            }

            public void setObjType(int ObjType) {
                this.ObjType = ObjType;
            }

            public String getObjName() {
                return ObjName;
            }

            public void setObjName(String ObjName) {
                this.ObjName = ObjName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }

            public void setTimeCreated(String TimeCreated) {
                this.TimeCreated = TimeCreated;
            }

            public int getCreatedBy() {
                return CreatedBy;
            }

            public void setCreatedBy(int CreatedBy) {
                this.CreatedBy = CreatedBy;
            }

            public String getTimeUpdated() {
                return TimeUpdated;
            }

            public void setTimeUpdated(String TimeUpdated) {
                this.TimeUpdated = TimeUpdated;
            }

            public int getUpdatedBy() {
                return UpdatedBy;
            }

            public void setUpdatedBy(int UpdatedBy) {
                this.UpdatedBy = UpdatedBy;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(MyID);
                parcel.writeInt(ObjID);
                parcel.writeInt(ObjType);
                parcel.writeString(ObjName);
                parcel.writeString(PhoneNum);
                // This string/int/string/int tail has to stay in the same order as the reads in
                // the Parcel constructor above.
                parcel.writeString(TimeUpdated);
                parcel.writeInt(UpdatedBy);
                parcel.writeString(TimeCreated);
                parcel.writeInt(CreatedBy);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
