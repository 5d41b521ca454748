/*
 * Fetches the update description off the main thread and, back on the main thread, decides whether
 * to post an update, fetch-error or failure code to the checker's handler. doInBackground stores
 * the parsed DeviceHelper in checker.result, and onPostExecute compares it with the installed
 * versionName, taking the beta comparison only when the flag is 0 and a beta version was recorded.
 * Any exception in onPostExecute posts downloadErrorMsg.
 */
package com.sl.animalquarantine.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.MyApplication;

class VersionCheckTask extends AsyncTask<String, Void, Object> {


    VersionCheckTask(UpdateChecker checker) {
        this.checker = checker;
    }

    final UpdateChecker checker;

    @Override
    protected Object doInBackground(String... params) {
        try {
            String path = AppConfig.upgradeCheckUrl;
            // parseUpdateXml handles its own errors, so a failed download still returns a result
            // whose version is GETERROR.
            checker.result = UpdateXmlParser.parseUpdateXml(path);
            LogUtil.log("tag_kang", new Gson().toJson(checker.result));
        } catch (Exception e) {
            // Reached only if an exception escapes the parser; the result kept from before is
            // marked GETERROR.
            checker.result.setVersion("GETERROR");
        }
        return checker.result;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        try {
            PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    checker.context.getPackageName(), 0);
            String installedVersion = packInfo.versionName;

            if ("GETERROR".equals(checker.result.getVersion())) {
                Message message = new Message();
                message.what = checker.fetchErrorMsg;
                checker.handler.sendMessage(message);
            } else if (checker.result.getFlag() != null) {
                // Release path: the versions are compared only for equality, so a server version
                // lower than the installed one still posts updateMsg.
                if (checker.result.getFlag().equals("1") || TextUtils.isEmpty(checker.betaVersion)) {
                    String latestVersion = checker.result.getVersion();
                    if (latestVersion.equals(installedVersion)) {
                        LogUtil.log("SL", "版本相同");
                        // notifyIfLatest comes from checkUpdate's second argument.
                        if (checker.notifyIfLatest) {
                            Toast.makeText(MyApplication.getAppContext(), "已经是最新版本",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (latestVersion.equals("GETERROR")) {
                            Message message = new Message();
                            message.what = checker.fetchErrorMsg;
                            checker.handler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = checker.updateMsg;
                            checker.handler.sendMessage(message);
                        }
                    }
                } else if (checker.result.getFlag().equals("0")) {

                    // pickNewerVersion needs betaVersion in its B-marked form; a parse exception
                    // here falls to the outer catch and posts downloadErrorMsg.
                    String maxVersion = checker.pickNewerVersion(checker.result.getVersion(), checker.betaVersion);
                    if (checker.result.getBetaList() != null && checker.result.getBetaList().size() > 0 && maxVersion.toUpperCase().contains("BETA")) {
                        // The installed version counts as current when its name equals the winner,
                        // or when both carry a Beta suffix and the installed number after it is
                        // higher; only that number is compared. For example, installed 1.2.4Beta3
                        // against 1.2.4Beta2 gives 3 above 2. If the installed name has Beta but
                        // the winner is spelled in another case, splitting the winner fails and
                        // downloadErrorMsg is posted.
                        if (maxVersion.equals(installedVersion) ||
                                (installedVersion.contains("Beta") && (Integer.parseInt(installedVersion.split("Beta")[1]) > Integer.parseInt(maxVersion.split("Beta")[1])))) {
                            LogUtil.log("SL", "版本相同");
                            if (checker.notifyIfLatest) {
                                Toast.makeText(MyApplication.getAppContext(), "已经是最新版本",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (maxVersion.equals("GETERROR")) {
                                Message message = new Message();
                                message.what = checker.fetchErrorMsg;
                                checker.handler.sendMessage(message);
                            } else {
                                //判断本地是否存在相同版本的beta
                                String oldBetaVersion = SpUtil.getInstance(checker.context).getString("versionBeta", "");
                                if (oldBetaVersion.equals(maxVersion)) {
                                    LogUtil.log("asd", "本地存了beta版本，只提示一次");
                                } else {
                                    Message message = new Message();
                                    message.what = checker.updateMsg;
                                    checker.handler.sendMessage(message);
                                }
                            }
                        }
                    } else {
                        // With an empty beta list or a winning release, the same equality check as
                        // the release path applies.
                        String latestVersion = checker.result.getVersion();
                        if (latestVersion.equals(installedVersion)) {
                            LogUtil.log("SL", "版本相同");
                            if (checker.notifyIfLatest) {
                                Toast.makeText(MyApplication.getAppContext(), "已经是最新版本",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (latestVersion.equals("GETERROR")) {
                                Message message = new Message();
                                message.what = checker.fetchErrorMsg;
                                checker.handler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = checker.updateMsg;
                                checker.handler.sendMessage(message);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, including a failed package lookup or number parse, posts code 3,
            // which shows the download-failed toast.
            Message message = new Message();
            message.what = checker.downloadErrorMsg;
            checker.handler.sendMessage(message);
        }
    }
}
