/*
 * Handles the server reply to one photo upload during registration, with step telling which photo
 * it was. A successful reply stores the returned value on the activity, then either starts the
 * next upload or calls submitRegister. A failed reply or an error closes the progress dialog and
 * shows a toast.
 */
package com.sl.animalquarantine.ui.register;

import android.util.Log;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RegisterStepSubscriber extends Subscriber<ResultPublic> {

    final RegisterActivity activity;
    /**
     * Only the values 0 to 3 have a branch; a successful reply for any other value stores nothing
     * and leaves the dialog open.
     */
    final int step;

    RegisterStepSubscriber(RegisterActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    // steps 0-1 upload the ID card photos, steps 2-3 the enterprise photos;
    // each upload either starts the next one or submits the registration
    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The reply carries its result as a JSON string from getEncryptionJson, which is parsed
        // here into BaseResult.
        BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (result.isIsSuccess()) {
            // Example: a successful step 0 stores this value as the front photo and uploads
            // backPath as step 1, and the success of step 1 triggers submitRegister.
            String photo = String.valueOf(result.getMyJsonModel().getMyModel());
            Log.i(activity.TAG, photo);
            if (step == 0) {
                activity.idCardFrontPhoto = photo;
                activity.uploadImage(activity.stepTwoFragment.backPath, 1);
            } else if (step == 1) {
                activity.idCardBackPhoto = photo;
                activity.submitRegister();
            } else if (step == 2) {
                activity.businessLicensePhoto = photo;
                activity.uploadImage(activity.stepTwoFragment.photoPath, 3);
            } else if (step == 3) {
                activity.animalQualifiedPhoto = photo;
                activity.submitRegister();
            }
        } else {//图片上传失败
            activity.dismissProgressDialog();
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
