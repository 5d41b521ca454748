/*
 * Loads the list shown in HuoZhuListActivity from a server reply. Both paths close the progress
 * dialog and stop the pull-to-refresh. On success the entries are appended to the activity's
 * owners list, the adapter is told the whole data set changed, and the empty-list text is shown or
 * hidden.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ProductOwnersSubscriber extends Subscriber<ResultPublic> {

    final HuoZhuListActivity activity;

    ProductOwnersSubscriber(HuoZhuListActivity activity) {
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

        ProductOwnersResult getFarmAndTraffickBrokersResult = new Gson().fromJson(resultPublic.getEncryptionJson(), ProductOwnersResult.class);
        if (getFarmAndTraffickBrokersResult.isIsSuccess()) {
            // Entries are appended, not replaced, so a fresh load needs owners emptied before the
            // request is sent.
            activity.owners.addAll(getFarmAndTraffickBrokersResult.getMyJsonModel().getMyModel());
            activity.adapter.notifyDataSetChanged();
            // The check uses the total list size, not just this reply's count. For example, zero
            // entries in total show tvHzNodata, and three entries hide it.
            activity.tvHzNodata.setVisibility(activity.owners.size() > 0 ? View.GONE : View.VISIBLE);

        } else {
            ToastUtil.showToast(getFarmAndTraffickBrokersResult.getMessage());
        }

    }
}
