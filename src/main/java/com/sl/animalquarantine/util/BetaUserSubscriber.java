/*
 * Receives the server's answer to the beta-user query sent by UpdateChecker.checkUpdate, parses
 * its JSON payload and, when a model is present, copies its beta version onto the shared checker
 * before starting the version check. Only onNext calls startCheck, so a failed query shows a toast
 * and no check runs.
 */
package com.sl.animalquarantine.util;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.IsBetaUserResult;
import com.sl.animalquarantine.bean.result.ResultPublic;

class BetaUserSubscriber extends rx.Subscriber<ResultPublic> {

    BetaUserSubscriber(UpdateChecker checker) {
        this.checker = checker;
    }

    final UpdateChecker checker;


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic response) {
        LogUtil.log("tag_kang", "version:" + response.getEncryptionJson());
        Gson gson = new Gson();
        // Gson yields null for an empty or null payload; every branch below still ends in
        // startCheck.
        IsBetaUserResult result = gson.fromJson(response.getEncryptionJson(), IsBetaUserResult.class);
        //是beta测试用户才检测beta版本
        if (result != null && result.isIsSuccess()) {
            if (result.getMyJsonModel() != null) {
                //有版本标识
                checker.betaVersion = result.getMyJsonModel().isMyModel().getBetaVersion();
                checker.startCheck();
            } else {
                //是beta测试用户，但是没有版本标识
                checker.startCheck();
            }
        } else {
            //不是测试用户
            checker.startCheck();
        }
    }

}
