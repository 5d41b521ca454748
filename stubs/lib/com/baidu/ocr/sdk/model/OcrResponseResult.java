// Stand-in for com.baidu.ocr.sdk.model.OcrResponseResult of the Baidu AI OCR SDK (not available
// in this build).
package com.baidu.ocr.sdk.model;

/**
 * Result of a general recognition request, holding the raw JSON answer.
 */
public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
