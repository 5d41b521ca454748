package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

/**
 * Model with a single endpoint. getData passes the string to GetObjectNameList and reports through
 * the listener.
 */
public class AddFarmModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
         ApiRetrofit.getInstance().GetObjectNameList(data)
                 .b(e.e.a_2.a())
                 .a(a_2.a())
                 .a(new m<ResultPublic>() {
                     @Override
                     public void onError(Throwable e) {
                        // Only the exception message is forwarded, and it may be null.
                        listener.onFailure(e.getMessage());
                     }

                     @Override
                     public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                     }

                     // Empty on purpose, because success is reported in onNext.
                     @Override
                     public void onCompleted() {

                     }
                 });

    }
}
