/*
 * Parses a server reply into GetEffectAndPlaceTypeResult for MainActivity. Both the reply path and
 * the error path close the progress dialog first. A successful result's inner model is cached
 * under the GetEffectAndPlaceType preference key, and anything else ends in a toast.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetEffectAndPlaceTypeResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class EffectAndPlaceTypeCallback extends Subscriber<ResultPublic> {
    final MainActivity activity;

    EffectAndPlaceTypeCallback(MainActivity activity) {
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
        LogUtil.log(activity.TAG, "GetEffectAndPlaceType===" + resultPublic.getEncryptionJson());
        GetEffectAndPlaceTypeResult effectAndPlaceTypeResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetEffectAndPlaceTypeResult.class);
        // Gson yields null for a null or empty JSON string, so such a reply stops here silently,
        // with the dialog already closed.
        if (effectAndPlaceTypeResult == null) {
            return;
        }
        // A success flag with no model wrapper, or a wrapper with no inner model, also falls to
        // the toast branch.
        if (effectAndPlaceTypeResult.isIsSuccess() && effectAndPlaceTypeResult.getMyJsonModel() != null && effectAndPlaceTypeResult.getMyJsonModel().getMyModel() != null) {
            activity.preferenceHelper.putObject("GetEffectAndPlaceType", effectAndPlaceTypeResult.getMyJsonModel().getMyModel());
        } else {
            ToastUtil.showToast(effectAndPlaceTypeResult.getMessage());
        }
    }
}
