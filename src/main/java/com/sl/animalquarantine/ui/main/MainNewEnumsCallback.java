/*
 * Handles the server-enums reply for MainNewActivity. After closing the progress dialog, it parses
 * the JSON and checks for a successful reply with a model whose version differs from the stored
 * "EnumsVersion". In that case it stores the new version and enum array and refreshes the
 * activity's type label.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.result.EnumsResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class MainNewEnumsCallback extends Subscriber<ResultPublic> {
    final MainNewActivity activity;

    MainNewEnumsCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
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
    public void onNext(final ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "GetServerEnums===" + resultPublic.getEncryptionJson());
        EnumsResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), EnumsResult.class);
        if (result == null) {
            return;
        }
        if (result.isIsSuccess() && result.getMyJsonModel()!=null && result.getMyJsonModel().getMyModel()!=null) {
            // With 3 stored, a reply of 4 replaces the cache, while a reply of 3 leaves both the
            // cache and the label untouched. Because the default is 0, the first reply with a
            // non-zero version is always stored.
            if (result.getMyJsonModel().getMyModel().getVersion() != activity.preferenceHelper.getInt("EnumsVersion", 0)) {
                activity.preferenceHelper.put("EnumsVersion", result.getMyJsonModel().getMyModel().getVersion());
                activity.preferenceHelper.putObject("Enums", result.getMyJsonModel().getMyModel().getServerEnumArray());
                // This line needs an integer string already saved under "ObjType", since
                // Integer.parseInt throws on anything else.
                activity.tvMainType.setText(CodeDict.getEnumText(Integer.parseInt(activity.preferenceHelper.getString("ObjType", "")), 290));
            }
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
