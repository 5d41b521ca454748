package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import e.a.b.a_2;
import e.m;

/**
 * Sends the data string to ModifyPassword. One result or one failure message goes to the listener.
 */
public class ChangePasswordModel implements BaseModel {
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().ModifyPassword(data)
                .b(e.e.a_2.a())
                .a(a_2.a())
                .a(new m<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                         // Only e.getMessage() is passed on, so the failure text may be null.
                         listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }

                    // Empty, so success is signalled only in onNext.
                    @Override
                    public void onCompleted() {

                    }
                });


    }
}
