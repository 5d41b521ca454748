package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

import java.util.List;

/**
 * Agent add or modify, plus certificate photo upload. The two calls use different result types.
 */
public class AgentAddModel implements AgentAddContract.postPhotoModel {



    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        // Both adding and modifying go through AddOrModifyAgent, so what the string contains
        // decides which one happens.
        ApiRetrofit.getInstance().AddOrModifyAgent(data)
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

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void postPhotoData(String filename, List<String> filenames, final AgentAddContract.postPhotoOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().UploadAgentCertificatePhoto(filename,filenames)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublicNodes>() {
                    @Override
                    public void onError(Throwable e) {
                        // Upload failures share onFailure with the contract listener, and only the
                        // message is passed on.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublicNodes resultPublic) {
                        onLoadListener.onPostPhotoAgentSuccess(resultPublic);
                    }

                    // Empty, so only onNext reports success.
                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
