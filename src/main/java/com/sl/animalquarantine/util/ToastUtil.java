package com.sl.animalquarantine.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.sl.animalquarantine.base.MyApplication;

import java.util.regex.Pattern;

/**
 * Static UI and device helpers on the application context: toasts, resources, package and
 * device info, a shared loading dialog, click debouncing and screen size.
 */
public class ToastUtil {
    /**
     * Taps closer together than this count as a repeat.
     */
    private static final long FAST_CLICK_MILLIS = 1000;
    /**
     * Mainland mobile numbers: 11 digits starting with 1.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    private static long lastClickTime;
    private static ProgressDialog loadingDialog;

    /**
     * Shows a short toast; calls from a background thread are posted to the main thread.
     */
    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // A Toast needs a looper thread, hence the post to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static String getString(int resId) {
        return MyApplication.getAppContext().getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.getAppContext(), colorRes);
    }

    public static String getPackageName() {
        return MyApplication.getAppContext().getPackageName();
    }

    /**
     * @return the installed versionName, or "" when it cannot be read
     */
    public static String getVersionName() {
        try {
            Context context = MyApplication.getAppContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the device's ANDROID_ID
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Shows the shared modal loading dialog on the given activity context, replacing one still
     * open.
     */
    public static void showLoading(Context context) {
        // Dismissing first keeps a single dialog, so dismissLoading always closes the latest one.
        dismissLoading();
        // This needs an activity context; the application context cannot host a dialog window.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The reference is cleared even when the dialog is no longer showing, so its activity is
        // not held.
        loadingDialog = null;
    }

    /**
     * @return true when the previous call was less than a second ago (a repeated tap)
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call compares against 0 and is never fast. The time updates on every call, so
        // taps each under a second apart all count as repeats.
        boolean fast = now - lastClickTime < FAST_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }

    public static int getScreenWidth() {
        return MyApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return MyApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return true when the text is not an 11-digit mobile number starting with 1
     */
    public static boolean isPhoneInvalid(String phone) {
        // Leading and trailing spaces do not make a number invalid.
        return phone == null || !PHONE_PATTERN.matcher(phone.trim()).matches();
    }
}
