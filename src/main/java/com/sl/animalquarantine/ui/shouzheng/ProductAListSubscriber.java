/*
 * Fetches ProductA records for ProductAActivity and keeps those with certificate status 10 in
 * activity.productList. It then switches the screen between its list and its empty state. If
 * matching records remain it calls showList. On an empty result, a failed reply or an error it
 * clears the list, shows alSearchAll, tvNoList and toolbarRight, hides titleList and svShowAll,
 * and toasts a message.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class ProductAListSubscriber extends Subscriber<ResultPublic> {
    final ProductAActivity activity;

    ProductAListSubscriber(final ProductAActivity activity) {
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
        activity.productList.clear();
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
            activity.productList.clear();
            Gson gson = activity.gson;
            // The model is written back to JSON and parsed again with a LinkedList<ProductABean>
            // type, which turns it into typed beans.
            List<ProductABean> productList = gson.fromJson(gson.toJson(baseResult.getMyJsonModel().getMyModel()), new ProductAListTypeToken(this).getType());
            for (ProductABean productABean : productList) {
                // Only records with status exactly 10 are kept; for example, a reply with statuses
                // 20, 10, 10, 30 leaves two records.
                if (productABean.getCertificateStatus() == 10) {
                    activity.productList.add(productABean);
                }
            }
            // This branch is also taken when records arrived but none had status 10.
            if (activity.productList == null || activity.productList.isEmpty()) {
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
            activity.productList.clear();
            activity.alSearchAll.setVisibility(View.VISIBLE);
            activity.tvNoList.setVisibility(View.VISIBLE);
            activity.titleList.setVisibility(View.GONE);
            activity.svShowAll.setVisibility(View.GONE);
            activity.toolbarRight.setVisibility(View.VISIBLE);
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
