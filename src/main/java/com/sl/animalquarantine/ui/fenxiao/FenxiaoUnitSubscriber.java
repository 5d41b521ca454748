/*
 * Handles the unit-type lookup for FenxiaoDetailActivity and picks the next dialog. It finds the
 * product type whose code equals the first type of the certificate in activity.qcResult and
 * collects that type's sub-types. If there are any, the product dialog is shown with them.
 * Otherwise productSecondType is set to 0 and the number dialog opens directly. This depends on
 * qcResult already being filled by the certificate query.
 */
package com.sl.animalquarantine.ui.fenxiao;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.UnitBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class FenxiaoUnitSubscriber extends Subscriber<ResultPublic> {

    final FenxiaoDetailActivity activity;

    FenxiaoUnitSubscriber(FenxiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log("tag_debug", resultPublic.getEncryptionJson());
        UnitBean bean = new Gson().fromJson(resultPublic.getEncryptionJson(), UnitBean.class);
        if (bean.isIsSuccess()) {
            List<UnitTypeBean> types = bean.getMyJsonModel().getMyModel().getProducts();
            List allSupTypes = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                // Only the first matching type is used. If none matches, the list stays empty and
                // the number dialog path is taken.
                if (types.get(i).getCode() == activity.qcResult.getMyJsonModel().getMyModel().getProductFirstType()) {
                    allSupTypes.addAll(types.get(i).getSubTypes());
                    break;
                }
            }
            //判断是否有二级类别
            if (allSupTypes.size() > 0) {
                activity.showProductDialog(allSupTypes);
            } else {
                activity.productSecondType = 0;
                activity.showNumberDialog();
            }
        } else {
            ToastUtil.showToast(bean.getMessage());
        }
    }
}
