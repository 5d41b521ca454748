/*
 * Acts on the result codes posted by the version check: 1 opens the update screen with the
 * server's version, download link and notes, 2 is ignored, and 3 shows a short toast. Any other
 * code does nothing.
 */
package com.sl.animalquarantine.ui.login;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sl.animalquarantine.ui.update.UpdateActivity;
import com.sl.animalquarantine.util.UpdateChecker;

class UpdateHandler extends Handler {
    final LoginActivity activity;

    UpdateHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                String version = activity.deviceHelper.getVersion();
                String urlStr = activity.deviceHelper.getUrl();
                String descriptions = activity.deviceHelper.getDescription();
                PackageManager manager = activity.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
                    // When compareVersions gives a negative result for the installed versionName
                    // against the server's minimum, flag "1" is stored and later passed to the
                    // update screen.
                    if (UpdateChecker.compareVersions(info.versionName, activity.deviceHelper.getMinVersion()) < 0) {
                        activity.deviceHelper.setFlag("1");
                    }
                } catch (Exception e) {
                    // A failed package lookup is only logged; the update screen still opens with
                    // whatever flag deviceHelper already held.
                    e.printStackTrace();
                }
                UpdateActivity.start(activity, version, urlStr, descriptions, activity.deviceHelper.getFlag());
                break;
            case 2:
                break;
            case 3:
                Toast.makeText(activity, "下载新版本失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
