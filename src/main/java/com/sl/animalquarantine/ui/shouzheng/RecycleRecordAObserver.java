/*
 * Receives one page of animal-A recycle records for RecycleRecordActivity and appends it to the
 * activity's animalAList before the adapter is redrawn. Every outcome first dismisses the progress
 * dialog and finishes both the refresh and load-more animations. A transport error or an
 * unsuccessful reply moves pageIndex back one step with a floor of 1, and shows the error or
 * server message.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalARecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecycleRecordAObserver extends Subscriber<ResultPublic> {
    final RecycleRecordActivity activity;

    RecycleRecordAObserver(RecycleRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        activity.refreshRecycleRecord.finishRefresh();
        activity.refreshRecycleRecord.finishLoadMore();
        if (activity.pageIndex > 1) activity.pageIndex--;
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic baseResult) {
        activity.dismissProgressDialog();
        activity.refreshRecycleRecord.finishRefresh();
        activity.refreshRecycleRecord.finishLoadMore();
        LogUtil.log(activity.TAG, baseResult.getEncryptionJson());

        // BaseResult is parsed only for the success flag and message; on success the same JSON is
        // parsed again as the typed animal-A result.
        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            QueryZhengAnimalARecordResult result2 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengAnimalARecordResult.class);
            activity.animalAList.addAll(result2.getMyJsonModel().getMyModel());

            activity.adapter.notifyDataSetChanged();

            // The no-data label is shown only when the list is still empty after appending, for
            // example when the first page comes back with no rows.
            if (activity.animalAList.size() > 0){
                activity.tvRecycleRecordNo.setVisibility(View.GONE);
            } else {
                activity.tvRecycleRecordNo.setVisibility(View.VISIBLE);
            }
        }else {
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast(result.getMessage());
        }
    }

}
