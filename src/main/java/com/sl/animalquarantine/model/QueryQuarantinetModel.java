/*
 * Sends the caller's string to ApiRetrofit's SearchCertified call and delivers the result to a
 * BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 *查询检疫证
 */
public class QueryQuarantinetModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // The work runs on the io scheduler. The callbacks below are written onNext first, but
        // RxJava decides the order they are called in, not their order in the class.
        ApiRetrofit.getInstance().SearchCertified(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }
}
