/*
 * Receives one page of farm search results for AddFarmSearchFragment and updates its list,
 * empty-state text and tip. Both outcomes close the progress dialog and end both the load-more and
 * refresh animations, so whichever gesture started the request is released. It writes the
 * fragment's fields directly, so the views must be bound and the adapter created before any search
 * runs.
 */
package com.sl.animalquarantine.ui.addfarmer.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class SearchFarmerSubscriber extends Subscriber<ResultPublic> {

    final AddFarmSearchFragment fragment;

    SearchFarmerSubscriber(AddFarmSearchFragment addFarmSearchFragment) {
        this.fragment = addFarmSearchFragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        fragment.dismissProgressDialog();
        fragment.smartAgent.finishLoadMore();
        fragment.smartAgent.finishRefresh();
        // Shows the throwable's own message; the list keeps the rows it already held.
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        fragment.dismissProgressDialog();
        fragment.smartAgent.finishLoadMore();
        fragment.smartAgent.finishRefresh();

        LogUtil.log(fragment.TAG, resultPublic.getEncryptionJson());

        // Parsed with a new Gson instance from the reply's JSON string.
        SearchTargetResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), SearchTargetResult.class);
        if (result.isIsSuccess()) {
            // Appends the page; the fragment clears the list before page 1, so later pages add up.
            // The no-data text shows only when the total is still empty, e.g. a first page with 0
            // rows, while an empty later page keeps the earlier rows shown.
            fragment.farmers.addAll(result.getMyJsonModel().getMyModel());
            if (fragment.farmers.size() > 0) {
                fragment.farmerAdapter.notifyDataSetChanged();
                fragment.tvAgentNodata.setVisibility(View.GONE);
                fragment.tvFarmerTip.setVisibility(View.VISIBLE);
            } else {
                //数据为空
                fragment.tvAgentNodata.setVisibility(View.VISIBLE);
                fragment.tvFarmerTip.setVisibility(View.GONE);
            }
        } else {
            // A server failure only shows its message and leaves the list and both texts as they
            // were.
            ToastUtil.showToast(result.getMessage());
        }

    }
}
