/*
 * Appends one page of farm bind entries to the user list and shows the empty view when the list
 * has no entries. Every failure path lowers pageIndex by one, but never below 1, so the same page
 * number is requested again on the next load.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class UserListObserver extends Subscriber<ResultBean> {

    final AssignUserListActivity activity;

    UserListObserver(AssignUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.dismissProgressDialog();
        activity.refreshAssign.finishLoadMore();
        activity.refreshAssign.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        if (activity.pageIndex > 1) activity.pageIndex--;
        ToastUtil.showToast("请检查网络:" + e.getMessage());
        // Reuses onCompleted to close the dialog and stop both the refresh and load-more
        // animations.
        onCompleted();
    }

    @Override
    public void onNext(ResultBean resultBean) {
        if (resultBean != null) {
            LogUtil.log(activity.TAG, activity.gson.toJson(resultBean));
            if (!resultBean.isIsError()) {
                List<BigFarmBindListBean> data = activity.gson.
                        fromJson(activity.gson.toJson(resultBean.getData()), new
                                BigFarmBindListToken(this).getType());
                // Appends to bigFarmList instead of replacing it, so a reload must clear the list
                // first, as the clear click listener does.
                activity.bigFarmList.addAll(data);
                activity.adapter.notifyDataSetChanged();

                activity.tvAssignNo.setVisibility(activity.bigFarmList.size() > 0 ? View
                        .GONE : View.VISIBLE);
            } else if (activity.pageIndex > 1) {
                // A server error only steps the page back and shows no toast.
                activity.pageIndex--;
            }
        } else {
            // A null response steps the page back and shows a generic network toast.
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast("请检查网络:");
        }
    }
}
