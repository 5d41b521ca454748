// Stand-in for com.baidu.ocr.sdk.OnResultListener of the Baidu AI OCR SDK (not available in this
// build).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Receives either the recognition result or the error of one OCR request.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
