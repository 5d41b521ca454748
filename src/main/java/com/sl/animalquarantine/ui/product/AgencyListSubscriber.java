/*
 * Handles the agency-list reply for ProductDeclareActivity. It parses the JSON carried in the
 * result into GgetAgencysResult, collects each agency's name, and shows the names in a picker
 * popup anchored to the activity's agency field. Picking one fills the field, records the agency
 * ID on the activity and in preferences, and then asks the activity to refill its product entity.
 */
package com.sl.animalquarantine.ui.product;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: AgencyListSubscriber
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 代理人列表订阅者
 */
class AgencyListSubscriber extends Subscriber<ResultPublic> {
    final ProductDeclareActivity activity;

    /**
     * @param activity 上下文
     * @方法名: AgencyListSubscriber
     * @描述: 构造函数
     */
    AgencyListSubscriber(ProductDeclareActivity activity) {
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
        ToastUtil.showToast(e.getMessage());
        // On failure the error text is shown and the dialog closed, and no picker appears.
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
        Gson mGson = new Gson();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        GgetAgencysResult mResult = mGson.fromJson(resultPublic.getEncryptionJson(), GgetAgencysResult.class);
        // A failed reply or a null agency list ends here with no picker and no message, after the
        // dialog has already been closed.
        if (!mResult.isIsSuccess() || mResult.getMyJsonModel().getMyModel() == null) {
            return;
        }
        //代理人
        final List<GgetAgencysResult.MyJsonModelBean.MyModelBean> model = mResult.getMyJsonModel().getMyModel();
        //代理人名称列表
        final List<String> nameList = new ArrayList<>();
        for (GgetAgencysResult.MyJsonModelBean.MyModelBean bean : model) {
            nameList.add(bean.getAgencyName());
        }
        // The click position indexes both nameList and model, which stay aligned because names
        // were added in model order. For example, position 2 takes the third agency's name and ID.
        // The field's error is cleared and the choice saved under the product-specific keys before
        // fillProductBean runs.
        PickerPopup.getInstance().showListPopup(activity, activity.etDeclareAgency, nameList, (parent, view, position, id) -> {
            activity.etDeclareAgency.setText(nameList.get(position));
            activity.objAgencyID = model.get(position).getAgencyID();
            PickerPopup.getInstance().dismiss();
            activity.etDeclareAgency.setError(null);
            activity.preferenceHelper.put("AgencyNameProduct", nameList.get(position));
            activity.preferenceHelper.put("AgencyIDProduct", model.get(position).getAgencyID());
            // 填充产品列表实体
            activity.fillProductBean();
        });
    }
}
