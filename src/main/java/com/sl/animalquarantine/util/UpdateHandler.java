/*
 * Runs on the handler's thread when VersionCheckTask posts a code. Code 1 chooses between the
 * release and a matching beta entry from the checker's parsed result and opens UpdateActivity with
 * that version, URL, description and flag, while codes 2 and 3 show a toast. Before the activity
 * opens, the installed versionName is compared with minVersion, and a lower installed version sets
 * the shared result's flag to 1.
 */
package com.sl.animalquarantine.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.ui.update.UpdateActivity;

class UpdateHandler extends Handler {

    /**
     * 新版本下载地址
     */
    private String downloadUrl = "";
    private String updateDescription = "";
    /**
     * 新版本版本号
     */
    private String latestVersion = "";

    final UpdateChecker checker;

    UpdateHandler(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                // getFlag is dereferenced without a null check; the task posts code 1 only when
                // the flag is non-null. A flag of 1 or an empty betaVersion goes straight to the
                // release branch at the end.
                if (!checker.result.getFlag().equals("1") && !TextUtils.isEmpty(checker.betaVersion)) {
                    if (checker.result.getFlag().equals("0")) {
                        // pickNewerVersion returns the beta string only when it is strictly newer
                        // than the release.
                        String newVersion = checker.pickNewerVersion(checker.result.getVersion(), checker.betaVersion);
                        // The beta path needs a non-empty beta list and a winner containing BETA
                        // in any case.
                        if (checker.result.getBetaList() != null && checker.result.getBetaList().size() > 0 && newVersion.toUpperCase().contains("BETA")) {
                            for (DeviceHelper.BetaUpdate betaUpdate : checker.result.getBetaList()) {
                                // Matching is exact and case-sensitive against betaVersion, the
                                // first match wins, and if no entry matches, no activity opens.
                                if (betaUpdate.getVersion().equals(checker.betaVersion)) {
                                    latestVersion = checker.betaVersion;
                                    downloadUrl = betaUpdate.getUrl();
                                    updateDescription = betaUpdate.getDescription();
                                    PackageManager manager;
                                    PackageInfo info;
                                    manager = checker.context.getPackageManager();
                                    try {
                                        info = manager.getPackageInfo(checker.context.getPackageName(), 0);
                                        // compareVersions throws on a non-numeric part such as a
                                        // Beta suffix; the catch then leaves the flag unchanged
                                        // and the activity still opens.
                                        if (UpdateChecker.compareVersions(info.versionName, checker.result.getMinVersion()) < 0) {
                                            checker.result.setFlag("1");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //跳转更新页面
                                    UpdateActivity.start(checker.context, latestVersion, downloadUrl, updateDescription, checker.result.getFlag());
                                    // Ends the search loop; the switch is left by the break after
                                    // the outer if.
                                    break;
                                }
                            }
                        } else {
                            // With no usable beta list, or when the release is at least as new,
                            // the release is shown.
                            latestVersion = checker.result.getVersion();
                            downloadUrl = checker.result.getUrl();
                            updateDescription = checker.result.getDescription();
                            PackageManager manager;
                            PackageInfo info;
                            manager = checker.context.getPackageManager();
                            try {
                                info = manager.getPackageInfo(checker.context.getPackageName(), 0);
                                if (UpdateChecker.compareVersions(info.versionName, checker.result.getMinVersion()) < 0) {
                                    checker.result.setFlag("1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //跳转更新页面
                            UpdateActivity.start(checker.context, latestVersion, downloadUrl, updateDescription, checker.result.getFlag());

                        }
                    } else {
                        // 其他更新标记不做处理
                        checker.result.getFlag();
                    }
                } else {
                    // Reached when the flag is 1 or no beta version was recorded; the release
                    // fields are shown without any beta comparison.
                    latestVersion = checker.result.getVersion();
                    downloadUrl = checker.result.getUrl();
                    updateDescription = checker.result.getDescription();
                    LogUtil.log("url", "handleMessage: " + downloadUrl);

                    PackageManager manager;
                    PackageInfo info;
                    manager = checker.context.getPackageManager();
                    try {
                        info = manager.getPackageInfo(checker.context.getPackageName(), 0);
                        if (UpdateChecker.compareVersions(info.versionName, checker.result.getMinVersion()) < 0) {
                            checker.result.setFlag("1");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //跳转更新页面
                    UpdateActivity.start(checker.context, latestVersion, downloadUrl, updateDescription, checker.result.getFlag());
                }

                break;

            // Codes 2 and 3 use the application Context, so they do not depend on checker.context.
            case 2:
                Toast.makeText(MyApplication.getAppContext(), "获取服务器更新信息失败",
                        Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(MyApplication.getAppContext(), "下载新版本失败。", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
