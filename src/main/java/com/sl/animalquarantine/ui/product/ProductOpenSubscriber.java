/*
 * Handles the server's reply to opening a listed declaration from ProductListAdapter. The loading
 * indicator is dismissed first. On success the bean at the stored position is saved to the local
 * product database, and ProductDeclareActivity is started with that bean and the adapter's declare
 * type. On failure the server message is shown.
 */
package com.sl.animalquarantine.ui.product;

import android.content.Intent;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * @类名: ProductOpenSubscriber
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 打开产品申报订阅者
 */
class ProductOpenSubscriber extends Subscriber<ResultPublic> {
    /**
     * 适配器
     */
    final ProductListAdapter adapter;
    /**
     * 位置
     */
    final int position;

    /**
     * @param productListAdapter 产品列表适配器
     * @param position           位置
     * @方法名: ProductOpenSubscriber
     * @描述: 构造函数
     */
    ProductOpenSubscriber(ProductListAdapter productListAdapter, int position) {
        this.adapter = productListAdapter;
        // The position is captured when the request starts and is used to read adapter.beans only
        // once the reply arrives.
        this.position = position;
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
        ToastUtil.dismissLoading();
        // Errors are logged under a fixed tag and shown as a toast; nothing is stored and no
        // screen opens.
        LogUtil.log("tag_demo", e.getMessage());
        ToastUtil.showToast(e.getMessage());
    }

    /**
     * 成功返回结果
     *
     * @param resultPublic 解析后结果
     */
    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log("tag_demo", resultPublic.getEncryptionJson());
        ToastUtil.dismissLoading();
        BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (result.isIsSuccess()) {
            // The bean is stored locally before the declaration screen starts, and that same list
            // entry is then passed under "bean".
            ProductDaoHelper.getInstance().addProductBean(adapter.beans.get(position));
            Intent intent = new Intent(adapter.context, ProductDeclareActivity.class);
            intent.putExtra("bean", adapter.beans.get(position));
            intent.putExtra("type", adapter.declareType);
            adapter.context.startActivity(intent);
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
