/*
 * Builds a snapshot of the signed-in account and the device when it is created, then carries it
 * between Android components as a Parcelable. The no-argument constructor reads saved preferences
 * through SpUtil and values from ToastUtil. It reads the device ID and line number through the
 * telephony service and Settings, and the last position through LocationHelper. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package com.sl.animalquarantine.bean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;

/**
 * 功能：userModel，用于参数传递
 */
public class UserModelBean implements Parcelable {

    private int AccountID;
    private String VersionNum;
    private int ClientType;
    private int ObjType;
    private int ObjID;
    private int ServerType;
    private double AxisX;
    private double AxisY;
    private String DeviceIDOrMAC;
    private String CurrentPhoneNum;
    private String PhoneInfo;

    public UserModelBean() {
        // AccountID is 0 when no "SSOUserID" entry is saved.
        AccountID = SpUtil.getInstance(MyApplication.getAppContext()).getInt("SSOUserID", 0);
        VersionNum = ToastUtil.getVersionName();
        // ObjType is saved as a string and parsed here. With nothing saved it is 0, but a saved
        // value that is not an integer makes Integer.parseInt throw NumberFormatException and the
        // constructor fails.
        ObjType = Integer.parseInt(SpUtil.getInstance(MyApplication.getAppContext()).getString("ObjType", "0"));
        ObjID = SpUtil.getInstance(MyApplication.getAppContext()).getInt("ObjID", 0);
        // 21 when the package name equals this exact string, 22 for any other package name.
        ClientType = ToastUtil.getPackageName().equals("com.sl.animalquarantine_js") ? 21 : 22;
        ServerType = 0;
        DeviceIDOrMAC = getMEID();
        // The saved login name takes priority as the phone number; the SIM line number is read
        // only when no login name is saved.
        if (TextUtils.isEmpty(SpUtil.getInstance(MyApplication.getAppContext()).getString("LoginName", ""))) {
            CurrentPhoneNum = getPhoneNum();
        } else {
            CurrentPhoneNum = SpUtil.getInstance(MyApplication.getAppContext()).getString("LoginName", "");
        }
        // Brand and model joined by an underscore, for example BRAND_MODEL.
        PhoneInfo = Build.BRAND + "_" + Build.MODEL;
        // The location can be null; then AxisX and AxisY keep their default 0.0. When it is
        // present, AxisX holds the latitude and AxisY the longitude.
        Location l = LocationHelper.getInstance(MyApplication.getAppContext()).getLocation();
        // 当位置信息获取不到或者权限没有开启时start
        if (l != null) {
            AxisX = l.getLatitude();
            AxisY = l.getLongitude();
        }
        // 当位置信息获取不到或者权限没有开启时end
    }

    /**
     * Above API 28 the ID comes from ANDROID_ID, read through Settings.System with the
     * Settings.Secure key. From API 28 down it comes from TelephonyManager.getDeviceId(), and only
     * if READ_PHONE_STATE is granted. An empty or null ID becomes "", and an exception is printed
     * and also gives "".
     */
    private String getMEID() {
        String meid = null;
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) MyApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Android Q 起无法获取设备标识，改用 ANDROID_ID
            if (Build.VERSION.SDK_INT > 28) {
                meid = Settings.System.getString(MyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                //使用Manager.permission.READ_PHONE_STATE权限时，用需要先申请权限并获取READ_PHONE_STATE权限才能使用
                if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // This branch returns null, not "", so DeviceIDOrMAC can be null when the
                    // permission is missing.
                    return null;
                }
                meid = telephonyMgr.getDeviceId();
            }
            if (meid != null && !"".equals(meid)) {
                return meid;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            if (meid == null || "".equals(meid)) {
                return "";
            } else {
                return meid;
            }
        }
    }

    /***
     * 获取电话号码
     */
    @SuppressLint("HardwareIds")
    private String getPhoneNum() {
        //直接通过系统Api获取
        TelephonyManager telManager = (TelephonyManager) MyApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the line number is not read, and the result is "".
        if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        if (telManager == null || TextUtils.isEmpty(telManager.getLine1Number())) {
            return "";
        }
        // replace removes every "+86" in the string; for example "+86123" becomes "123".
        return telManager.getLine1Number().replace("+86", "");
    }

    @Override
    public String toString() {
        return "UserModelBean{" +
                "AccountID=" + AccountID +
                ", VersionNum='" + VersionNum + '\'' +
                ", ClientType=" + ClientType +
                ", ObjType=" + ObjType +
                ", ObjID=" + ObjID +
                ", ServerType=" + ServerType +
                ", AxisX=" + AxisX +
                ", AxisY=" + AxisY +
                ", DeviceIDOrMAC='" + DeviceIDOrMAC + '\'' +
                ", CurrentPhoneNum='" + CurrentPhoneNum + '\'' +
                ", PhoneInfo='" + PhoneInfo + '\'' +
                '}';
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes must match the reads in the Parcel constructor exactly. A new field
     * needs adding at the same position in both, or every field after it is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AccountID);
        dest.writeString(this.VersionNum);
        dest.writeInt(this.ClientType);
        dest.writeInt(this.ObjType);
        dest.writeInt(this.ObjID);
        dest.writeInt(this.ServerType);
        dest.writeDouble(this.AxisX);
        dest.writeDouble(this.AxisY);
        dest.writeString(this.DeviceIDOrMAC);
        dest.writeString(this.CurrentPhoneNum);
        dest.writeString(this.PhoneInfo);
    }

    /**
     * Restores the fields from the parcel without running the no-argument constructor, so
     * preferences, telephony and location are not read again.
     */
    protected UserModelBean(Parcel in) {
        this.AccountID = in.readInt();
        this.VersionNum = in.readString();
        this.ClientType = in.readInt();
        this.ObjType = in.readInt();
        this.ObjID = in.readInt();
        this.ServerType = in.readInt();
        this.AxisX = in.readDouble();
        this.AxisY = in.readDouble();
        this.DeviceIDOrMAC = in.readString();
        this.CurrentPhoneNum = in.readString();
        this.PhoneInfo = in.readString();
    }


    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserModelBean> CREATOR = new Parcelable.Creator<UserModelBean>() {
        @Override
        public UserModelBean createFromParcel(Parcel source) {return new UserModelBean(source);}

        @Override
        public UserModelBean[] newArray(int size) {return new UserModelBean[size];}
    };
}
