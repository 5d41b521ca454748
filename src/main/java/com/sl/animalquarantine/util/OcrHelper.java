/*
 * Starts OCR requests for business licenses, license plates and vehicle licenses from an image
 * file path. Each method wraps the caller's OcrCallback in the matching adapter class and submits
 * the request through the SDK instance obtained from the given context. Results come back
 * asynchronously through that callback.
 */
package com.sl.animalquarantine.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.OcrRequestParams;

import java.io.File;

public class OcrHelper {
    /**
     * A success delivers the response JSON and a failure delivers the error message through this
     * same method, so the caller must tell them apart by the string's content.
     */
    public interface OcrCallback {
        void onResult(String s);
    }

    public static void recognizeBusinessLicense(Context context, String imagePath, OcrCallback callback) {
        OcrRequestParams ocrRequestParams = new OcrRequestParams();
        ocrRequestParams.setImageFile(new File(imagePath));

        OnResultListener onResultListener = new BusinessLicenseCallback(callback);
        OCR.getInstance(context).recognizeBusinessLicense(ocrRequestParams, onResultListener);
    }

    public static void recognizeLicensePlate(Context context, String imagePath, OcrCallback callback) {
        OcrRequestParams ocrRequestParams = new OcrRequestParams();
        ocrRequestParams.setImageFile(new File(imagePath));

        OnResultListener onResultListener = new LicensePlateCallback(callback);
        OCR.getInstance(context).recognizeLicensePlate(ocrRequestParams, onResultListener);
    }

    public static void recognizeVehicleLicense(Context context, String imagePath, OcrCallback callback) {
        OcrRequestParams ocrRequestParams = new OcrRequestParams();
        ocrRequestParams.setImageFile(new File(imagePath));

        OnResultListener onResultListener = new VehicleLicenseCallback(callback);
        OCR.getInstance(context).recognizeVehicleLicense(ocrRequestParams, onResultListener);
    }

}
