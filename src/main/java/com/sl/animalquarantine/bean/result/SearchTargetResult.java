/*
 * Carries a success flag, an expiry flag, a message and error text around a nested count plus list
 * of records, and lets all of it cross Android component or process boundaries as a Parcel. At
 * each of the three levels, writeToParcel writes fields in a fixed order, and the matching
 * protected constructor, reached through CREATOR, reads them back in that same order. The outer
 * object writes its MyJsonModelBean with writeParcelable, which in turn writes its count and then
 * a typed list of MyModelBean records. Within this class, fields are assigned only in the parcel
 * constructors and are read through the getters.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchTargetResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Neither this field nor CurrentRoleMenuList is written to the Parcel, so an instance rebuilt
     * from a Parcel always has both set to null.
     */
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads in exactly the order writeToParcel writes: two flag bytes, two strings, then the
     * nested object. Reordering either side misaligns every later read. A byte of 0 reads as false
     * and any other value reads as true.
     */
    protected SearchTargetResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Passes the nested class's loader so the Parcel can instantiate MyJsonModelBean from the
        // class name that writeParcelable stored. A null written there reads back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * IsExpired and ErrorBody have no getter in this class.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    @Override
    public int describeContents() {
        // Zero declares that none of the parcelled values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, which matches the != 0
        // test in the constructor.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // Writes the class name before the content, or a null marker instead, so the reader needs
        // a class loader that can find MyJsonModelBean.
        dest.writeParcelable(myJsonModel, flags);
    }

    /**
     * Parcel looks up this public static field to rebuild instances. newArray lets it allocate
     * typed arrays of the requested size.
     */
    public static final Creator<SearchTargetResult> CREATOR = new Creator<SearchTargetResult>() {
        @Override
        public SearchTargetResult createFromParcel(Parcel in) {
            return new SearchTargetResult(in);
        }

        @Override
        public SearchTargetResult[] newArray(int size) {
            return new SearchTargetResult[size];
        }
    };

    /**
     * Holds a count and the record list. total is parcelled but has no getter, and nothing here
     * keeps it equal to the list's size.
     */
    public static class MyJsonModelBean implements Parcelable {
        private int total;

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        private List<MyModelBean> myModel;

        /**
         * createTypedArrayList needs the element type's CREATOR. When writeToParcel wrote a null
         * list, it yields null rather than an empty list.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(MyModelBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeTypedList writes the size and then each element without a class name, which is
            // why the reader must supply MyModelBean.CREATOR.
            dest.writeTypedList(myModel);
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

        /**
         * A flat record of 23 fields, all of them ints, doubles or strings, so it parcels without
         * any nested objects. ObjType and ReviewStatusName go through the Parcel but have no
         * getter.
         */
        public static class MyModelBean implements Parcelable {

            private int ObjID;
            private int ObjType;
            private String ObjName;
            private String LinkMan;
            private String PhoneNum;
            private String IDCardNum;
            private int RegisteredProvinceID;
            private String ProvinceName;
            private int RegisteredCityID;
            private String CityName;
            private int RegisteredCountyID;
            private String CountyName;
            private int RegisteredTownID;
            private String TownName;
            private String RegisteredAddress;
            private double ObjectX;
            private double ObjectY;
            private int AnimalType;
            private String AnimalTypeName;
            private int ActualInventory;
            private int ReviewStatus;
            private String ReviewStatusName;
            private String LivePhotos;

            /**
             * This order and the one in writeToParcel must match field for field. Ints, strings
             * and doubles are interleaved, so dropping or moving a single line on one side shifts
             * every later read onto the wrong bytes.
             */
            protected MyModelBean(Parcel in) {
                ObjID = in.readInt();
                ObjType = in.readInt();
                ObjName = in.readString();
                LinkMan = in.readString();
                PhoneNum = in.readString();
                IDCardNum = in.readString();
                RegisteredProvinceID = in.readInt();
                ProvinceName = in.readString();
                RegisteredCityID = in.readInt();
                CityName = in.readString();
                RegisteredCountyID = in.readInt();
                CountyName = in.readString();
                RegisteredTownID = in.readInt();
                TownName = in.readString();
                RegisteredAddress = in.readString();
                // Two doubles in a row. These and the int fields can never come back null, whereas
                // any string field may round-trip as null.
                ObjectX = in.readDouble();
                ObjectY = in.readDouble();
                AnimalType = in.readInt();
                AnimalTypeName = in.readString();
                ActualInventory = in.readInt();
                ReviewStatus = in.readInt();
                ReviewStatusName = in.readString();
                LivePhotos = in.readString();
            }

            public int getActualInventory() {
                return ActualInventory;
            }

            public int getAnimalType() {
                return AnimalType;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public String getCityName() {
                return CityName;
            }

            public String getCountyName() {
                return CountyName;
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public String getLivePhotos() {
                return LivePhotos;
            }

            public int getObjID() {
                return ObjID;
            }

            public String getObjName() {
                return ObjName;
            }

            public double getObjectX() {
                return ObjectX;
            }

            public double getObjectY() {
                return ObjectY;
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

            public int getRegisteredTownID() {
                return RegisteredTownID;
            }

            public int getReviewStatus() {
                return ReviewStatus;
            }

            public String getTownName() {
                return TownName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must mirror the constructor's sequence exactly. A new field has to be added at
                // the same position in both places.
                dest.writeInt(ObjID);
                dest.writeInt(ObjType);
                dest.writeString(ObjName);
                dest.writeString(LinkMan);
                dest.writeString(PhoneNum);
                dest.writeString(IDCardNum);
                dest.writeInt(RegisteredProvinceID);
                dest.writeString(ProvinceName);
                dest.writeInt(RegisteredCityID);
                dest.writeString(CityName);
                dest.writeInt(RegisteredCountyID);
                dest.writeString(CountyName);
                dest.writeInt(RegisteredTownID);
                dest.writeString(TownName);
                dest.writeString(RegisteredAddress);
                dest.writeDouble(ObjectX);
                dest.writeDouble(ObjectY);
                dest.writeInt(AnimalType);
                dest.writeString(AnimalTypeName);
                dest.writeInt(ActualInventory);
                dest.writeInt(ReviewStatus);
                dest.writeString(ReviewStatusName);
                dest.writeString(LivePhotos);
            }

            /**
             * Used by createTypedArrayList in MyJsonModelBean to rebuild each list element.
             */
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
        }
    }
}
