/*
 * Holds a destination search response: status flags, a message, error text and a nested model with
 * a total and a list of MyModelBean entries. Each entry is a registered party with its region,
 * contact, identity and licence details. All three levels implement Parcelable, so the response
 * can pass through an Android Parcel. The outer class hands its model to MyJsonModelBean, which
 * writes and rebuilds each entry through MyModelBean's own writeToParcel and CREATOR. Apart from
 * setCountryGuid on an entry, the shown code has no way to change a field once it is built.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationSearchResult implements Parcelable {

    /**
     * CurrentRoleMenuList and myErrorModelList are neither written to nor read from the parcel, so
     * a copy rebuilt through CREATOR has both as null.
     */
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;
    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;


    /**
     * Reads in the order writeToParcel writes: two flag bytes, then Message, then ErrorBody, then
     * the nested model. If one side is reordered and the other is not, every later value is
     * misread. Any nonzero flag byte counts as true.
     */
    protected DestinationSearchResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The class loader lets the Parcel create the MyJsonModelBean named by writeParcelable. A
        // null model written there comes back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }


    public String getMessage() {
        return Message;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances. newArray supplies
     * typed arrays for parcelled collections.
     */
    public static final Creator<DestinationSearchResult> CREATOR = new Creator<DestinationSearchResult>() {
        @Override
        public DestinationSearchResult createFromParcel(Parcel in) {
            return new DestinationSearchResult(in);
        }

        @Override
        public DestinationSearchResult[] newArray(int size) {
            return new DestinationSearchResult[size];
        }
    };

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }



    public boolean isIsSuccess() {
        return IsSuccess;
    }



    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, which the != 0 test on
        // read turns back into the same value.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // The caller's flags are passed on unchanged to the nested model.
        dest.writeParcelable(myJsonModel, flags);
    }

    public static class MyJsonModelBean implements Parcelable {

        /**
         * total has no getter here; it is only carried through parceling.
         */
        private int total;
        private List<MyModelBean> myModel;


        /**
         * Reads total before the list because writeToParcel writes it first. createTypedArrayList
         * rebuilds each element with MyModelBean.CREATOR and returns null when a null list was
         * written.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeTypedList writes the element count and then each element through its own
            // writeToParcel, so the list order is kept.
            dest.writeTypedList(myModel);
        }

        public static class MyModelBean implements Parcelable {

            private int ObjID;
            private String ObjName;
            private int RegisteredProvinceID;
            private String ProvinceName;
            private int RegisteredCityID;
            private String CityName;
            private int RegisteredCountyID;
            private String CountyName;
            private int ObjType;
            private String PhoneNum;
            private String RegisteredAddress;
            private String IDCardNum;
            private String LicenseNum;
            private String CountryGuid;

            /**
             * Reads the fourteen fields in exactly the order writeToParcel writes them. ObjName
             * comes after CountyName here rather than after ObjID, so these two methods must
             * always be edited together.
             */
            protected MyModelBean(Parcel in) {
                ObjID = in.readInt();
                RegisteredProvinceID = in.readInt();
                ProvinceName = in.readString();
                RegisteredCityID = in.readInt();
                CityName = in.readString();
                RegisteredCountyID = in.readInt();
                CountyName = in.readString();
                ObjName = in.readString();
                ObjType = in.readInt();
                PhoneNum = in.readString();
                RegisteredAddress = in.readString();
                IDCardNum = in.readString();
                LicenseNum = in.readString();
                CountryGuid = in.readString();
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

            public String getCityName() {
                return CityName;
            }

            public String getCountryGuid() {
                return CountryGuid;
            }

            public String getCountyName() {
                return CountyName;
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            public String getLicenseNum() {
                return LicenseNum;
            }

            public int getObjID() {
                return ObjID;
            }

            public String getObjName() {
                return ObjName;
            }

            public int getObjType() {
                return ObjType;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public String getRegisteredAddress() {
                return RegisteredAddress;
            }

            public int getRegisteredCityID() {
                return RegisteredCityID;
            }

            public int getRegisteredCountyID() {
                return RegisteredCountyID;
            }

            public int getRegisteredProvinceID() {
                return RegisteredProvinceID;
            }

            /**
             * The only mutator on an entry. It attaches or replaces CountryGuid after the entry
             * has been built.
             */
            public void setCountryGuid(String countryGuid) {
                CountryGuid = countryGuid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ObjID);
                dest.writeInt(RegisteredProvinceID);
                dest.writeString(ProvinceName);
                dest.writeInt(RegisteredCityID);
                dest.writeString(CityName);
                dest.writeInt(RegisteredCountyID);
                dest.writeString(CountyName);
                dest.writeString(ObjName);
                dest.writeInt(ObjType);
                dest.writeString(PhoneNum);
                dest.writeString(RegisteredAddress);
                dest.writeString(IDCardNum);
                dest.writeString(LicenseNum);
                dest.writeString(CountryGuid);
            }

            /**
             * Builds an entry from the five values given. The region IDs and ObjType stay 0, and
             * ProvinceName, CityName, CountyName, RegisteredAddress and CountryGuid stay null
             * until CountryGuid is set.
             */
            public MyModelBean(int ObjID, String ObjName, String PhoneNum, String IDCardNum, String LicenseNum){
                this.ObjID = ObjID;
                this.ObjName = ObjName;
                this.PhoneNum = PhoneNum;
                this.IDCardNum = IDCardNum;
                this.LicenseNum = LicenseNum;
            }
        }
    }
}
