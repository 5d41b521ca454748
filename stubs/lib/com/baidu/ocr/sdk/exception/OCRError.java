// Stand-in for com.baidu.ocr.sdk.exception.OCRError of the Baidu AI OCR SDK (not available in
// this build).
package com.baidu.ocr.sdk.exception;

/**
 * Error reported to an OnResultListener; only the message is used.
 */
public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
