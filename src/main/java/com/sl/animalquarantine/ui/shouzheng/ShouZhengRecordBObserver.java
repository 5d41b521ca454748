/*
 * Receives one page of receive records with animal-B details for ShouZhengRecordActivity. The same
 * reply JSON is parsed twice: once into animalBList and once into records, so both grow by the
 * page. ShouZhengRecordLoadMoreListener increments pageIndex before loadRecords runs. A transport
 * error or an unsuccessful reply undoes that increment here, never going below 1, so page 2
 * failing leaves pageIndex at 1.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouZhengRecordBObserver extends Subscriber<ResultPublic> {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordBObserver(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every outcome closes the progress dialog and both refresh animations, so the layout is
        // never left waiting.
        activity.dismissProgressDialog();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        if (activity.pageIndex > 1) activity.pageIndex--;
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic baseResult) {
        activity.dismissProgressDialog();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        LogUtil.log(activity.TAG, baseResult.getEncryptionJson());

        // BaseResult carries only the success flag and message; the typed parses below run only
        // after it reports success.
        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            //animalB数据
            QueryZhengAnimalBRecordResult result3 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengAnimalBRecordResult.class);
            activity.animalBList.addAll(result3.getMyJsonModel().getMyModel());
            //baseList数据
            ShouZhengRecordResult result4 = activity.gson.fromJson(baseResult.getEncryptionJson(), ShouZhengRecordResult.class);
            activity.records.addAll(result4.getMyJsonModel().getMyModel());


            activity.adapter.notifyDataSetChanged();

            // Visibility of the no-data label depends on records alone, so an empty first page
            // shows it.
            if (activity.records.size() > 0){
                activity.tvReceiveRecordNodata.setVisibility(View.GONE);
            } else {
                activity.tvReceiveRecordNodata.setVisibility(View.VISIBLE);
            }
        }else {
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast(result.getMessage());
        }
    }

}
