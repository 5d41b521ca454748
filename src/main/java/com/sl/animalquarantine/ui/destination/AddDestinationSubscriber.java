/*
 * Handles the server reply to an add-destination request sent from DestinationAddActivity, and
 * closes that activity's progress dialog on both replies and errors. On success it builds a list
 * bean from the activity's region names, region IDs, destination type and the address and name
 * fields, plus the id returned by the server. It then hands that bean back to the caller with
 * result code 1001 and closes the activity. All of those activity fields must be filled before the
 * request is sent, because they are read only when the reply arrives.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;

import com.sl.animalquarantine.bean.result.DestinationAddResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddDestinationSubscriber extends Subscriber<ResultPublic> {
    final DestinationAddActivity activity;

    AddDestinationSubscriber(DestinationAddActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // An error only shows its message and leaves the form open, so the user can submit again.
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic data) {
        LogUtil.log(activity.TAG, data.getEncryptionJson());
        activity.dismissProgressDialog();
        // The reply JSON is parsed with the activity's shared Gson; if the success flag is false,
        // the form stays open and the server's message is shown instead.
        DestinationAddResult result = activity.gson.fromJson(data.getEncryptionJson(), DestinationAddResult.class);
        if (result.isIsSuccess()) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = new DestinationListResult.MyJsonModelBean.MyModelBean();
            bean.setProvinceName(activity.provinceName);
            bean.setCityName(activity.cityName);
            bean.setCountyName(activity.countyName);
            bean.setDestinationProvinceID(activity.provinceId);
            bean.setDestinationCityID(activity.cityId);
            bean.setDestinationCountyID(activity.countyId);
            bean.setDestinationAddress(activity.etNewDesAddress.getText().toString());
            bean.setDestinationName(activity.etNewDesName.getText().toString());
            // The only value taken from the reply is the new record's id; every other field comes
            // from what the user entered or picked.
            bean.setId(result.getMyJsonModel().getMyModel());
            bean.setDestinationType(activity.destinationType);

            ToastUtil.showToast("操作成功");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // 1001 is the same result code that DestinationSearchActivity checks and forwards, so
            // a bean added there goes back through both screens.
            activity.setResult(1001, intent);
            activity.finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
