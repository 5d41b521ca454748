/*
 * Sends the caller's string to ApiRetrofit's Login call on the io scheduler and reports to a
 * BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class LoginModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().Login(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call arrives here, and only its message, which may be
                        // null, is passed on.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        // The reply is forwarded without checking its contents.
                        listener.onSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
