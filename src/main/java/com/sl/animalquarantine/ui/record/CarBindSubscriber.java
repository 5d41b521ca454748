/*
 * Handles the AddClientVehicle reply for CarBindActivity. An error closes the progress dialog and
 * shows a toast. A success reply updates the saved recent-car list and closes the screen with the
 * bean.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to binding a vehicle. On success the vehicle replaces any entry with the same plate in
 * the recent cars kept under the login name + "car_animal" (newest last), and CarBindActivity
 * returns result 1 with the "bean".
 */
class CarBindSubscriber extends Subscriber<ResultPublic> {
    final CarBindActivity activity;

    CarBindSubscriber(CarBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        // The dialog opened by bindVehicle is closed on both the error path and the reply path.
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        activity.dismissProgressDialog();
        // The reply body is the JSON string from getEncryptionJson, read into a BaseResult for the
        // success flag and the message.
        BaseResult result = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (result.isIsSuccess()) {
            String key = activity.preferenceHelper.getString("LoginName", "") + "car_animal";
            List<MyModelBean> cars = activity.preferenceHelper.getList(key, MyModelBean.class);
            List<MyModelBean> newCars = new ArrayList<>();
            for (MyModelBean car : cars) {
                // Entries with a null plate are kept, and those matching the new plate are
                // dropped. Example: [A, B, C] when binding B gives [A, C, B].
                if (car.getVehicleNumber() == null || !car.getVehicleNumber().equals(activity.bean.getVehicleNumber())) {
                    newCars.add(car);
                }
            }
            newCars.add(activity.bean);
            activity.preferenceHelper.putList(key, newCars);
            Intent intent = new Intent();
            intent.putExtra("bean", activity.bean);
            // The caller must check for result code 1, not RESULT_OK.
            activity.setResult(1, intent);
            activity.finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
