/*
 * Turns a vehicle detail response into either an edit screen or a refusal. The JSON string is
 * parsed into CarDetailResult and the nested model bean is pulled out. Only when its review status
 * is not 1 is AddRecordActivity started in edit mode (type 1) with that bean. A reviewed vehicle
 * only gets a toast.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.CarDetailResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class CarDetailObserver extends Subscriber<String> {

    final CarListActivity activity;

    CarDetailObserver(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("tag_dev", e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(String s) {
        LogUtil.log("tag_dev", s.toString());
        // The dialog is closed before parsing, so it goes away even if the response is unusable.
        activity.dismissProgressDialog();
        CarDetailResult result = activity.gson.fromJson(s, CarDetailResult.class);
        MyModelBean bean = result.getMyJsonModel().getMyModel();
        if (bean.getReviewStatus() != 1) {//未审核 可以修改
            Intent intent = new Intent(activity, AddRecordActivity.class);
            // Type 1 tells AddRecordActivity to open the bean for modification rather than create
            // a new record.
            intent.putExtra("type", 1);//修改
            intent.putExtra("bean", bean);
            activity.startActivity(intent);
        } else
            ToastUtil.showToast("已审核车辆不允许修改");
    }
}
