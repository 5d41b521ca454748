/*
 * Receives one page of receive records with animal-A details for ShouZhengRecordActivity. The same
 * reply JSON is parsed into the animal-A detail list and into records, so both lists grow by that
 * page before the adapter redraws. ShouZhengRecordLoadMoreListener raises pageIndex before calling
 * loadRecords. On a transport error or an unsuccessful reply this observer lowers it again,
 * keeping it at least 1, so a failed page 3 leaves pageIndex at 2.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalARecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouZhengRecordAObserver extends Subscriber<ResultPublic> {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordAObserver(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The dialog and both refresh animations are closed on every path, so a failed load does
        // not leave the layout spinning.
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

        // The first parse only reads the success flag and message shared by every reply shape.
        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            //animalA数据
            QueryZhengAnimalARecordResult result2 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengAnimalARecordResult.class);
            activity.animalAList.addAll(result2.getMyJsonModel().getMyModel());
            //baseList数据
            ShouZhengRecordResult result4 = activity.gson.fromJson(baseResult.getEncryptionJson(), ShouZhengRecordResult.class);
            activity.records.addAll(result4.getMyJsonModel().getMyModel());

            activity.adapter.notifyDataSetChanged();

            // The no-data label follows the records list, which is what the refresh listener
            // clears back to empty.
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
