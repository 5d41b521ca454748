/*
 * Requests GetDeclarationList from ApiRetrofit with the caller's string, doing the network work on
 * the io scheduler and reporting on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class DeclareRecordModel implements BaseModel {

    /**
     * Each call starts a new, independent request, and the model holds no state between calls.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
         ApiRetrofit.getInstance().GetDeclarationList(data)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<ResultPublic>() {
                     @Override
                     public void onError(Throwable e) {
                         listener.onFailure(e.getMessage());
                     }

                     @Override
                     public void onNext(ResultPublic resultPublic) {
                         // Every ResultPublic emitted is handed straight on without inspection, so
                         // reading its contents is left to the listener.
                         listener.onSuccess(resultPublic);
                     }

                     @Override
                     public void onCompleted() {

                     }
                 });

    }
}
