/*
 * Read-only result envelope whose nested MyModelBean describes one object with identity, contact,
 * registered-region and coordinate fields. Only three outer getters and three inner getters exist,
 * and there are no setters or value-taking constructors. The remaining fields keep their defaults
 * (null, 0, 0.0, false) unless something fills them by reflection.
 */
package com.sl.animalquarantine.bean.result;

public class GetRegulatoryObjectResult {

    private Object CurrentRoleMenuList;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;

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
     * getMyModel is the only accessor at this level; total has no getter.
     */
    public static class MyJsonModelBean {

        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        /**
         * IsBlacklist is an int rather than a boolean, and ObjectX and ObjectY are doubles. Of all
         * these fields, only IDCardNum, LicenseNum and Principal can be read through methods.
         */
        public static class MyModelBean {

            private String IDCardNum;
            private String LicenseNum;
            private String Principal;
            private String ObjName;
            private int ObjID;
            private int ObjType;
            private String HomeAddress;
            private String LinkMan;
            private String PhoneNum;
            private int ObjectStatus;
            private int ReviewStatus;
            private int RegisteredProvinceID;
            private int RegisteredCityID;
            private int RegisteredCountyID;
            private int RegisteredTownID;
            private String RegisteredAddress;
            private double ObjectX;
            private double ObjectY;
            private String ProvinceName;
            private String TownName;
            private String PrincipalTel;
            private int IsBlacklist;
            private String CityName;
            private String CountyName;

            public String getIDCardNum() {
                return IDCardNum;
            }

            public String getLicenseNum() {
                return LicenseNum;
            }

            public String getPrincipal() {
                return Principal;
            }
        }
    }
}
