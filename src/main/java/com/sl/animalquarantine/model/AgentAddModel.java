/*
 * Makes two agent calls on ApiRetrofit: getData sends the caller's string to AddOrModifyAgent, and
 * postPhotoData sends a file name plus a list of names to UploadAgentCertificatePhoto. Both
 * subscribe on the io scheduler and deliver on the Android main thread. The upload answers with a
 * ResultPublicNodes rather than a ResultPublic, so it reports through its own listener method
 * instead of the generic onSuccess.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.util.List;

public class AgentAddModel implements AgentAddContract.postPhotoModel {



    /**
     * The result goes to onSuccess. An error's message, which may be null, goes to onFailure.
     */
    @Override
    public void getData(String data, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().AddOrModifyAgent(data)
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
     * filename and filenames are handed to the API untouched, and nothing here looks at the list's
     * size or contents.
     */
    @Override
    public void postPhotoData(String filename, List<String> filenames, final AgentAddContract.postPhotoOnLoadListener onLoadListener) {
        ApiRetrofit.getInstance().UploadAgentCertificatePhoto(filename,filenames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublicNodes>() {
                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublicNodes resultPublic) {
                        // The reply is typed as ResultPublicNodes, matching the Subscriber's type
                        // parameter, which is why this listener method is used instead of
                        // onSuccess.
                        onLoadListener.onPostPhotoAgentSuccess(resultPublic);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
