/*
 * Handles the reply to an image upload and chains the next step of saving the person record. After
 * type 2 the returned path goes into licensePhotoPath. A local qualification photo is then
 * uploaded as type 3 if there is one; otherwise submitObjInfo runs. After type 3 the path goes
 * into qualifiedPhotoPath and submitObjInfo runs, so submission only follows successful uploads.
 */
package com.sl.animalquarantine.ui.person;

import android.util.Log;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class UploadResultSubscriber extends Subscriber<ResultPublic> {
    /**
     * Only 2 and 3 lead to further steps; a successful reply for any other value is only logged.
     */
    final int requestType;
    final PersonActivity activity;

    UploadResultSubscriber(PersonActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseResult baseResult = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            // String.valueOf turns the model into text, so a null model becomes the string "null".
            String path = String.valueOf(baseResult.getMyJsonModel().getMyModel());
            Log.i(activity.TAG, path);
            // type 2 is followed by an upload of the local qualification photo as type 3
            if (requestType == 2) {
                activity.licensePhotoPath = path;
                // For example, "/storage/emulated/0/a.jpg" is uploaded as type 3, while a path
                // without "/storage" skips straight to submission.
                if (activity.qualifiedPath.contains("/storage")) {
                    activity.uploadImage(activity.qualifiedPath, 3);
                } else {
                    activity.submitObjInfo();
                }
            } else if (requestType == 3) {
                activity.qualifiedPhotoPath = path;
                activity.submitObjInfo();
            }
        } else {
            // The dialog is dismissed only on failure here. On success it stays open through the
            // next upload or the submission, whose subscribers dismiss it.
            activity.dismissProgressDialog();
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
