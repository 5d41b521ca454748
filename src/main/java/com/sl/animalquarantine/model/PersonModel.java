/*
 * Sends the caller's string to ApiRetrofit's GerUserInfo call on the io scheduler and hands the
 * reply or the error message to a BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class PersonModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // Each call starts a separate request, and this model caches nothing, so a repeated call
        // subscribes again.
        ApiRetrofit.getInstance().GerUserInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        // The message passed on may be null.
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
