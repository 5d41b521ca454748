/*
 * Holds a reply whose payload is a list of MyModelBean records, each describing one party by id,
 * name, type, contact, address, region and review fields, inside a status envelope. The only
 * accessors are isIsSuccess, getMyJsonModel, getMyModel and four record getters for ObjID,
 * ObjName, ObjType and PhoneNum. There are no setters, and code outside the class cannot read or
 * write the remaining fields directly.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetFarmAndTraffickBrokersResult {

    private Object CurrentRoleMenuList;
    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;
        private List<MyModelBean> myModel;

        /**
         * Returns the stored list reference, which is null until assigned; total has no getter, so
         * callers see the entry count only through this list.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public static class MyModelBean {

            private Object CityName;
            private Object CountyName;
            private String HomeAddress;
            private String IDCardNum;
            private int IsBlacklist;
            private String LicenseNum;
            private String LinkMan;
            private int ObjID;
            private String ObjName;
            private int ObjType;
            private int ObjectStatus;
            private double ObjectX;
            private double ObjectY;
            private String PhoneNum;
            private String Principal;
            private String PrincipalTel;
            private Object ProvinceName;
            private String RegisteredAddress;
            private int RegisteredCityID;
            private int RegisteredCountyID;
            private int RegisteredProvinceID;
            private int RegisteredTownID;
            private int ReviewStatus;
            /**
             * Typed as Object like the other name fields, so a text value under this key binds
             * to it.
             */
            private Object TownName;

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
        }
    }
}
