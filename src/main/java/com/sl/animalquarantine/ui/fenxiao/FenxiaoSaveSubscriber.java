/*
 * Handles the save response from FenxiaoDetailActivity. On success it may rewrite the vehicle list
 * kept in preferences under the login name plus "car_animal", then asks whether to continue.
 * Answering no finishes the screen and opens DistributionRecordActivity. A failed result only
 * shows its message, and the progress dialog is dismissed in every case.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.app.AlertDialog;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class FenxiaoSaveSubscriber extends Subscriber<ResultPublic> {
    final FenxiaoDetailActivity activity;

    FenxiaoSaveSubscriber(FenxiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (result.isIsSuccess()) {
            //用当前车辆替换本地车辆库中同车牌号的记录
            if (activity.declarationCertificateType == 3 && activity.transportType == 1) {
                if (activity.selectedVehicle != null) {
                    List<MyModelBean> cars = activity.preferenceHelper.getList(activity.preferenceHelper.getString("LoginName", "") + "car_animal",
                            MyModelBean.class);
                    // Rebuilds the list without any entry whose vehicle number equals the selected
                    // one, then appends the selected vehicle. Plates [X, Y, X] with X selected
                    // become [Y, X], and that last X is the current object.
                    List<MyModelBean> newCars = new ArrayList<>();
                    for (int i = 0; i < cars.size(); i++) {
                        if (!cars.get(i).getVehicleNumber().equals(activity.selectedVehicle.getVehicleNumber())) {
                            newCars.add(cars.get(i));
                        }
                    }
                    newCars.add(activity.selectedVehicle);
                    // The filtered list is written back under the same key and replaces what was
                    // stored.
                    activity.preferenceHelper.putList(activity.preferenceHelper.getString("LoginName", "") + "car_animal",
                            newCars);
                }
            }
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("操作成功，是否继续分销?")
                    .setNegativeButton("否", (dialog, which) -> {
                        activity.finish();
                        activity.startActivityOf(DistributionRecordActivity.class);
                    })
                    .setPositiveButton("是", (dialog, which) -> {

                    })
                    .create()
                    .show();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
