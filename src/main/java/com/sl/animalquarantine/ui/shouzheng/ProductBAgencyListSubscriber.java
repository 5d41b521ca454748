/*
 * Handles the reply to an agency-list request for ProductBActivity. It parses the reply's JSON,
 * lists each agency name in a picker popup anchored on the declare-agency field, and writes the
 * picked name and id back into the activity. An error only shows its message as a toast.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class ProductBAgencyListSubscriber extends Subscriber<ResultPublic> {
    final ProductBActivity activity;

    ProductBAgencyListSubscriber(ProductBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic string) {
        // 停止进度条
        activity.dismissProgressDialog();

        Gson gson = new Gson();
        // 显示返回数据
        LogUtil.log(activity.TAG, string.getEncryptionJson());
        // 将其转换为对象
        GgetAgencysResult bean = gson.fromJson(string.getEncryptionJson(), GgetAgencysResult.class);

        // A failed reply, or a null model list, ends here with only the progress dialog dismissed:
        // no picker appears and no message is shown.
        if (bean.isIsSuccess()) {
            if (bean.getMyJsonModel().getMyModel() != null) {
                final List<GgetAgencysResult.MyJsonModelBean.MyModelBean> myModel = bean.getMyJsonModel().getMyModel();
                // objects is built in the same order as myModel, so one popup position indexes
                // both lists. For example, picking position 2 shows the third name and stores the
                // third agency's id.
                final List<String> objects = new ArrayList<>();
                for (GgetAgencysResult.MyJsonModelBean.MyModelBean agencyName : myModel) {
                    objects.add(agencyName.getAgencyName());
                }

                PickerPopup.getInstance().showListPopup(activity,activity.etDeclareAgency, objects, (parent, view, position, id) -> {
                    activity.etDeclareAgency.setText(objects.get(position));
                    activity.agencyId = myModel.get(position).getAgencyID();
                    PickerPopup.getInstance().dismiss();

                    // Clears any error mark on the field now that it holds a chosen agency.
                    activity.etDeclareAgency.setError(null);
                });
            }

        }

       
    }

    @Override
    public void onCompleted() {
    }
}
