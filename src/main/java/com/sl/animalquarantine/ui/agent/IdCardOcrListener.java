/*
 * Handles an ID-card OCR result for AgentAddActivity and fills its form fields according to the
 * side that was scanned. For "front" it fills the number, name and address; for any other side
 * value it fills the start and end of validity, both passed through DateUtil.formatDate. The
 * target fields are emptied first, so a field the scan did not read stays blank instead of keeping
 * a value from an earlier scan. A null result shows a "scan again" toast, while onError only
 * closes the progress dialog and logs the message.
 */
package com.sl.animalquarantine.ui.agent;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

/**
 * 身份证识别后处理
 */
class IdCardOcrListener implements OnResultListener<IDCardResult> {
    final AgentAddActivity activity;
    final String imageSide;

    IdCardOcrListener(AgentAddActivity activity, String imageSide) {
        this.activity = activity;
        this.imageSide = imageSide;
    }

    @Override
    public void onResult(IDCardResult result) {
        activity.dismissProgressDialog();
        if (result != null) {
            LogUtil.log(activity.TAG, "result: " + result.toString());
            if (imageSide.equals("front")) {
                activity.etSfzCardNumber.setText("");
                activity.etSfzCardName.setText("");
                activity.etSfzCardAddress.setText("");

                // A field is written only when the OCR word is non-null and its text is not empty;
                // otherwise it stays cleared.
                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                    String idNumber = result.getIdNumber().toString();
                    activity.etSfzCardNumber.setText(idNumber);
                }

                if (result.getName() != null && result.getName().toString().length() > 0)
                    activity.etSfzCardName.setText(result.getName().toString());
                if (result.getAddress() != null && result.getAddress().toString().length() > 0)
                    activity.etSfzCardAddress.setText(result.getAddress().toString());
            } else {
                activity.etSfzCardTimeStart.setText("");
                activity.etSfzCardTimeEnd.setText("");
                if (result.getSignDate() != null && result.getSignDate().toString().length() > 0) {
                    activity.etSfzCardTimeStart.setText(DateUtil.formatDate(result.getSignDate().toString()));
                }
                if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0) {
                    activity.etSfzCardTimeEnd.setText(DateUtil.formatDate(result.getExpiryDate().toString()));
                }
            }
        } else ToastUtil.showToast("识别失败，请重新扫描");
    }

    @Override
    public void onError(OCRError error) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "onError: " + error.getMessage());
    }
}
