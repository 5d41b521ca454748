/*
 * Makes two agent calls on ApiRetrofit: deleteAgentData sends the caller's string to DeleteAgent,
 * and getData sends it to GetAgentList. Both run on the io scheduler and call back on the Android
 * main thread. The delete reply goes to onDeleteAgentSuccess, which keeps it apart from the list
 * reply that arrives through the generic onSuccess. Failures from either call land in onFailure.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 代理人
 */
public class AgentModel implements AgentContract.AgentModel {

    @Override
    public void deleteAgentData(String data, final AgentContract.AgentOnLoadListener onLoadListener) {
        // The string is passed on unchanged. The failure text handed on is e.getMessage(), which a
        // Throwable may leave null.
        ApiRetrofit.getInstance().DeleteAgent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onDeleteAgentSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Follows the same pattern as the delete, but the listener is the base type, so it needs no
     * agent contract.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().GetAgentList(data)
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
