/*
 * Receives an ID card OCR result for the add-record screen. When the front side has both an ID
 * number and a name, it fills the card number field, sets the type text and credentialType 1, and
 * saves a JPEG of filePath into noIdPictures. That list is cleared first unless the screen's type
 * is 1. A null result, or a front missing either value, shows a rescan toast; other sides are
 * ignored, and OCR errors are only logged.
 */
package com.sl.animalquarantine.ui.record;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

class IdCardOcrListener implements OnResultListener<IDCardResult> {
    final AddRecordActivity activity;
    /**
     * Compared against "front", and any other value leaves a non-null result unused.
     */
    final String side;
    final String filePath;

    IdCardOcrListener(AddRecordActivity activity, String side, String filePath) {
        this.activity = activity;
        this.side = side;
        this.filePath = filePath;
    }

    @Override
    public void onResult(IDCardResult idCardResults) {
        if (idCardResults != null) {
            LogUtil.log(activity.TAG, "result: " + idCardResults.toString());
            if (side.equals("front")) {
                // The name must be present for the check, but only the number is written to a
                // field.
                if (idCardResults.getIdNumber() != null && idCardResults.getIdNumber().toString().length() > 0
                        && idCardResults.getName() != null && idCardResults.getName().toString().length() > 0) {
                    String cardNumber = idCardResults.getIdNumber().toString();
                    activity.etNewTargetCardNumber.setText(cardNumber);
                    activity.etNewTargetCardType.setText("身份证");
                    activity.credentialType = 1;
                    String tmpFile = System.currentTimeMillis() + ".jpg";
                    // The JPEG name comes from the current time in milliseconds, the same scheme
                    // AddRecordOcrHandler uses.
                    String path = AddRecordActivity.saveBitmapAsJpeg(filePath, tmpFile);
                    if (activity.getIntent().getIntExtra("type", 0) != 1) {
                        activity.noIdPictures.clear();
                    }
                    activity.noIdPictures.add(path);
                } else {
                    ToastUtil.showToast("识别失败，请重新扫描");
                }
            }
        } else {
            ToastUtil.showToast("识别失败，请重新扫描");
        }
    }

    @Override
    public void onError(OCRError error) {
        // The error shows nothing to the user.
        LogUtil.log(activity.TAG, "onError: " + error.getMessage());
    }
}
