/*
 * Handles the server reply to a certificate query started from a scan in ReceiveActivity. The
 * certificate type carried by the scan decides how the reply is parsed: types 1 to 4 are read as
 * AnimalA, AnimalB, ProductA and ProductB replies. A status of 10 opens the matching form with the
 * bean as an extra and finishes the receive screen. A server failure or an exception shows a toast
 * and reopens the camera with a new BeepManager so another scan can follow. Every other outcome
 * ends in one message dialog chosen by status.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;

import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalAResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductAResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductBResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ScanQCResult;
import com.sl.animalquarantine.util.BeepManager;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CertificateQuerySubscriber extends Subscriber<ResultPublic> {
    final ReceiveActivity activity;
    /**
     * The decoded scan. Its certificate type alone decides which reply class and which form are
     * used.
     */
    final ScanQCResult result;

    CertificateQuerySubscriber(ReceiveActivity activity, ScanQCResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Closes the progress dialog, then restores the beeper and camera before toasting the
        // exception message.
        activity.dismissProgressDialog();
        activity.beepManager = new BeepManager(activity);
        activity.openCamera(activity.surfaceHolder);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log("tag_dev", resultPublic.getEncryptionJson());
        // Status 10 opens the certificate of the scanned type; any other status is reported in a dialog
        int myModel = 0;
        // The conditions read the field holding the scan. Inside each branch, a local of the same
        // name shadows it with the parsed server reply.
        if (result.getCertificateType() == 1) {
            QueryZhengAnimalAResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), QueryZhengAnimalAResult.class);
            if (result.isIsSuccess()) {
                if (result.getMyJsonModel() != null) {
                    AnimalABean bean = result.getMyJsonModel().getMyModel();
                    myModel = bean.getCertificateStatus();
                    if (myModel == 10) {
                        Intent intent = new Intent(activity, AnimalAActivity.class);
                        // The keys animala, animalb, producta and productb match those
                        // ReceiveInputSubscriber uses, so each form receives its bean the same way
                        // from a scan or from manual entry.
                        intent.putExtra("animala", bean);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
            } else {
                ToastUtil.showToast(result.getMessage());
                activity.beepManager = new BeepManager(activity);
                activity.openCamera(activity.surfaceHolder);
                // Returning here keeps a failed reply from also reaching the status dialog below.
                // The same holds in every branch.
                return;
            }
        } else if (result.getCertificateType() == 2) {
            QueryZhengAnimalBResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), QueryZhengAnimalBResult.class);
            if (result.isIsSuccess()) {
                if (result.getMyJsonModel() != null) {
                    AnimalBBean bean = result.getMyJsonModel().getMyModel();
                    myModel = bean.getCertificateStatus();
                    if (myModel == 10) {
                        Intent intent = new Intent(activity, AnimalBActivity.class);
                        intent.putExtra("animalb", bean);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
            } else {
                ToastUtil.showToast(result.getMessage());
                activity.beepManager = new BeepManager(activity);
                activity.openCamera(activity.surfaceHolder);
                return;
            }
        } else if (result.getCertificateType() == 3) {
            QueryZhengProductAResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), QueryZhengProductAResult.class);
            if (result.isIsSuccess()) {
                if (result.getMyJsonModel() != null) {
                    ProductABean bean = result.getMyJsonModel().getMyModel();
                    myModel = bean.getCertificateStatus();
                    if (myModel == 10) {
                        Intent intent = new Intent(activity, ProductAActivity.class);
                        intent.putExtra("producta", bean);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
            } else {
                ToastUtil.showToast(result.getMessage());
                activity.beepManager = new BeepManager(activity);
                activity.openCamera(activity.surfaceHolder);
                return;
            }
        } else if (result.getCertificateType() == 4) {
            QueryZhengProductBResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), QueryZhengProductBResult.class);
            if (result.isIsSuccess()) {
                if (result.getMyJsonModel() != null) {
                    ProductBBean bean = result.getMyJsonModel().getMyModel();
                    myModel = bean.getCertificateStatus();
                    if (myModel == 10) {
                        Intent intent = new Intent(activity, ProductBActivity.class);
                        intent.putExtra("productb", bean);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
            } else {
                ToastUtil.showToast(result.getMessage());
                activity.beepManager = new BeepManager(activity);
                activity.openCamera(activity.surfaceHolder);
                return;
            }
        }

        // For example, a type-1 reply with status 30 skips the form, leaves its branch and matches
        // the second test here. A scan of type 5 never parses the reply, so myModel is still 0 and
        // the final dialog is shown. Unlike the failure paths, these dialogs do not reopen the
        // camera.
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
    }
}
