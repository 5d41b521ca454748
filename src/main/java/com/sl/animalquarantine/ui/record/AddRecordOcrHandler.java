/*
 * Turns an OCR JSON result into form input on the add-record screen. Message 0 fills the plate
 * field, and message 1 fills the vehicle identification field from a driving licence. In both
 * cases the scanned image is saved to a new JPEG named from the time, and its path is added to the
 * matching picture list. Unless the screen was opened with type 1, that list is cleared first, so
 * it keeps only the newest scan.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.bean.CarNumberBean;
import com.sl.animalquarantine.bean.XszBean;
import com.sl.animalquarantine.util.ToastUtil;

/**
 * Handles OCR results on the UI thread. The JSON is read from activity.ocrResult and the image
 * path from activity.imagePath, so both must be set before the message is sent.
 */
class AddRecordOcrHandler extends Handler {
    /**
     * Screen whose gson, ocrResult, imagePath, input fields and picture lists this handler reads
     * and writes.
     */
    final AddRecordActivity activity;

    AddRecordOcrHandler(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 0: licence plate recognition result, 1: driving licence recognition result
        switch (msg.what) {
            case 0: {
                try {
                    // A parse failure or any null in the getter chain lands in the catch and shows
                    // a retry toast, and text already set before the failure stays in the field.
                    CarNumberBean bean = activity.gson.fromJson(activity.ocrResult, CarNumberBean.class);
                    activity.etNewTargetCarNumber.setText(bean.getWords_result().getNumber());
                    activity.etNewTargetCarNumber.requestFocus();
                    // The file name is the current time in milliseconds plus .jpg.
                    String tmpFile = System.currentTimeMillis() + ".jpg";
                    String path = AddRecordActivity.saveBitmapAsJpeg(activity.imagePath, tmpFile);
                    // Type 1, which RecordAdapter's edit button passes, adds to the existing
                    // pictures, and any other type replaces them with this one.
                    if (activity.getIntent().getIntExtra("type", 0) != 1) {
                        activity.vehiclePictures.clear();
                    }
                    activity.vehiclePictures.add(path);
                } catch (Exception ex) {
                    ToastUtil.showToast("车牌号识别失败，请重试或者手动输入");
                }
                break;
            }
            case 1: {
                try {
                    // Focus moves before parsing here, so it reaches the field even when
                    // recognition fails.
                    activity.etNewTargetCarJdcxs.requestFocus();
                    XszBean bean = activity.gson.fromJson(activity.ocrResult, XszBean.class);
                    activity.etNewTargetCarJdcxs.setText(bean.getWords_result().get车辆识别代号().getWords());
                    String tmpFile = System.currentTimeMillis() + ".jpg";
                    String path = AddRecordActivity.saveBitmapAsJpeg(activity.imagePath, tmpFile);
                    if (activity.getIntent().getIntExtra("type", 0) != 1) {
                        activity.drivingPictures.clear();
                    }
                    activity.drivingPictures.add(path);
                } catch (Exception e) {
                    ToastUtil.showToast("行驶证识别失败，请重试或者手动输入");
                }
                break;
            }
            default:
                break;
        }
    }
}
