/*
 * Makes four destination calls on ApiRetrofit, each sending the caller's string unchanged:
 * DeleteDestination, DeleteProductDestination, GetDestinationsList and GetProductDestinationsList.
 * All four subscribe on the io scheduler and deliver on the Android main thread. None keeps state,
 * so they may be called in any order. The list fetch reports through the generic
 * BaseOnLoadListener, while the other three share one deleteDestinationOnLoadListener, each with
 * its own success method, so a listener handling both deletes and the search can tell which reply
 * arrived. A failure from any of those three lands in the same onFailure with no sign of which
 * call failed.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class DestinationListModel implements DestinationContract.deleteDestinationModel {

    /**
     * A success goes to ondeleteDestinationSuccess, and a failure's message, which may be null,
     * goes to onFailure.
     */
    @Override
    public void deleteDestinationData(String data, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().DeleteDestination(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.ondeleteDestinationSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Mirrors deleteDestinationData but calls DeleteProductDestination and reports to
     * ondeleteDestinationSuccess2, so the two deletes stay distinguishable on success.
     */
    @Override
    public void deleteDestinationData2(String data, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().DeleteProductDestination(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.ondeleteDestinationSuccess2(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Unlike the other three methods, this one takes a BaseOnLoadListener and reports to
     * onSuccess.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().GetDestinationsList(data)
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

    /**
     * Sends the string to GetProductDestinationsList and hands the reply to
     * onsearchDestinationSuccess on the same listener type the deletes use.
     */
    @Override
    public void searchDestinationData(String data, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().GetProductDestinationsList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        // This onFailure is the same one both deletes report to.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onsearchDestinationSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

}
