/*
 * Receives the ID-card recognition result for AddAnimalHzActivity and copies the recognised ID
 * number into its card field. side records which face of the card was scanned, and results are
 * used only when it is "front". Success and error both close the progress dialog first; errors are
 * only logged.
 */
package com.sl.animalquarantine.ui.huozhu;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

class IdCardOcrListener implements OnResultListener<IDCardResult> {

    final AddAnimalHzActivity activity;
    final String side;

    IdCardOcrListener(AddAnimalHzActivity activity, String side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public void onResult(IDCardResult result) {
        activity.dismissProgressDialog();
        try {
            // A null result, or an exception while reading it, shows a toast asking to scan again.
            // A non-front side, or an empty number, is ignored silently.
            if (result != null) {
                LogUtil.log(activity.TAG, "result: " + result.toString());
                // Only the front side of the card carries the ID number
                if (side.equals("front") && result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                    String card = result.getIdNumber().toString();
                    activity.etHzAddCard.setText(card);
                }
            } else {
                ToastUtil.showToast("识别失败，请重新扫描");
            }
        } catch (Exception e) {
            ToastUtil.showToast("识别失败，请重新扫描");
        }


    }

    @Override
    public void onError(OCRError error) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, "onError: " + error.getMessage());
    }

}
