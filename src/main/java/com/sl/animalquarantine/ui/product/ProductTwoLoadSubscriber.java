/*
 * Receives one page of product records for ProductListTwoFragment, the fragment shown for the
 * second tab. Before acting on the result it always stops the pull-to-refresh and load-more
 * indicators and closes the progress dialog. Successful pages are appended to productBeans and the
 * whole adapter is redrawn. Failures show a message and step the page number back.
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
 * @类名: ProductTwoLoadSubscriber
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 产品选项卡加载订阅
 */
class ProductTwoLoadSubscriber extends Subscriber<ResultPublic> {
    /**
     * 片段
     */
    final ProductListTwoFragment fragment;

    /**
     * @param productListTwoFragment 片段
     * @方法名: ProductTwoLoadSubscriber
     * @描述: 构造函数
     */
    ProductTwoLoadSubscriber(ProductListTwoFragment productListTwoFragment) {
        this.fragment = productListTwoFragment;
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
        // pageIndex only goes down while it is above 1, so page 1 is a floor. For example, a
        // failure at page 2 returns it to 1, and a further failure keeps it at 1.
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
        ProductListResult productListResult = mGson.fromJson(resultPublic.getEncryptionJson(), ProductListResult.class);
        if (!productListResult.isIsSuccess()) {
            if (fragment.pageIndex > 1) fragment.pageIndex--;
            ToastUtil.showToast(productListResult.getMessage());
        } else {
            // The new page is added after the existing rows, so repeated successes grow the list.
            fragment.productBeans.addAll(productListResult.getMyJsonModel().getMyModel());
            fragment.productAdapter.notifyDataSetChanged();
            // The label follows the total list size, not the page size, so an empty later page
            // keeps earlier rows visible and the label hidden.
            if (fragment.productBeans.size() > 0) {
                fragment.tvProductRecordNo.setVisibility(View.GONE);
            } else {
                fragment.tvProductRecordNo.setVisibility(View.VISIBLE);
            }
        }
    }
}
