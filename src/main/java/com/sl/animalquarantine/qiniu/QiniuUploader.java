package com.sl.animalquarantine.qiniu;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads one image under an object key. The file goes to the app's own server
 * (Common/FileUploadOBS), which stores it in object storage; the callback runs on the main thread.
 */
public final class QiniuUploader {

    /**
     * Outcome of one upload.
     */
    public interface UploadCallback {
        /**
         * @param key where the server stored the file (the path it answers with, else the key
         *            asked for)
         */
        void onSuccess(String key);

        /**
         * msg is the exception's or the server's message and may be null.
         */
        void onError(String msg);
    }

    private QiniuUploader() {
    }

    /**
     * @param localPath the image file; surrounding blanks are ignored
     * @param key       the object key to store it under, e.g. built from RandomNumberActivity
     */
    public static void upload(String localPath, String key, UploadCallback callback) {
        // The key travels as myModel of the usual request envelope, like the screens that call
        // FileUploadOBS themselves.
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), key));
        // The request runs on an io thread and the callback on the main thread. localPath must not
        // be null, since it is trimmed before sending.
        ApiRetrofit.getInstance().FileUploadOBS(localPath.trim(), json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadSubscriber(key, callback));
    }

    /**
     * Reads the server's answer: a successful BaseResult carries the stored path as its model.
     */
    private static final class UploadSubscriber extends Subscriber<ResultPublic> {
        /**
         * Kept so that a success without a stored path can still report the key that was asked
         * for.
         */
        private final String key;
        private final UploadCallback callback;

        UploadSubscriber(String key, UploadCallback callback) {
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Transport or parsing failures reach the caller only as their message, which may be
            // null.
            callback.onError(e.getMessage());
        }

        @Override
        public void onNext(ResultPublic resultPublic) {
            // Gson returns null for a null or empty answer, which is reported as "empty answer"
            // instead of failing.
            BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
            if (result == null) {
                callback.onError("empty answer");
            } else if (result.isIsSuccess()) {
                // Either level of the model may be absent, e.g. {"IsSuccess":true} with no
                // MyJsonModel falls back to the key.
                Object stored = result.getMyJsonModel() == null ? null : result.getMyJsonModel().getMyModel();
                callback.onSuccess(stored != null ? String.valueOf(stored) : key);
            } else {
                callback.onError(result.getMessage());
            }
        }
    }
}
