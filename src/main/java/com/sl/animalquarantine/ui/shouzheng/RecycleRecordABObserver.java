/*
 * Receives one page of recycle records for RecycleRecordActivity and appends it to the activity's
 * animal-A and animal-B lists, which the adapter then redraws. Both callbacks first dismiss the
 * progress dialog and end the refresh and load-more animations, so the layout does not stay
 * spinning after any outcome. On a transport error or an unsuccessful reply, pageIndex steps back
 * by one but never below 1; for example 3 becomes 2, while 1 stays 1.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalARecordResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecycleRecordABObserver extends Subscriber<ResultPublic> {
    final RecycleRecordActivity activity;

    RecycleRecordABObserver(RecycleRecordActivity activity){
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

        // The first parse into BaseResult only reads the shared success flag and message; the same
        // JSON is then parsed again into each typed page result.
        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            //animalA数据
            QueryZhengAnimalARecordResult result2 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengAnimalARecordResult.class);
            // addAll appends rather than replaces, so rows from earlier pages stay in place and
            // the new page follows them.
            activity.animalAList.addAll(result2.getMyJsonModel().getMyModel());
            //animalB数据
            QueryZhengAnimalBRecordResult result5 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengAnimalBRecordResult.class);
            activity.animalBList.addAll(result5.getMyJsonModel().getMyModel());

            activity.adapter.notifyDataSetChanged();

            // The no-data label follows only the animal-A list's size, checked after both lists
            // have been filled.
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
