/*
 * Receives one page of product records for ProductListOneFragment. Both outcomes stop the
 * fragment's refresh and load-more indicators and close its progress dialog. On success the page's
 * records are appended to the list and the no-data label is updated; on failure a message is shown
 * and the page counter is stepped back.
 */
package com.sl.animalquarantine.ui.product;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ProductListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * @类名: ProductOneLoadSubscriber
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 产品预备加载订阅者
 */
class ProductOneLoadSubscriber extends Subscriber<ResultPublic> {
    /**
     * 片段
     */
    final ProductListOneFragment fragment;

    /**
     * @param productListOneFragment 片段
     * @方法名: ProductOneLoadSubscriber
     * @描述: 构造函数
     */
    ProductOneLoadSubscriber(ProductListOneFragment productListOneFragment) {
        this.fragment = productListOneFragment;
    }

    /**
     * 完成
     */
    @Override
    public void onCompleted() {

    }

    /**
     * 失败返回结果
     *
     * @param e 异常信息
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e.getMessage());
        fragment.refreshProductRecord.finishLoadMore();
        fragment.refreshProductRecord.finishRefresh();
        fragment.dismissProgressDialog();
        // A failed request lowers pageIndex by one but never below 1. For example, a failure at
        // page 3 leaves it at 2, and a failure at page 1 leaves it at 1.
        if (fragment.pageIndex > 1) fragment.pageIndex--;
    }

    /**
     * 成功返回结果
     *
     * @param resultPublic 解析后结果
     */
    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(fragment.TAG, resultPublic.getEncryptionJson());
        fragment.refreshProductRecord.finishLoadMore();
        fragment.refreshProductRecord.finishRefresh();
        fragment.dismissProgressDialog();
        Gson mGson = new Gson();
        ProductListResult resultModel = mGson.fromJson(resultPublic.getEncryptionJson(), ProductListResult.class);
        if (!resultModel.isIsSuccess()) {
            if (fragment.pageIndex > 1) fragment.pageIndex--;
            ToastUtil.showToast(resultModel.getMessage());
        } else {
            // Records are appended rather than replacing the list, so each successful page adds to
            // the rows already shown.
            fragment.productBeans.addAll(resultModel.getMyJsonModel().getMyModel());
            fragment.productAdapter.notifyDataSetChanged();
            // The label depends on the whole list's size, so an empty later page still keeps the
            // label hidden when earlier rows exist.
            if (fragment.productBeans.size() > 0) {
                fragment.tvProductRecordNo.setVisibility(View.GONE);
            } else {
                fragment.tvProductRecordNo.setVisibility(View.VISIBLE);
            }
        }
    }
}
