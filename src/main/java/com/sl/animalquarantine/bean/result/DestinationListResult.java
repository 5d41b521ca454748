/*
 * Models the reply listing saved destinations and lets it travel between Android components as a
 * Parcelable. The outer class writes its flags, message and error body, then nests
 * MyJsonModelBean, which writes a total and then each MyModelBean in turn; reading walks the same
 * chain through the three CREATOR fields. Each MyModelBean carries one destination's province,
 * city and county ids and names, its name, type, address, remarks and several integer codes. The
 * two Object fields at the top are not parcelled.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationListResult implements Parcelable {

    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;

    /**
     * Payload of the reply; it is parcelled last, after the four scalar fields.
     */
    private MyJsonModelBean myJsonModel;
    /**
     * Object-typed and left out of writeToParcel, so copies rebuilt from a Parcel have null here
     * and in CurrentRoleMenuList.
     */
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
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

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is success, expired, message, error body, model, and the Parcel constructor reads
        // the same sequence; a Parcel stores no field names, so reordering one side alone shifts
        // every later read. Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExpired ? (byte) 1 : (byte) 0);
        dest.writeString(this.Message);
        dest.writeString(this.ErrorBody);
        // writeParcelable records the class name before the contents, so a null model round-trips
        // as null.
        dest.writeParcelable(this.myJsonModel, flags);
    }

    /**
     * The class's only constructor, and protected, so code outside the package and its subclasses
     * gets instances through CREATOR.
     */
    protected DestinationListResult(Parcel in) {
        this.IsSuccess = in.readByte() != 0;
        this.IsExpired = in.readByte() != 0;
        this.Message = in.readString();
        this.ErrorBody = in.readString();
        // The nested class's loader is passed so readParcelable can resolve the class name it
        // finds in the parcel.
        this.myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray supplies the typed array
     * the framework asks for when it needs several of these.
     */
    public static final Creator<DestinationListResult> CREATOR = new Creator<DestinationListResult>() {
        @Override
        public DestinationListResult createFromParcel(Parcel source) {
            return new DestinationListResult(source);
        }

        @Override
        public DestinationListResult[] newArray(int size) {
            return new DestinationListResult[size];
        }
    };

    /**
     * Parcelable itself so the outer writeParcelable can nest it, with its own fixed write and
     * read order.
     */
    public static class MyJsonModelBean implements Parcelable {
        /**
         * Stored alongside the list; nothing here compares it with myModel.size(), so the two can
         * differ.
         */
        private int total;
        private List<MyModelBean> myModel;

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
        public void writeToParcel(Parcel dest, int flags) {
            // total goes first, then the list as a length followed by each element's writeToParcel
            // output; a null list is written as length -1 and read back as null.
            dest.writeInt(this.total);
            dest.writeTypedList(this.myModel);
        }

        protected MyJsonModelBean(Parcel in) {
            this.total = in.readInt();
            // Rebuilds each element through MyModelBean.CREATOR, so any change to MyModelBean's
            // field order must be made in both its writeToParcel and its Parcel constructor.
            this.myModel = in.createTypedArrayList(MyModelBean.CREATOR);
        }

        public static final Creator<MyJsonModelBean> CREATOR = new Creator<MyJsonModelBean>() {
            @Override
            public MyJsonModelBean createFromParcel(Parcel source) {
                return new MyJsonModelBean(source);
            }

            @Override
            public MyJsonModelBean[] newArray(int size) {
                return new MyJsonModelBean[size];
            }
        };

        /**
         * One saved destination. Ids and codes are primitive ints, so absent values read as 0,
         * while the names, address, remarks, in-province name and country guid are strings that
         * may be null.
         */
        public static class MyModelBean implements Parcelable {

            private int Id;
            /**
             * Province, city and county each come as an id plus a display name; each id and its
             * name are stored independently and never checked against each other.
             */
            private int DestinationProvinceID;
            private String ProvinceName;
            private int DestinationCityID;
            private String CityName;
            private int DestinationCountyID;
            private String CountyName;
            private String DestinationName;
            /**
             * DestinationType, ObjType and ReviewStatus are held as raw integers, with no mapping
             * to meanings in this class.
             */
            private int DestinationType;
            private String DestinationAddress;
            private String Remarks;
            private int ObjID;
            private int ObjType;
            /**
             * InProvince is an int code and InProvinceName a separate string; neither is derived
             * from the other here.
             */
            private int InProvince;
            private int ReviewStatus;
            private String InProvinceName;
            private String CountryGuid;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getDestinationProvinceID() {
                return DestinationProvinceID;
            }

            public void setDestinationProvinceID(int DestinationProvinceID) {
                this.DestinationProvinceID = DestinationProvinceID;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public int getDestinationCityID() {
                return DestinationCityID;
            }

            public void setDestinationCityID(int DestinationCityID) {
                this.DestinationCityID = DestinationCityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public int getDestinationCountyID() {
                return DestinationCountyID;
            }

            public void setDestinationCountyID(int DestinationCountyID) {
                this.DestinationCountyID = DestinationCountyID;
            }

            public String getCountyName() {
                return CountyName;
            }

            public void setCountyName(String CountyName) {
                this.CountyName = CountyName;
            }

            public String getDestinationName() {
                return DestinationName;
            }

            public void setDestinationName(String DestinationName) {
                this.DestinationName = DestinationName;
            }

            public int getDestinationType() {
                return DestinationType;
            }

            public void setDestinationType(int DestinationType) {
                this.DestinationType = DestinationType;
            }

            public String getDestinationAddress() {
                return DestinationAddress;
            }

            public void setDestinationAddress(String DestinationAddress) {
                this.DestinationAddress = DestinationAddress;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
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

            public int getInProvince() {
                return InProvince;
            }

            public void setInProvince(int InProvince) {
                this.InProvince = InProvince;
            }

            public int getReviewStatus() {
                return ReviewStatus;
            }

            public void setReviewStatus(int ReviewStatus) {
                this.ReviewStatus = ReviewStatus;
            }

            public String getInProvinceName() {
                return InProvinceName;
            }

            public void setInProvinceName(String InProvinceName) {
                this.InProvinceName = InProvinceName;
            }

            public String getCountryGuid() {
                return CountryGuid;
            }

            public void setCountryGuid(String CountryGuid) {
                this.CountryGuid = CountryGuid;
            }

            /**
             * Used by createTypedArrayList in MyJsonModelBean; it must keep the name CREATOR and
             * stay public static.
             */
            public static final Creator<MyModelBean> CREATOR = new Creator<MyModelBean>() {
                @Override
                public MyModelBean createFromParcel(Parcel source) {
                    return new MyModelBean(source);
                }

                @Override
                public MyModelBean[] newArray(int size) {
                    return new MyModelBean[size];
                }
            };

            /**
             * Public no-argument constructor, the only one besides the Parcel constructor, so code
             * can create an empty bean and fill it through the setters; every int starts at 0 and
             * every string at null.
             */
            public MyModelBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Seventeen values are written, ints and strings interleaved in declaration order,
                // and the reader depends on that exact sequence. If the constructor read
                // DestinationCityID before ProvinceName, it would take the string's stored length
                // as the city id and misread every field after it.
                dest.writeInt(this.Id);
                dest.writeInt(this.DestinationProvinceID);
                // writeString accepts null and readString returns null for it, so unset strings
                // survive the round trip as null.
                dest.writeString(this.ProvinceName);
                dest.writeInt(this.DestinationCityID);
                dest.writeString(this.CityName);
                dest.writeInt(this.DestinationCountyID);
                dest.writeString(this.CountyName);
                dest.writeString(this.DestinationName);
                dest.writeInt(this.DestinationType);
                dest.writeString(this.DestinationAddress);
                dest.writeString(this.Remarks);
                dest.writeInt(this.ObjID);
                dest.writeInt(this.ObjType);
                dest.writeInt(this.InProvince);
                dest.writeInt(this.ReviewStatus);
                dest.writeString(this.InProvinceName);
                dest.writeString(this.CountryGuid);
            }

            /**
             * Mirrors writeToParcel one read per write; adding a field means adding a write and a
             * read at the same position in both methods.
             */
            protected MyModelBean(Parcel in) {
                this.Id = in.readInt();
                this.DestinationProvinceID = in.readInt();
                this.ProvinceName = in.readString();
                this.DestinationCityID = in.readInt();
                this.CityName = in.readString();
                this.DestinationCountyID = in.readInt();
                this.CountyName = in.readString();
                this.DestinationName = in.readString();
                this.DestinationType = in.readInt();
                this.DestinationAddress = in.readString();
                this.Remarks = in.readString();
                this.ObjID = in.readInt();
                this.ObjType = in.readInt();
                this.InProvince = in.readInt();
                this.ReviewStatus = in.readInt();
                this.InProvinceName = in.readString();
                this.CountryGuid = in.readString();
            }
        }
    }
}
