package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

/**
 * 代理人
 */
public class AgentModel implements AgentContract.AgentModel {

    @Override
    public void deleteAgentData(String data, final AgentContract.AgentOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().GetAgentList(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message reaches the listener, and it may be null.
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

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // Lists agents and reports through the general listener's onSuccess.
        ApiRetrofit.getInstance().GetAgentList(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }

                    // Nothing happens on completion, so success comes only through onNext.
                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
