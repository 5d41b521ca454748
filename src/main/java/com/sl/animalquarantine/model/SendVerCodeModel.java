/*
 * Sends the caller's string to ApiRetrofit's SendVerCode call on the io scheduler and reports to a
 * BaseOnLoadListener on the Android main thread.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.util.LogUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 获取验证码
 */
public class SendVerCodeModel implements BaseModel {

    @Override
    public void getData(String data, final BaseOnLoadListener listener) {

         ApiRetrofit.getInstance().SendVerCode(data)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<ResultPublic>() {
                     @Override
                     public void onError(Throwable e) {
                        // Unlike the other models' error paths, this one also logs the message
                        // under the "tag_dev" tag before the listener hears of it. Both receive
                        // the same e.getMessage(), which can be null.
                        LogUtil.log("tag_dev",e.getMessage());
                           listener.onFailure(e.getMessage());
                     }

                     @Override
                     public void onNext(ResultPublic resultPublic) {

                         // The reply is forwarded unchanged.
                         listener.onSuccess(resultPublic);
                     }

                     @Override
                     public void onCompleted() {

                     }
                 });

    }
}
