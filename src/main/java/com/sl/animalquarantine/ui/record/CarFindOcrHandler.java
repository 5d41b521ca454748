/*
 * Fills the car search box from the plate OCR JSON held in scannedNumber, then starts a fresh
 * search from page 1 that only fills the list; a parse failure shows a retry toast.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.bean.CarNumberBean;
import com.sl.animalquarantine.util.ToastUtil;

class CarFindOcrHandler extends Handler {
    final CarFindActivity activity;

    CarFindOcrHandler(CarFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            CarNumberBean bean = activity.gson.fromJson(activity.scannedNumber, CarNumberBean.class);
            // Spaces are removed, so a result of "AB 123" is searched as "AB123".
            activity.etSearchCar.setText(bean.getWords_result().getNumber().replace(" ", ""));
            activity.carList.clear();
            activity.page = 1;
            if (activity.animalSecondType == 101) {
                // 0 leaves binding to the user's tap, unlike the 1 used when a recent entry is
                // tapped.
                CarFindActivity.searchVehicleList(activity, 0);
            } else {
                CarFindActivity.searchVehicle(activity, 0);
            }
        } catch (Exception ex) {
            ToastUtil.showToast("车牌号识别失败，请重试或者手动输入");
        }
    }
}
