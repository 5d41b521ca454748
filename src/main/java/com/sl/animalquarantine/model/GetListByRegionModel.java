package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

/**
 * Sends the data string to GetListByRegion and hands the response to the listener.
 */
public class GetListByRegionModel implements BaseModel {
    @Override
    public void getData(String data, final BaseOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().GetListByRegion(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         // The failure is reduced to its message, which may be null.
                         onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                         onLoadListener.onSuccess(resultPublic);
                    }

                    // Empty, so success arrives only through onNext.
                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
