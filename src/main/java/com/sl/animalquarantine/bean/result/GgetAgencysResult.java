/*
 * Holds a result envelope whose payload is a list of agencies and lets the whole tree pass through
 * an Android Parcel. Each agency has IDs for its province, city, county and town plus a list of
 * jurisdiction regions. Every level implements Parcelable the same way: a protected constructor
 * reads fields from the Parcel, writeToParcel writes them, and a static CREATOR calls that
 * constructor. A Parcel is a flat sequence with no field names, so each constructor must read in
 * exactly the order its writeToParcel writes. There are no setters, and each class's only
 * constructor takes a Parcel.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GgetAgencysResult implements Parcelable {

    private Object CurrentRoleMenuList;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;

    /**
     * Reads IsSuccess, IsExpired, Message, ErrorBody and then myJsonModel, matching writeToParcel.
     * CurrentRoleMenuList and myErrorModelList are never written, so they come back null after a
     * round trip.
     */
    protected GgetAgencysResult(Parcel in) {
        // Booleans travel as one byte each: true is written as 1, and any non-zero byte reads back
        // as true.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Passes the nested class's loader so the Parcel can resolve MyJsonModelBean and find its
        // CREATOR while unmarshalling.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * The platform uses this to rebuild instances; newArray only allocates an array filled with
     * nulls.
     */
    public static final Creator<GgetAgencysResult> CREATOR = new Creator<GgetAgencysResult>() {
        @Override
        public GgetAgencysResult createFromParcel(Parcel in) {
            return new GgetAgencysResult(in);
        }

        @Override
        public GgetAgencysResult[] newArray(int size) {
            return new GgetAgencysResult[size];
        }
    };

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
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
        // A null myJsonModel is written as a null marker, and readParcelable turns that marker
        // back into null.
        dest.writeParcelable(myJsonModel, flags);
    }

    public static class MyJsonModelBean implements Parcelable {
        /**
         * Reads total and then the agency list, in the same order writeToParcel writes them. When
         * a null list was written, createTypedArrayList returns null, so myModel can still be null
         * after a round trip.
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

        private int total;
        private List<MyModelBean> myModel;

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
            dest.writeTypedList(myModel);
        }

        public static class MyModelBean implements Parcelable {
            /**
             * Field order here must match writeToParcel. For example, if writeToParcel wrote
             * CityID before ProvinceID while this kept ProvinceID first, an agency with province
             * 11 and city 22 would come back with those two values swapped.
             */
            protected MyModelBean(Parcel in) {
                AgencyID = in.readInt();
                AgencyName = in.readString();
                ProvinceID = in.readInt();
                CityID = in.readInt();
                CountyID = in.readInt();
                TownID = in.readInt();
                // Nested regions go through JurisdictionBean.CREATOR, so every list element is
                // rebuilt by that class's Parcel constructor.
                Jurisdiction = in.createTypedArrayList(JurisdictionBean.CREATOR);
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

            private int AgencyID;
            private String AgencyName;
            private int ProvinceID;
            private int CityID;
            private int CountyID;
            private int TownID;
            private List<JurisdictionBean> Jurisdiction;

            public int getAgencyID() {
                return AgencyID;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public List<JurisdictionBean> getJurisdiction() {
                return Jurisdiction;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(AgencyID);
                dest.writeString(AgencyName);
                dest.writeInt(ProvinceID);
                dest.writeInt(CityID);
                dest.writeInt(CountyID);
                dest.writeInt(TownID);
                dest.writeTypedList(Jurisdiction);
            }

            /**
             * Leaf of the tree holding one region ID and one region name, written and read in that
             * order.
             */
            public static class JurisdictionBean implements Parcelable {
                protected JurisdictionBean(Parcel in) {
                    RegionID = in.readInt();
                    RegionName = in.readString();
                }

                public static final Creator<JurisdictionBean> CREATOR = new Creator<JurisdictionBean>() {
                    @Override
                    public JurisdictionBean createFromParcel(Parcel in) {
                        return new JurisdictionBean(in);
                    }

                    @Override
                    public JurisdictionBean[] newArray(int size) {
                        return new JurisdictionBean[size];
                    }
                };

                private int RegionID;
                private String RegionName;

                public int getRegionID() {
                    return RegionID;
                }

                public String getRegionName() {
                    return RegionName;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(RegionID);
                    dest.writeString(RegionName);
                }
            }
        }
    }
}
