/*
 * Runs three network calls on the shared ApiRetrofit instance, and each passes the caller's string
 * through unchanged and reports back through a listener. Each request is subscribed on the RxJava
 * io scheduler and its results are observed on the Android main thread, so listeners may touch
 * views directly. getData reports through the generic BaseOnLoadListener. getFarmData and
 * getRegionData route to separate success callbacks on AddDeclareOnLoadListener, so one listener
 * can tell the two replies apart. No state is kept between calls, so they can run in any order or
 * at the same time.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class AddDeclareModel implements AddDeclareContract.AddDeclarModel {

    /**
     * Submits data via AddDeclaration. The reply goes to onSuccess, and a failure goes to
     * onFailure with the throwable's message, which can be null.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().AddDeclaration(data)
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

                    // Completion triggers nothing, so the listener hears only of a reply or an
                    // error.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void getFarmData(String data, final AddDeclareContract.AddDeclareOnLoadListener onLoadListener) {
        // Uses the same threading as getData, but a success lands in onLoadFarmSuccess rather than
        // a generic callback.
        ApiRetrofit.getInstance().GetListByAgentSSOUserID(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onLoadFarmSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void getRegionData(String data, final AddDeclareContract.AddDeclareOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().GetCertificatePoints(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onGetRegionSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
