/*
 * Sends the caller's string to ApiRetrofit's GetDestinationsSlaughterhouse call on the io
 * scheduler and reports to a BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class DestinationSearchModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
         ApiRetrofit.getInstance().GetDestinationsSlaughterhouse(data)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<ResultPublic>() {
                     @Override
                     public void onError(Throwable e) {
                        // The failure is reduced to e.getMessage(), so the throwable itself and
                        // its type are not passed on, and the text may be null.
                        listener.onFailure(e.getMessage());
                     }

                     @Override
                     public void onNext(ResultPublic resultPublic) {
                          listener.onSuccess(resultPublic);
                     }

                     // Nothing is signalled on completion.
                     @Override
                     public void onCompleted() {

                     }
                 });

    }
}
