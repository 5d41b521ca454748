/*
 * Handles the server reply for the fourth photo step. On success it swaps photoPaths for the
 * returned list without its last element, posts it on EventBus tagged 4 and refreshes the adapter.
 * It then opens AddPhoto5Activity with the vehicle ID, the step-5 photo list, type, type1 and
 * model. Network errors and unsuccessful replies both dismiss the dialog and show a toast.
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

class AddPhoto4ResultSubscriber extends Subscriber<ScanResult> {
    final AddPhoto4Activity activity;

    AddPhoto4ResultSubscriber(AddPhoto4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.toString());
        activity.dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ScanResult result) {
        // Dismissed first so the dialog closes even if logging or the later steps throw.
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, result.toString());
        if (result.isIsSuccess()) {
            activity.photoPaths.clear();
            List myModel = (List) result.getMyJsonModel().getMyModel();
            // The last element is discarded; the returned list needs at least one item or
            // remove(-1) throws.
            myModel.remove(myModel.size() - 1);
            activity.photoPaths.addAll(myModel);

            // The tag 4 matches this screen's step.
            EventBus.getDefault().post(new EventMessage(activity.photoPaths, 4));
            activity.adapter.notifyDataSetChanged();
            Intent intent = new Intent(activity, AddPhoto5Activity.class);
            intent.putExtra("VehicleID", activity.getIntent().getStringExtra("VehicleID"));
            // Only the step-5 list is left to forward at this point.
            intent.putExtra("list5", (Serializable) activity.photos5);
            intent.putExtra("type", activity.getIntent().getIntExtra("type", 0));
            intent.putExtra("type1", activity.getIntent().getIntExtra("type1", 0));
            intent.putExtra("model", (MyModelBean) activity.getIntent().getParcelableExtra("model"));
            activity.startActivityForResultWithIntent(intent,1);
        } else
            ToastUtil.showToast(result.getMessage());
    }
}
