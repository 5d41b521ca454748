/*
 * Makes three calls on ApiRetrofit, each sending the caller's string unchanged: GetTownData uses
 * GetChildRegion, deleteFarmData uses DeleteRegulatoryObj, and getData uses GetObjectInfo. All
 * three subscribe on the io scheduler, deliver on the Android main thread, and keep no state. The
 * two GetTownContract calls share one GetTownOnLoadListener but reply through onGetTownSuccess and
 * onDeleteFarmSuccess respectively, while their failures both go to one onFailure. getData reports
 * through the generic BaseOnLoadListener.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class SearchTargetModel implements GetTownContract.GetTownModel {
    /**
     * The reply to GetChildRegion goes to onGetTownSuccess, and an error's message, which may be
     * null, goes to onFailure.
     */
    @Override
    public void GetTownData(String data, final GetTownContract.GetTownOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().GetChildRegion(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onGetTownSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }

    /**
     * Uses the same listener as GetTownData, so in onFailure a failure here cannot be told apart
     * from a failed town fetch.
     */
    @Override
    public void deleteFarmData(String data, final GetTownContract.GetTownOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().DeleteRegulatoryObj(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onDeleteFarmSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Takes the base listener and reports the reply from GetObjectInfo to onSuccess.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().GetObjectInfo(data)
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
                    // Completion is ignored.
                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
