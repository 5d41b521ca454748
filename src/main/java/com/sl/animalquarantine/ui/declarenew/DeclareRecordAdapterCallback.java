/*
 * Rx subscriber for a request made on behalf of a DeclareRecordNewAdapter: errors are logged and
 * shown as a toast, and a response is decoded only to report a failure message.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class DeclareRecordAdapterCallback extends Subscriber<ResultPublic> {
    DeclareRecordAdapterCallback(DeclareRecordNewAdapter declareRecordNewAdapter) {
        adapter = declareRecordNewAdapter;
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtil.log("tag_dev",throwable.getMessage());
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log("tag_dev",resultPublic.getEncryptionJson());
        // The getEncryptionJson text is parsed as a plain BaseResult; a success shows nothing, and
        // only a false isSuccess flag puts the server message in a toast.
        BaseResult baseResult = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (!baseResult.isIsSuccess()) {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    final DeclareRecordNewAdapter adapter;
}
