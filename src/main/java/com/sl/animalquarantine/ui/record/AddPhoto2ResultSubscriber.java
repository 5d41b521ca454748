/*
 * Handles the server reply for the second photo step. On success it replaces the activity's
 * photoPaths with the returned model list minus its last entry. It then posts that list on
 * EventBus tagged 2, refreshes the adapter and opens AddPhoto3Activity. Any error, or a reply
 * flagged unsuccessful, ends with the progress dialog dismissed and a toast.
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

class AddPhoto2ResultSubscriber extends Subscriber<ScanResult> {
    final AddPhoto2Activity activity;

    AddPhoto2ResultSubscriber(AddPhoto2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before logging so the screen unblocks even though no data
        // arrives.
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, e.toString());
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(ScanResult result) {
        LogUtil.log(activity.TAG, result.toString());
        activity.dismissProgressDialog();
        if (result.isIsSuccess()) {
            // photoPaths is cleared in place rather than replaced, so the adapter, which
            // presumably holds this list, sees the new contents.
            activity.photoPaths.clear();
            List myModel = (List) result.getMyJsonModel().getMyModel();
            // The last returned element is dropped. For example, a reply of four items leaves
            // three in photoPaths. The list must hold at least one item here, since remove(-1)
            // would throw.
            myModel.remove(myModel.size() - 1);
            activity.photoPaths.addAll(myModel);
            // The second argument matches this screen's step number: the sibling subscribers post
            // 3 and 4.
            EventBus.getDefault().post(new EventMessage(activity.photoPaths, 2));
            activity.photoAdapter.notifyDataSetChanged();
            Intent intent = new Intent(activity, AddPhoto3Activity.class);
            intent.putExtra("VehicleID", activity.getIntent().getStringExtra("VehicleID"));
            // Photo lists for steps 3 to 5 are forwarded so the later screens receive them; the
            // cast requires their runtime types to be Serializable.
            intent.putExtra("list3", (Serializable) activity.extraPaths3);
            intent.putExtra("list4", (Serializable) activity.extraPaths4);
            intent.putExtra("list5", (Serializable) activity.extraPaths5);
            intent.putExtra("type", activity.getIntent().getIntExtra("type", 0));
            intent.putExtra("type1", activity.getIntent().getIntExtra("type1", 0));
            // type and type1 default to 0 when absent; model is passed on as the same Parcelable
            // this screen received.
            intent.putExtra("model", (MyModelBean) activity.getIntent().getParcelableExtra("model"));
            activity.startActivityForResultWithIntent(intent,1);
        } else
            ToastUtil.showToast(result.getMessage());
    }
}
