/*
 * Receives one page of receive records with product-A details for ShouZhengRecordActivity. On
 * success the same reply JSON is parsed into productAList and into records, and both get the page
 * appended before the adapter redraws. ShouZhengRecordLoadMoreListener advances pageIndex before
 * each load-more request. A transport error or an unsuccessful reply steps it back here, with a
 * floor of 1, so a failed page 4 resets pageIndex to 3.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductARecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouZhengRecordProductAObserver extends Subscriber<ResultPublic> {
    final ShouZhengRecordActivity activity;

    ShouZhengRecordProductAObserver(ShouZhengRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The progress dialog and both refresh animations are closed on every path so the layout
        // is not left in a loading state.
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

        // The first parse only checks success and reads the message; the typed shapes are parsed
        // from the same JSON afterwards.
        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            //productA数据
            QueryZhengProductARecordResult result1 = activity.gson.fromJson(baseResult.getEncryptionJson(), QueryZhengProductARecordResult.class);
            activity.productAList.addAll(result1.getMyJsonModel().getMyModel());
            //baseList数据
            ShouZhengRecordResult result4 = activity.gson.fromJson(baseResult.getEncryptionJson(), ShouZhengRecordResult.class);
            activity.records.addAll(result4.getMyJsonModel().getMyModel());

            activity.adapter.notifyDataSetChanged();

            // The no-data label follows records, which ShouZhengRecordRefreshListener empties when
            // a refresh starts.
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
