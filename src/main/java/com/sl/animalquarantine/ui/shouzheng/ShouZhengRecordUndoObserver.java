/*
 * Handles the reply to withdrawing one receive record in ShouZhengRecordActivity. The adapter
 * position is captured when the observer is built. Every outcome closes the dialog and both
 * refresh animations; pageIndex is not touched. On success only the records row at that position
 * is removed, and the adapter is told which rows changed.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouZhengRecordUndoObserver extends Subscriber<ResultPublic> {
    final ShouZhengRecordActivity activity;
    final int position;

    ShouZhengRecordUndoObserver(ShouZhengRecordActivity activity, int i){
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic baseResult) {
        activity.dismissProgressDialog();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        LogUtil.log(activity.TAG, baseResult.getEncryptionJson());

        BaseResult result = activity.gson.fromJson(baseResult.getEncryptionJson(), BaseResult.class);

        if (result.isIsSuccess()){
            ToastUtil.showToast("撤回成功");
            // The detail lists are left as they are; only records loses this row.
            activity.records.remove(position);
            activity.adapter.notifyItemRemoved(position);
            // The rows after the removed one shift down by one, so their bound positions are
            // refreshed; with 5 records and position 1, size becomes 4 and range (1, 3) is
            // rebound.
            activity.adapter.notifyItemRangeChanged(position, activity.records.size() - position);
        }else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
