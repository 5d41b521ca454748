/*
 * Receives the server's reply to an AnimalB certificate query and acts on ReceiveActivity. An
 * exception or a failed reply shows a toast and sets the scanner up again with a new BeepManager
 * and a reopened camera. A certificate in status 10 opens AnimalBActivity and finishes the receive
 * screen. Any other status shows a single message dialog.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;

import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.BeepManager;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AnimalBQuerySubscriber extends Subscriber<ResultPublic> {
    /**
     * The screen whose fields (gson, beepManager, surfaceHolder) this subscriber reads and
     * replaces directly.
     */
    final ReceiveActivity activity;

    AnimalBQuerySubscriber(ReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception's message is toasted only after the progress dialog is closed and the
        // beeper and camera are set up again.
        activity.dismissProgressDialog();
        activity.beepManager = new BeepManager(activity);
        activity.openCamera(activity.surfaceHolder);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log("tag_dev", resultPublic.getEncryptionJson());
        // The payload is a JSON string carried inside ResultPublic, which Gson maps onto
        // QueryZhengAnimalBResult.
        QueryZhengAnimalBResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), QueryZhengAnimalBResult.class);
        if (result.isIsSuccess()) {
            // Stays 0 when the reply carries no model. Since 0 matches none of 20 to 50, that case
            // ends in the last, catch-all dialog.
            int myModel = 0;
            if (result.getMyJsonModel() != null) {
                AnimalBBean bean = result.getMyJsonModel().getMyModel();
                myModel = bean.getCertificateStatus();
                // Status 10 opens the certificate; any other status is reported in a dialog
                if (myModel == 10) {
                    Intent intent = new Intent(activity, AnimalBActivity.class);
                    // The key animalb is the same one CertificateQuerySubscriber and
                    // ReceiveInputSubscriber use for an AnimalB bean.
                    intent.putExtra("animalb", bean);
                    activity.startActivity(intent);
                    // Finishing removes the receive screen, so going back from the certificate
                    // form does not return to the scanner.
                    activity.finish();
                    return;
                }
            }
            // Only the four listed statuses get their own text, and anything else gets the final
            // one. These paths do not reopen the camera.
            if (myModel == 20) {
                activity.showMessageDialog("该检疫证已作废");
            } else if (myModel == 30) {
                activity.showMessageDialog("该检疫证已签收");
            } else if (myModel == 40) {
                activity.showMessageDialog("该检疫证已删除");
            } else if (myModel == 50) {
                activity.showMessageDialog("该检疫证已拆证");
            } else {
                activity.showMessageDialog("该检疫证状态不正确");
            }
        } else {
            // For a server-side failure, the server's message is toasted and the scanner is
            // restored the same way as in onError.
            ToastUtil.showToast(result.getMessage());
            activity.beepManager = new BeepManager(activity);
            activity.openCamera(activity.surfaceHolder);
        }
    }
}
