/*
 * Receives the server reply to one image upload started by AddDeclareShowNewActivity and stores
 * the returned path in the activity's imageList. It then starts the next upload, so images go up
 * one at a time. Without farmerGuid, it advances imageIndex and calls uploadBatchImage. With
 * farmerGuid, it saves the image JSON on the current farmer, then either uploads that farmer's
 * next image or moves to the next farmer from image 0. Errors and unsuccessful replies dismiss the
 * progress dialog and show a toast.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.UUID;

class ImageUploadSubscriber extends Subscriber<ResultPublic> {
    final int position;
    final String farmerGuid;
    final AddDeclareShowNewActivity activity;

    ImageUploadSubscriber(AddDeclareShowNewActivity activity, int position, String farmerGuid) {
        this.activity = activity;
        this.position = position;
        this.farmerGuid = farmerGuid;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResultPublic string) {
        LogUtil.log(activity.TAG, string.getEncryptionJson());
        Gson gson = new Gson();
        // The reply's encryptionJson is parsed as a BaseResult, and its model value becomes the
        // stored image path.
        BaseResult result = gson.fromJson(string.getEncryptionJson(), BaseResult.class);
        if (result.isIsSuccess()) {
            String path = String.valueOf(result.getMyJsonModel().getMyModel());
            LogUtil.log(activity.TAG, path);
            activity.imageList.get(position).setImagePath(path);
            if (farmerGuid == null) {
                activity.imageIndex++;
                activity.uploadBatchImage(activity.imageIndex);
            } else {
                // Here imageIndex selects the farmer and position selects the image. The whole
                // imageList is saved on every success, so each finished image is kept even if a
                // later one fails.
                activity.farmerBeans.get(activity.imageIndex).setImageJson(gson.toJson(activity.imageList));
                activity.farmerDaoHelper.addFarmerBean(activity.farmerBeans.get(activity.imageIndex));
                int nextPosition = position + 1;
                // With three images, success at position 2 gives nextPosition 3, which equals the
                // size, so the next farmer starts at image 0.
                if (activity.imageList.size() == nextPosition) {
                    activity.imageIndex++;
                    activity.uploadFarmerImage(0);
                } else {
                    activity.uploadImage(activity.farmerBeans.get(activity.imageIndex).getDeclarationAndFarmerGuid()
                            , activity.imageList.get(nextPosition).getImagePath(), 1
                            , activity.imageList.get(nextPosition).getImageType()
                            , UUID.randomUUID().toString(), nextPosition);
                }
            }
        } else {
            activity.dismissProgressDialog();
            ToastUtil.showToast(result.getMessage());
        }
    }
}
