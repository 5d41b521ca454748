/*
 * Forwards the caller's string to ApiRetrofit's GetObjectNameList call and hands the outcome to a
 * BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class AddFarmModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
         // The request runs on the io scheduler. Any emitted ResultPublic goes to onSuccess, and
         // an error goes to onFailure with its message, which may be null.
         ApiRetrofit.getInstance().GetObjectNameList(data)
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
}
