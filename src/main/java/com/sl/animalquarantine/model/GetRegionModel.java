package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

public class GetRegionModel implements GetRegionContract.GetRegionModel {
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().AddOrModify(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is forwarded.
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
        ApiRetrofit.getInstance().GetRegionList(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         // Region failures also use onFailure, so they cannot be told apart from
                         // save failures.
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
