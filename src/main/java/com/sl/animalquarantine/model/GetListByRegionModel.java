/*
 * Sends the caller's string to ApiRetrofit's GetListByRegion call and passes the reply or the
 * error message to the listener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class GetListByRegionModel implements BaseModel {
    @Override
    public void getData(String data, final BaseOnLoadListener onLoadListener) {
        // The network call is subscribed on the io scheduler, so getData returns at once and the
        // listener fires later.
        ApiRetrofit.getInstance().GetListByRegion(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                         onLoadListener.onSuccess(resultPublic);
                    }

                    // Completion is not reported to the listener.
                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
