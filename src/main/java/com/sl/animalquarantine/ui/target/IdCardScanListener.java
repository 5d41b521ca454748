/*
 * Receives the result of an ID card scan for AddTargetActivity and, for the front side, writes the
 * recognised ID number into the activity's ID field; a failed read shows a retry toast.
 */
package com.sl.animalquarantine.ui.target;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

/**
 * AddTargetActivity调用百度OCR扫描身份证信息
 */

class IdCardScanListener implements OnResultListener<IDCardResult> {

    final String idCardSide;
    final AddTargetActivity activity;

    IdCardScanListener(AddTargetActivity a, String s){
        this.activity = a;
        this.idCardSide = s;
    }

    @Override
    public void onResult(IDCardResult result) {
        if (result != null) {
            LogUtil.log(activity.TAG, "result: " + result.toString());
            // Only the side passed as "front" is handled; any other side returns without changing
            // a field or showing a toast.
            if (idCardSide.equals("front")) {
                // Both the ID number and the name must be non-empty, though only the number is
                // written.
                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0 && result.getName() != null && result.getName().toString().length() > 0) {
                    String idNumber = result.getIdNumber().toString();
                    activity.etNewTargetId.setText(idNumber);
                } else {
                    ToastUtil.showToast("识别失败，请重新扫描");
                }
            }
        } else {
            ToastUtil.showToast("识别失败，请重新扫描");
        }
    }

    @Override
    public void onError(OCRError ocrError) {
        // Errors are only logged, so the user sees no toast.
        LogUtil.log(activity.TAG, "onError: " + ocrError.getMessage());
    }
}
