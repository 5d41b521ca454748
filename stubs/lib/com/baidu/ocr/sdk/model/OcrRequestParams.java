// Stand-in for com.baidu.ocr.sdk.model.OcrRequestParams of the Baidu AI OCR SDK (not available in
// this build).
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * Parameters of a general recognition request (licences, plates).
 */
public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
