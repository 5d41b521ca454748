/*
 * Handles the server reply to deleting one entry shown in HuoZhuListActivity. Success and error
 * both close the progress dialog and end the pull-to-refresh animation. On success the entry at
 * the activity's selectedPosition is removed from the shared owners list and the adapter is
 * notified; otherwise the server message is shown.
 */
package com.sl.animalquarantine.ui.huozhu;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class DeleteHuoZhuSubscriber extends Subscriber<ResultPublic> {

    final HuoZhuListActivity activity;

    DeleteHuoZhuSubscriber(HuoZhuListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
        activity.smartHz.finishRefresh();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        activity.smartHz.finishRefresh();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());

        BaseResult baseResult = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            // selectedPosition must still identify the deleted entry when this reply arrives,
            // since it is read only now.
            activity.owners.remove(activity.selectedPosition);

            activity.adapter.notifyItemRemoved(activity.selectedPosition);
            // Rebinding the rows from selectedPosition to the end refreshes the positions captured
            // by their click listeners. For example, removing index 2 from 6 entries leaves 5, so
            // 5 - 2 = 3 rows (indexes 2 to 4) are rebound.
            activity.adapter.notifyItemRangeChanged(activity.selectedPosition, (activity.owners.size() - activity.selectedPosition));
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }

    }
}
