/*
 * Bridges the OCR SDK's license-plate listener to OcrHelper.OcrCallback. A success is passed on as
 * its raw JSON string and a failure as its error message, both through onResult.
 */
package com.sl.animalquarantine.util;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrResponseResult;

final class LicensePlateCallback implements OnResultListener<OcrResponseResult> {

    final OcrHelper.OcrCallback callback;

    LicensePlateCallback(OcrHelper.OcrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(OcrResponseResult ocrResponseResult) {
        callback.onResult(ocrResponseResult.getJsonRes());
    }

    @Override
    public void onError(OCRError ocrError) {
        callback.onResult(ocrError.getMessage());
    }
}
