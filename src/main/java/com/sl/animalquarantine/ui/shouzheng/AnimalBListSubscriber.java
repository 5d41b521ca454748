/*
 * Fetches AnimalB records for AnimalBActivity and keeps those with certificate status 10 in
 * activity.animalList. It then switches the screen between its list and its empty state. If
 * matching records remain it calls showList. On an empty result, a failed reply or an error it
 * clears the list, shows alSearchAll, tvNoList and toolbarRight, hides titleList and svShowAll,
 * and toasts a message.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class AnimalBListSubscriber extends Subscriber<ResultPublic> {
    final AnimalBActivity activity;

    AnimalBListSubscriber(final AnimalBActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        // Clearing drops records from an earlier search, so nothing stale stays after a failure.
        activity.animalList.clear();
        activity.alSearchAll.setVisibility(View.VISIBLE);
        activity.tvNoList.setVisibility(View.VISIBLE);
        activity.titleList.setVisibility(View.GONE);
        activity.svShowAll.setVisibility(View.GONE);
        activity.toolbarRight.setVisibility(View.VISIBLE);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            // The list is cleared before refilling, so each reply replaces the previous results
            // rather than adding to them.
            activity.animalList.clear();
            Gson gson = activity.gson;
            // The model is written back to JSON and parsed again with a LinkedList<AnimalBBean>
            // type, which turns it into typed beans.
            List<AnimalBBean> animalList = gson.fromJson(gson.toJson(baseResult.getMyJsonModel().getMyModel()), new AnimalBListTypeToken(this).getType());
            for (AnimalBBean animalBean : animalList) {
                // Only records with status exactly 10 are kept; for example, a reply with statuses
                // 10, 20, 10 leaves two records.
                if (animalBean.getCertificateStatus() == 10) {
                    activity.animalList.add(animalBean);
                }
            }
            // This branch is also taken when records arrived but none had status 10.
            if (activity.animalList == null || activity.animalList.isEmpty()) {
                activity.alSearchAll.setVisibility(View.VISIBLE);
                activity.tvNoList.setVisibility(View.VISIBLE);
                activity.titleList.setVisibility(View.GONE);
                activity.svShowAll.setVisibility(View.GONE);
                activity.toolbarRight.setVisibility(View.VISIBLE);
                ToastUtil.showToast("未搜索到符合条件的数据！");
            } else {
                activity.showList();
            }
        } else {
            activity.animalList.clear();
            activity.alSearchAll.setVisibility(View.VISIBLE);
            activity.tvNoList.setVisibility(View.VISIBLE);
            activity.titleList.setVisibility(View.GONE);
            activity.svShowAll.setVisibility(View.GONE);
            activity.toolbarRight.setVisibility(View.VISIBLE);
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
