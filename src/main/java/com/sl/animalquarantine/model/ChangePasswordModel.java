/*
 * Sends the caller's string to ApiRetrofit's ModifyPassword call on the io scheduler and reports
 * to a BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class ChangePasswordModel implements BaseModel {
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().ModifyPassword(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         // The message is null if the throwable carries none, so onFailure can
                         // receive null.
                         listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }

                    // Completion is ignored, and only onNext and onError reach the listener.
                    @Override
                    public void onCompleted() {

                    }
                });


    }
}
