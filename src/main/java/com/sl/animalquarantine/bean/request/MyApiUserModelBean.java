/*
 * Carries four strings: a login name, a user name, a device ID or MAC, and a version number. The
 * constructor sets all four. The getters and setters then read or replace each one directly, with
 * no checks.
 */
package com.sl.animalquarantine.bean.request;

public class MyApiUserModelBean {

    private String LoginName;
    private String UserName;
    /**
     * This one field holds whichever identifier the caller passes, and the type gives no way to
     * tell which kind it is.
     */
    private String DeviceIDOrMAC;
    private String VersionNum;

    public MyApiUserModelBean(String loginName, String userName, String deviceIDOrMAC, String versionNum) {
        LoginName = loginName;
        UserName = userName;
        DeviceIDOrMAC = deviceIDOrMAC;
        VersionNum = versionNum;
    }

    public String getDeviceIDOrMAC() {
        return DeviceIDOrMAC;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setDeviceIDOrMAC(String deviceIDOrMAC) {
        DeviceIDOrMAC = deviceIDOrMAC;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }
}
