/*
 * Retrofit callback for one page of the transfer list. Each path stops both the refresh and
 * load-more indicators on smartReceiveRecord. On failure, a null body or an error flag, it steps
 * pageIndex back by one but never below 1. A successful page is appended to transferList, the
 * adapter is notified, and the empty-state view tvCaseAllNo is shown only when the accumulated
 * list is empty.
 */
package com.sl.animalquarantine.ui.transfer;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TransferListCallback implements Callback<TransferListClassBean> {
    final TransferListActivity activity;

    TransferListCallback(TransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TransferListClassBean> call, Throwable t) {
        activity.dismissProgressDialog();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        // If pageIndex was 3 for this failed request it becomes 2; a value of 1 stays 1.
        if (activity.pageIndex > 1) activity.pageIndex--;
        ToastUtil.showToast("未知错误:" + t.getMessage());
    }

    @Override
    public void onResponse(Call<TransferListClassBean> call, Response<TransferListClassBean> response) {
        activity.dismissProgressDialog();
        TransferListClassBean transferListClassBean = response.body();
        if (transferListClassBean == null) {
            activity.smartReceiveRecord.finishRefresh();
            activity.smartReceiveRecord.finishLoadMore();
            if (activity.pageIndex > 1) activity.pageIndex--;
            return;
        }
        LogUtil.log(activity.TAG, new Gson().toJson(response.body()));
        boolean isError = transferListClassBean.isIsError();
        activity.smartReceiveRecord.finishRefresh();
        activity.smartReceiveRecord.finishLoadMore();
        if (isError) {
            if (activity.pageIndex > 1) activity.pageIndex--;
            ToastUtil.showToast(transferListClassBean.getMessage());
        } else {
            // Rows are appended rather than replaced, so transferList accumulates across pages.
            activity.transferList.addAll(transferListClassBean.getData().getContent());
            activity.transferAdapter.notifyDataSetChanged();
            // Emptiness is judged on the whole accumulated list, not on this page alone, so an
            // empty later page keeps the empty-state view hidden.
            if (activity.transferList.isEmpty()) {
                activity.tvCaseAllNo.setVisibility(View.VISIBLE);
            } else {
                activity.tvCaseAllNo.setVisibility(View.GONE);
            }
        }
    }
}
