/*
 * Copies the fields of an ID card recognition result into activity.sfzHolder. The side given at
 * construction picks the set of fields: "front" fills number, name and address. Any other value
 * fills the sign date and expiry date, each passed through DateUtil.formatDate, plus the issuing
 * authority. A field is written only when it is present and non-empty. The progress dialog is
 * dismissed first in both the result and error callbacks.
 */
package com.sl.animalquarantine.ui.person;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

class IdCardOcrListener implements OnResultListener<IDCardResult> {
    /**
     * Compared with "front" through equals, so it must not be null. Every other string takes the
     * back-side branch.
     */
    final String side;
    final PersonActivity activity;

    IdCardOcrListener(PersonActivity activity, String side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public void onError(OCRError error) {
        // A recognition error is only logged. Unlike a null result, it shows no toast to the user.
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "onError: " + error.getMessage());
    }

    @Override
    public void onResult(IDCardResult result) {
        activity.dismissProgressDialog();
        if (result != null) {
            LogUtil.log(activity.TAG, "result: " + result.toString());
            if (side.equals("front")) {
                // toString on the recognized word object gives its text. A null or zero-length
                // value skips the write, so the field keeps whatever it held before.
                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                    String idCardNum = result.getIdNumber().toString();
                    activity.sfzHolder.etSfzCardNumber.setText(idCardNum);
                }
                if (result.getName() != null && result.getName().toString().length() > 0) {
                    activity.sfzHolder.etSfzCardName.setText(result.getName().toString());
                }
                if (result.getAddress() != null && result.getAddress().toString().length() > 0) {
                    activity.sfzHolder.etSfzCardAddress.setText(result.getAddress().toString());
                }
            } else {
                if (result.getSignDate() != null && result.getSignDate().toString().length() > 0) {
                    activity.sfzHolder.etSfzCardTimeStart.setText(DateUtil.formatDate(result.getSignDate().toString()));
                }
                if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0) {
                    activity.sfzHolder.etSfzCardTimeEnd.setText(DateUtil.formatDate(result.getExpiryDate().toString()));
                }
                if (result.getIssueAuthority() != null && result.getIssueAuthority().toString().length() > 0) {
                    activity.sfzHolder.etSfzCardQfjg.setText(result.getIssueAuthority().toString());
                }
            }
        } else {
            // A null result leaves every field unchanged and asks the user to scan again.
            ToastUtil.showToast("识别失败，请重新扫描");
        }
    }
}
