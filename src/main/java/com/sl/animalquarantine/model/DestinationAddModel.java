/*
 * Sends the caller's string to ApiRetrofit's AddOrModifyDes call and reports the outcome to a
 * BaseOnLoadListener.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 添加/修改目的地
 */
public class DestinationAddModel implements BaseModel {
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // subscribeOn moves the request to the io scheduler and observeOn brings callbacks back to
        // the Android main thread, so the listener runs on the UI thread.
        ApiRetrofit.getInstance().AddOrModifyDes(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                         // The reply is passed on exactly as received.
                         listener.onSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

}
