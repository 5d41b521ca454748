/*
 * Receives the server enum list for MainActivity and closes the progress dialog on every reply or
 * error. A successful reply is cached only when its version differs from the stored EnumsVersion,
 * and the main type label is then recomputed. A failure shows the server message or the exception
 * text as a toast.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.result.EnumsResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class EnumsCallback extends Subscriber<ResultPublic> {
    final MainActivity activity;

    EnumsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "GetServerEnums===" + resultPublic.getEncryptionJson());
        EnumsResult enumsResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), EnumsResult.class);
        if (enumsResult == null) {
            return;
        }
        if (enumsResult.isIsSuccess() && enumsResult.getMyJsonModel() != null && enumsResult.getMyJsonModel().getMyModel() != null) {
            // only store the enums when the server version differs from the cached one
            if (enumsResult.getMyJsonModel().getMyModel().getVersion() != activity.preferenceHelper.getInt("EnumsVersion", 0)) {
                // With nothing cached the stored version reads as 0, so a first reply with version
                // 5 is saved. A later reply that is also at 5 skips the write and leaves the label
                // as it was.
                activity.preferenceHelper.put("EnumsVersion", enumsResult.getMyJsonModel().getMyModel().getVersion());
                activity.preferenceHelper.putObject("Enums", enumsResult.getMyJsonModel().getMyModel().getServerEnumArray());
                // ObjType is read as a string and parsed to an int before the lookup with the
                // fixed code 290.
                activity.tvMainType.setText(CodeDict.getEnumText(Integer.parseInt(activity.preferenceHelper.getString("ObjType", "")), 290));
            }
        } else {
            ToastUtil.showToast(enumsResult.getMessage());
        }
    }
}
