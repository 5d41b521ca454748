/*
 * Fetches update information off the UI thread, then decides whether to prompt for an update.
 * doInBackground parses the feed at the configured URL into activity.deviceHelper, which
 * UpdateHandler also reads. onPostExecute compares that version with the installed versionName and
 * posts a code to activity.handler. Nothing is posted when the versions match or when the user
 * already declined this exact server version.
 */
package com.sl.animalquarantine.ui.login;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.UpdateXmlParser;

class VersionCheckTask extends AsyncTask<String, Void, Object> {
    final LoginActivity activity;

    VersionCheckTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(String... params) {
        try {
            String urlString = AppConfig.upgradeCheckUrl;
            // Replaces the activity's field on the background thread; onPostExecute reads it again
            // rather than using the returned object.
            activity.deviceHelper = UpdateXmlParser.parseUpdateXml(urlString);
        } catch (Exception e) {
            // Writes the marker "GETERROR" so onPostExecute can tell a failed check from a real
            // server version.
            activity.deviceHelper.setVersion("GETERROR");
        }
        return activity.deviceHelper;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String version = info.versionName;

            if (!activity.deviceHelper.getVersion().equals(version)) {
                if (activity.deviceHelper.getVersion().equals("GETERROR")) {
                    Message message2 = new Message();
                    message2.what = 2;
                    activity.handler.sendMessage(message2);

                } else if (activity.preferenceHelper.getInt("cancelUpApp", 0) != 1) { //未取消过更新
                    Message message = new Message();
                    message.what = 1;
                    activity.handler.sendMessage(message);

                } else { //取消过更新
                    // cancelUpAppCode is the version the user ignored (written by UpdateActivity).
                    if (TextUtils.isEmpty(activity.preferenceHelper.getString("cancelUpAppCode", ""))
                            || !activity.deviceHelper.getVersion().equals(activity.preferenceHelper.getString("cancelUpAppCode", ""))) {  //服务器版本 和 取消更新版本 判定，不相等则再次出现
                        Message message = new Message();
                        message.what = 1;
                        activity.handler.sendMessage(message);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here posts code 3, which UpdateHandler turns into a toast.
            LogUtil.log("SL", "安装过程中的error" + e.toString());
            Message message = activity.handler.obtainMessage();
            message.what = 3;
            activity.handler.sendMessage(message);
        }
    }
}
