/*
 * Takes the owner search reply for SelectRegulatoryActivity, which is delivered on the main
 * thread. The progress dialog is closed on both outcomes; a network error shows a fixed toast and
 * a server failure shows the server's message. On success the returned models are appended to the
 * activity's destinationList, which searchDestination empties beforehand, and the no-data label is
 * shown only if the list is still empty.
 */
package com.sl.animalquarantine.ui.declare;

import android.view.View;

import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class DestinationSearchSubscriber extends Subscriber<ResultPublic> {
    final SelectRegulatoryActivity activity;

    DestinationSearchSubscriber(SelectRegulatoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        DestinationSearchResult destinationSearchResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), DestinationSearchResult.class);
        if (destinationSearchResult.isIsSuccess()) {
            // addAll appends, so results from an earlier search would stay if the list were not
            // cleared before the request.
            activity.destinationList.addAll(destinationSearchResult.getMyJsonModel().getMyModel());
            activity.adapter.notifyDataSetChanged();
            if (activity.destinationList.size() > 0) {
                activity.tvDestinationNodata.setVisibility(View.GONE);
            } else {
                activity.tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(destinationSearchResult.getMessage());
        }
    }
}
