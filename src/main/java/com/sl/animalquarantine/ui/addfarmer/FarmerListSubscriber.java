/*
 * Receives the server reply for the farmer list and merges it into the activity's local farmers.
 * Every outcome first dismisses the activity's progress dialog. An error shows the throwable's
 * message. A reply is parsed with Gson into a FarmerResult; on success, server fields are copied
 * into each local bean with the same objID, each updated bean is saved through FarmerDaoHelper,
 * and the adapter is refreshed. A failed result shows the server's message. The subscriber shares
 * the activity's farmerBeans list and adapter and mutates them directly.
 */
package com.sl.animalquarantine.ui.addfarmer;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.FarmerResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class FarmerListSubscriber extends Subscriber<ResultPublic> {
    final FarmerListActivity activity;

    FarmerListSubscriber(FarmerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The logged string and the parsed string are the same JSON text, so the log line shows
        // exactly what Gson read.
        FarmerResult farmerResult = new Gson().fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
        if (farmerResult.isIsSuccess()) {

            List<FarmerBean> farmerBeans2 = farmerResult.getMyJsonModel().getMyModel();
            // Refresh the local farmers with the server data and store them again
            for (FarmerBean bean : activity.farmerBeans) {
                for (int i = 0; i < farmerBeans2.size(); i++) {
                    if (farmerBeans2.get(i).getObjID() == (bean.getObjID())) {
                        bean.setObjType(farmerBeans2.get(i).getObjType());
                        bean.setObjName(farmerBeans2.get(i).getObjName());
                        bean.setObjectStatus(farmerBeans2.get(i).getObjectStatus());
                        bean.setReviewStatus(farmerBeans2.get(i).getReviewStatus());
                        // Address takes the registered address, the same value the adapter copies
                        // when linking a farmer, so both paths keep Address equal to
                        // RegisteredAddress.
                        bean.setAddress(farmerBeans2.get(i).getRegisteredAddress());
                        bean.setRegisteredAddress(farmerBeans2.get(i).getRegisteredAddress());
                        bean.setHomeAddress(farmerBeans2.get(i).getHomeAddress());
                        bean.setCountyCode(farmerBeans2.get(i).getCountyCode());
                        bean.setUnifiedCode(farmerBeans2.get(i).getUnifiedCode());
                        bean.setPhoneNum(farmerBeans2.get(i).getPhoneNum());
                        bean.setIsBlacklist(farmerBeans2.get(i).getIsBlacklist());
                        bean.setRegisteredTownID(farmerBeans2.get(i).getRegisteredTownID());
                        bean.setBindFarmObjID(farmerBeans2.get(i).getBindFarmObjID());
                        bean.setIsBigFarm(farmerBeans2.get(i).getIsBigFarm());
                        // Saving inside the loop writes each matched bean once, right after its
                        // fields are refreshed.
                        FarmerDaoHelper.getInstance().addFarmerBean(bean);
                        // The break stops at the first server entry with this objID, so a
                        // duplicate objID in the reply can never overwrite a bean twice.
                        break;
                    }
                }
            }
            // The refresh is skipped when there are no local farmers, since nothing in the list
            // could have changed.
            if (activity.farmerBeans.size() > 0) {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(farmerResult.getMessage());
        }
    }
}
