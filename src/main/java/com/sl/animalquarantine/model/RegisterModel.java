/*
 * Makes two calls on ApiRetrofit: getData sends the caller's string to APPRegistered, and
 * getUploadPhotoData sends a file name and a list of names to UploadCertificatePhoto. Both
 * subscribe on the io scheduler and call back on the Android main thread. The upload yields a
 * ResultPublicNodes, so it reports to onUpLoadPhotoSuccess on RegisterOnLoadListener rather than
 * the generic onSuccess. No state links the two calls, so any order between them is up to the
 * caller.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.util.List;

/**
 * 注册
 */
public class RegisterModel implements RegisterContract.GetRegisterModel {

    /**
     * The reply goes to onSuccess, and an error's message, which may be null, goes to onFailure.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().APPRegistered(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void getUploadPhotoData(String filename, List<String> filenames, final RegisterContract.RegisterOnLoadListener onLoadListener) {
        // filename and filenames go to the API exactly as given.
        ApiRetrofit.getInstance().UploadCertificatePhoto(filename,filenames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublicNodes>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublicNodes resultPublic) {
                        // This callback receives the reply typed as ResultPublicNodes.
                        onLoadListener.onUpLoadPhotoSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
