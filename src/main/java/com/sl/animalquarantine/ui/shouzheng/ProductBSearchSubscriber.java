/*
 * Handles the reply to a product search for ProductBActivity. It fills productList and switches
 * between the result view and an empty state. Successful replies keep only products whose
 * certificate status is 10 and show them through showProductList. Errors, failed replies and an
 * empty filtered result all clear the list and show the same empty state, with a toast.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class ProductBSearchSubscriber extends Subscriber<ResultPublic> {
    final ProductBActivity activity;

    ProductBSearchSubscriber(ProductBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        // Clearing first stops results from an earlier search from staying in productList after an
        // error.
        activity.productList.clear();
        activity.alSearchAll.setVisibility(View.VISIBLE);
        activity.tvNoList.setVisibility(View.VISIBLE);
        activity.titleList.setVisibility(View.GONE);
        activity.svShowAll.setVisibility(View.GONE);
        activity.toolbarRight.setVisibility(View.VISIBLE);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic string) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, string.getEncryptionJson());
        BaseResult bean = activity.gson.fromJson(string.getEncryptionJson(), BaseResult.class);
        if (bean.isIsSuccess()) {
            activity.productList.clear();
            // The model is serialized back to JSON and read again, so that Gson can build
            // ProductBBean items using the generic list type from ProductBListTypeToken.
            List<ProductBBean> temp = activity.gson.fromJson(
                    activity.gson.toJson(bean.getMyJsonModel().getMyModel()),new ProductBListTypeToken(this).getType());
            for(ProductBBean pb : temp){
                // Only status 10 is kept, so a search whose items all have other statuses falls
                // into the empty-state branch below.
                if(pb.getCertificateStatus() == 10){
                    activity.productList.add(pb);
                }
            }

            if (activity.productList != null && !activity.productList.isEmpty()) {
                activity.showProductList();
            } else {
                activity.alSearchAll.setVisibility(View.VISIBLE);
                activity.tvNoList.setVisibility(View.VISIBLE);
                activity.titleList.setVisibility(View.GONE);
                activity.svShowAll.setVisibility(View.GONE);
                activity.toolbarRight.setVisibility(View.VISIBLE);
                ToastUtil.showToast("未搜索到符合条件的数据！");
            }
        } else {
            activity.productList.clear();
            activity.alSearchAll.setVisibility(View.VISIBLE);
            activity.tvNoList.setVisibility(View.VISIBLE);
            activity.titleList.setVisibility(View.GONE);
            activity.svShowAll.setVisibility(View.GONE);
            activity.toolbarRight.setVisibility(View.VISIBLE);
            ToastUtil.showToast(bean.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }
}
