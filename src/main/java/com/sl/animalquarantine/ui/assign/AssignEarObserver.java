/*
 * Replaces the fragment's record list with the list from a successful response and redraws the
 * adapter. When the list comes back empty, the "no records" view is shown. A response flagged as
 * an error changes nothing on screen.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.FeedRecordListRsult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

/**
 * Loads the feed record list into the fragment. The progress dialog and refresh state are
 * reset in onCompleted and onError.
 */
class AssignEarObserver extends Subscriber<ResultBean> {
    final AssignEarFragment fragment;

    AssignEarObserver(AssignEarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        fragment.dismissProgressDialog();
        fragment.refreshAssignEar.finishLoadMore();
        fragment.refreshAssignEar.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("请检查网络:" + e.getMessage());
        fragment.dismissProgressDialog();
        fragment.refreshAssignEar.finishLoadMore();
        fragment.refreshAssignEar.finishRefresh();
    }

    @Override
    public void onNext(ResultBean resultBean) {
        if (resultBean != null) {
            LogUtil.log(fragment.TAG, new Gson().toJson(resultBean));

            if (!resultBean.isIsError()) {


                // getData() is untyped, so it is serialized back to JSON and re-read through the
                // generic token to get a typed list of records.
                List<FeedRecordListRsult> data = new Gson().
                        fromJson(new Gson().toJson(resultBean.getData()),
                                new FeedRecordListToken(this).getType());

                // The list is cleared before adding, so each response replaces the whole list
                // instead of appending to it.
                fragment.records.clear();
                fragment.records.addAll(data);
                fragment.adapter.notifyDataSetChanged();

                fragment.tvAssignEarNo.setVisibility(fragment.records.size() > 0 ? View.GONE : View.VISIBLE);
            }

        } else {
            // A null response only shows a toast. The dialog and refresh state are still reset
            // when onCompleted runs.
            ToastUtil.showToast("请检查网络:");
        }
    }
}
