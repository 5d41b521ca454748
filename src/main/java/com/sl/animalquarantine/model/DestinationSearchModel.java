package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

/**
 * Sends the data string to GetDestinationsSlaughterhouse and reports one result to the listener.
 */
public class DestinationSearchModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
         ApiRetrofit.getInstance().GetDestinationsSlaughterhouse(data)
                 .b(e.e.a_2.a())
                 .a(a_2.a())
                 .a(new m<ResultPublic>() {
                     @Override
                     public void onError(Throwable e) {
                        // Only the exception message is passed on, and it may be null.
                        listener.onFailure(e.getMessage());
                     }

                     @Override
                     public void onNext(ResultPublic resultPublic) {
                          listener.onSuccess(resultPublic);
                     }

                     // Nothing is done on completion, so onNext is the only success signal.
                     @Override
                     public void onCompleted() {

                     }
                 });

    }
}
