/*
 * Handles the reply to the first submission of a vehicle record. The raw JSON string is parsed
 * with the activity's Gson. On success the new vehicle id is kept, a MyModelBean is built from the
 * form, and the photo steps open; failures only show a message.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AddRecordResultObserver extends Subscriber<String> {
     final  AddRecordActivity activity;

     AddRecordResultObserver(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(String responseBody) {
        LogUtil.log(activity.TAG, responseBody.toString());

        activity.dismissProgressDialog();

        // The body arrives as a plain String and is mapped to ScanResult here; only the success
        // flag, the model and the message are read from it.
        ScanResult result = activity.gson.fromJson(responseBody, ScanResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            // The reply's model is the new VehicleID; a later submit on this screen edits it.
            if (result.getMyJsonModel() != null && result.getMyJsonModel().getMyModel() instanceof Number) {
                // intValue drops any fraction, so a parsed 57.0 becomes 57. A missing or
                // non-numeric model leaves vehicleId as it was.
                activity.vehicleId = ((Number) result.getMyJsonModel().getMyModel()).intValue();
            }
            // Built from the current form text, read after the reply arrives, together with
            // whatever vehicleId now holds.
            activity.resultBean = new MyModelBean();
            activity.resultBean.setOwnerName(activity.etNewTargetName.getText().toString());
            activity.resultBean.setOwnerTel(activity.etNewTargetPhone.getText().toString());
            activity.resultBean.setVehicleNumber(activity.etNewTargetCarNumber.getText().toString());
            activity.resultBean.setVehicleID(activity.vehicleId);

            if (activity.getIntent().getIntExtra("type1", 0) == AddDeclareNewActivity.defaultPageSize) {
                if (activity.resultBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", activity.resultBean);
                    activity.setResult(1, intent);
                }
            }
                // Every success goes on to the photo steps; a result is set only when "type1"
                // equals defaultPageSize.
                activity.openPhotoWizard();

        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
        
    }

    @Override
    public void onCompleted() {

    }
}
