/*
 * Coordinates the update check on one shared instance. checkUpdate stores the Context and notify
 * flag and asks the server whether the user is a beta tester; BetaUserSubscriber records any beta
 * version and calls startCheck; VersionCheckTask fetches the update description into result; and
 * UpdateHandler acts on the codes the task posts. These package-private fields are the state the
 * three helpers read and write, so result and context only hold meaningful values once that path
 * has run.
 */
package com.sl.animalquarantine.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明：检查是否有新版本
 */
public class UpdateChecker {
    private static UpdateChecker instance = null;

    DeviceHelper result;

    Context context;
    /**
     * 检测版本时，msg
     */
    final int updateMsg = 1;
    /**
     * The three codes must match the literal cases 1, 2 and 3 in UpdateHandler.handleMessage.
     */
    final int fetchErrorMsg = 2;
    final int downloadErrorMsg = 3;

    /**
     * Set only when the beta query returns a model, so it keeps a value from an earlier check
     * unless a later response replaces it.
     */
    String betaVersion;

    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);

    /**
     * 已是最新版本时是否提示
     */
    boolean notifyIfLatest;

    @SuppressLint("StaticFieldLeak")
    final void startCheck(){
        // An AsyncTask runs only once, so each check creates a new task.
        VersionCheckTask task = new VersionCheckTask(this);
        task.execute();
    }

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }


    public void checkUpdate(Context context, boolean isShowLatest) {
        this.context = context;
        this.notifyIfLatest = isShowLatest;
        ApiRetrofit.getInstance().IsBetaUser(new Gson().toJson(new RequestPublic("", new UserModelBean(), null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BetaUserSubscriber(this));
    }

    /**
     * Expects a release x.y.z and a beta x.y.z followed by a B-marked suffix, compares the three
     * numeric parts in order and returns the release on a tie. Example: 1.2.3 against 1.2.4Beta1
     * cuts the beta to 1.2.4, finds 3 below 4 and returns 1.2.4Beta1 unchanged. A beta with no B,
     * or a release that is not exactly three dotted numbers, throws.
     */
    String pickNewerVersion(String releaseVersion, String beta) {
        String upperBeta = beta.toUpperCase();
        LogUtil.log("asd","compare: " + upperBeta);
        String betaNumber = upperBeta.substring(0, upperBeta.indexOf("B"));
        int portion1_release = Integer.parseInt(releaseVersion.substring(0, releaseVersion.indexOf(".")));
        int portion1_beta = Integer.parseInt(betaNumber.substring(0, betaNumber.indexOf(".")));
        int portion2_release = Integer.parseInt(releaseVersion.substring(releaseVersion.indexOf(".") + 1, releaseVersion.indexOf(".", releaseVersion.indexOf(".") + 1)));
        int portion2_beta = Integer.parseInt(betaNumber.substring(betaNumber.indexOf(".") + 1, betaNumber.indexOf(".", betaNumber.indexOf(".") + 1)));
        int portion3_release = Integer.parseInt(releaseVersion.substring(releaseVersion.indexOf(".", releaseVersion.indexOf(".") + 1) + 1, releaseVersion.length()));
        int portion3_beta = Integer.parseInt(betaNumber.substring(betaNumber.indexOf(".", betaNumber.indexOf(".") + 1) + 1, betaNumber.length()));

        if (portion1_release > portion1_beta) {
            return releaseVersion;
        } else if (portion1_release == portion1_beta) {
            if (portion2_release > portion2_beta) {
                return releaseVersion;
            } else if (portion2_release == portion2_beta) {
                if (portion3_release > portion3_beta) {
                    return releaseVersion;
                } else if (portion3_release == portion3_beta) {
                    return releaseVersion;
                }
            }
        }
        return beta;
    }

    /**
     * Compares dotted version names part by part as numbers; a missing part counts as 0.
     *
     * @return negative, zero or positive as v1 is lower than, equal to or higher than v2
     */
    public static int compareVersions(String v1, String v2) {
        // Example: 1.10 against 1.9 gives 1 since 10 beats 9, and 1.2 against 1.2.0 gives 0; a
        // non-numeric part such as a Beta suffix makes parseInt throw.
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int n1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int n2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }


}
