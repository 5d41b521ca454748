package com.sl.animalquarantine.ui.wuhaihua;

import com.sl.animalquarantine.qiniu.QiniuUploader;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

/**
 * Uploads the report photos one at a time: each finished upload appends its key to
 * uploadedPhotos ("a,b,c") and starts the next index; the last one asks the handler to submit.
 */
class ImageUploadCallback implements QiniuUploader.UploadCallback {
    private final WhhReportActivity activity;
    private final int index;

    ImageUploadCallback(WhhReportActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onSuccess(String key) {
        LogUtil.log(activity.TAG, "uploaded: " + key);
        // The last index ends without a trailing comma, so keys a, b and c give "a,b,c". With one
        // photo, index 0 is the last one. uploadedPhotos must be empty before index 0 starts.
        if (index == activity.photoPaths.size() - 1) {
            activity.uploadedPhotos += key;
            // Message 0 asks the activity's handler to submit the report.
            activity.handler.sendEmptyMessage(0);
        } else {
            activity.uploadedPhotos += key + ",";
            // Uploads run strictly one after another, and the next one starts only after this one
            // succeeds.
            activity.uploadPhoto(index + 1);
        }
    }

    @Override
    public void onError(String msg) {
        // One failed upload stops the chain; nothing is submitted.
        activity.dismissProgressDialog();
        ToastUtil.showToast("上传图片失败,请检查网络");
    }
}
