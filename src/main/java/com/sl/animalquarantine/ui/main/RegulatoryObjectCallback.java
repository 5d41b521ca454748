/*
 * Receives the regulatory object reply for MainActivity and closes the progress dialog. It keeps
 * only one value from the reply: the model's principal, saved under the Principal preference key.
 */
package com.sl.animalquarantine.ui.main;

import com.sl.animalquarantine.bean.result.GetRegulatoryObjectResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RegulatoryObjectCallback extends Subscriber<ResultPublic> {
    final MainActivity activity;

    RegulatoryObjectCallback(MainActivity activity) {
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
        LogUtil.log(activity.TAG, "GetRegulatoryObject==" + resultPublic.getEncryptionJson());
        GetRegulatoryObjectResult getRegulatoryObjectResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetRegulatoryObjectResult.class);
        if (getRegulatoryObjectResult.isIsSuccess()) {
            // A successful reply with no model saves nothing and shows nothing, so Principal is
            // not written.
            if (getRegulatoryObjectResult.getMyJsonModel().getMyModel() != null)
                activity.preferenceHelper.put("Principal", getRegulatoryObjectResult.getMyJsonModel().getMyModel().getPrincipal());
        } else {
            // Only a reply flagged unsuccessful reaches this toast, which shows the server's
            // message.
            ToastUtil.showToast(getRegulatoryObjectResult.getMessage());
        }
    }
}
