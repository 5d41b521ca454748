/*
 * Handles the reply after ProductDeclareActivity submits a declaration. On success it shows a
 * message. For certificate type 3 with transport type 1, it also records the selected vehicle in a
 * saved vehicle list kept per login. It then deletes the local draft by the activity's declaration
 * GUID and closes the activity. On failure it shows the server message and the activity stays
 * open.
 */
package com.sl.animalquarantine.ui.product;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: ProductSaveSubscriber
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 保存返回订阅
 */
class ProductSaveSubscriber extends Subscriber<ResultPublic> {
    /**
     * 上下文
     */
    final ProductDeclareActivity activity;

    /**
     * @param activity 上下文
     * @方法名: ProductSaveSubscriber
     * @描述: 构造函数
     */
    ProductSaveSubscriber(ProductDeclareActivity activity) {
        this.activity = activity;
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
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    /**
     * 成功返回结果
     *
     * @param resultPublic 解析后结果
     */
    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        Gson mGson = new Gson();
        com.sl.animalquarantine.bean.result.BaseResult baseResult = mGson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            if (activity.certificateType == 3 && activity.transportType == 1) {
                if (activity.selectedVehicle != null) {
                    // The list is stored under the login name followed by "car_animal", so each
                    // account keeps its own list; the read and the write build the key the same
                    // way.
                    List<MyModelBean> myModelBeanList = activity.preferenceHelper.getList(activity.preferenceHelper.getString("LoginName", "") + "car_animal", MyModelBean.class);
                    List<MyModelBean> temp = new ArrayList<>();
                    // Any stored entry with the same vehicle number is dropped and the selected
                    // vehicle is appended, so it appears once and last. For example, stored [A, B,
                    // C] with B selected becomes [A, C, B].
                    for (int i = 0; i < myModelBeanList.size(); i++) {
                        if (!myModelBeanList.get(i).getVehicleNumber().equals(activity.selectedVehicle.getVehicleNumber())) {
                            temp.add(myModelBeanList.get(i));
                        }
                    }
                    temp.add(activity.selectedVehicle);
                    activity.preferenceHelper.putList(activity.preferenceHelper.getString("LoginName", "") + "car_animal", temp);
                }
            }
            // The local draft is removed only after the server accepted the save, so a failed save
            // keeps it.
            activity.productDaoHelper.deleteProductBean(activity.declarationGuid);
            activity.finish();
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
