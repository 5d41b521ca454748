/*
 * Handles the server reply for the third photo step. On success it rebuilds photoPaths from the
 * returned model list without its last element, posts it on EventBus tagged 3 and refreshes the
 * adapter. It then starts AddPhoto4Activity, forwarding the vehicle ID, the step 4 and 5 photo
 * lists, type, type1 and model. A failed call or an unsuccessful reply dismisses the dialog and
 * shows a toast.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class AddPhoto3ResultSubscriber extends Subscriber<ScanResult> {
    final AddPhoto3Activity activity;

    AddPhoto3ResultSubscriber(AddPhoto3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        // Logging happens before dismissal here, but both always run before the toast.
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ScanResult result) {
        LogUtil.log(activity.TAG, result.toString());
        activity.dismissProgressDialog();
        if (result.isIsSuccess()) {
            // Cleared in place so any adapter holding this list reflects the replacement.
            activity.photoPaths.clear();
            List myModel = (List) result.getMyJsonModel().getMyModel();
            // With a reply of five items, four are copied. An empty reply would make remove(-1)
            // throw.
            myModel.remove(myModel.size() - 1);
            activity.photoPaths.addAll(myModel);
            EventBus.getDefault().post(new EventMessage(activity.photoPaths, 3));
            activity.adapter.notifyDataSetChanged();
            Intent intent = new Intent(activity, AddPhoto4Activity.class);
            intent.putExtra("VehicleID", activity.getIntent().getStringExtra("VehicleID"));
            // Unlike the step-2 subscriber, only lists 4 and 5 remain to be passed along.
            intent.putExtra("list4", (Serializable) activity.photos4);
            intent.putExtra("list5", (Serializable) activity.photos5);
            intent.putExtra("type", activity.getIntent().getIntExtra("type", 0));
            intent.putExtra("type1", activity.getIntent().getIntExtra("type1", 0));
            intent.putExtra("model", (MyModelBean) activity.getIntent().getParcelableExtra("model"));
            activity.startActivityForResultWithIntent(intent,1);
        } else
            ToastUtil.showToast(result.getMessage());
    }
}
