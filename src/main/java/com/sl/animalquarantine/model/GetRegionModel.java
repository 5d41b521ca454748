/*
 * Makes two calls on ApiRetrofit: getData sends the caller's string to AddOrModify, and
 * getRegionData sends it to GetRegionList. Both subscribe on the io scheduler and call back on the
 * Android main thread, and they share no state. The AddOrModify reply goes to the generic
 * onSuccess and the region list goes to onGetRegionSuccess, so a listener implementing both can
 * tell the replies apart.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class GetRegionModel implements GetRegionContract.GetRegionModel {
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // getData returns before the request finishes. The listener then gets onSuccess with the
        // reply, or onFailure with the error message, which may be null.
        ApiRetrofit.getInstance().AddOrModify(data)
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

    @Override
    public void getRegionData(String data, final GetRegionContract.GetRegionOnLoadListener onLoadListener) {
        // Failures here use the same onFailure as any other call made on this listener.
        ApiRetrofit.getInstance().GetRegionList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                         onLoadListener.onGetRegionSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });



    }

}
