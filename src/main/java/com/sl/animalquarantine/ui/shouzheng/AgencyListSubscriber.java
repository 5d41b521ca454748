/*
 * Loads the agency list for ProductAActivity and lets the user pick one from a popup. onNext
 * decodes the JSON reply and builds a list of names in the same order as the agency beans. The
 * pick handler then writes the chosen name into etDeclareAgency and that agency's ID into
 * objAgencyId. The progress dialog is closed on both the success path and the error path.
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

class AgencyListSubscriber extends Subscriber<ResultPublic> {
    final ProductAActivity activity;

    AgencyListSubscriber(final ProductAActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Shows the error text, then closes the dialog that the request opened.
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        Gson gson = new Gson();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        GgetAgencysResult baseResult = gson.fromJson(resultPublic.getEncryptionJson(), GgetAgencysResult.class);
        if (baseResult.isIsSuccess()) {
            // A failed reply or a null model list only closes the dialog, and no popup appears.
            if (baseResult.getMyJsonModel().getMyModel() != null) {
                List<GgetAgencysResult.MyJsonModelBean.MyModelBean> agencyList = baseResult.getMyJsonModel().getMyModel();
                List<String> agencyNames = new ArrayList<>();
                for (GgetAgencysResult.MyJsonModelBean.MyModelBean agencyBean : agencyList) {
                    agencyNames.add(agencyBean.getAgencyName());
                }
                // Names and beans share indices, so position selects the matching agency; for
                // example, tapping the second name stores agencyList.get(1)'s ID. Clearing the
                // error removes any earlier validation mark on the field.
                PickerPopup.getInstance().showListPopup(activity, activity.etDeclareAgency, agencyNames, (parent, view, position, id) -> {
                    activity.etDeclareAgency.setText(agencyNames.get(position));
                    activity.objAgencyId = agencyList.get(position).getAgencyID();
                    PickerPopup.getInstance().dismiss();
                    activity.etDeclareAgency.setError(null);
                });
            }
        }
    }
}
