/*
 * Handles the reply to the first photo upload step. On success it stores the returned paths and
 * posts them on the event bus tagged 1. It then opens AddPhoto2Activity for the next step,
 * carrying every value that step reads. A failure or network error only shows a message.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class AddPhotoResultObserver extends Subscriber<ScanResult> {

     final  AddPhotoActivity activity;

     AddPhotoResultObserver(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ScanResult result) {
        LogUtil.log(activity.TAG, result.toString());
        activity.dismissProgressDialog();
        if (result.isIsSuccess()) {
            // Cleared before addAll so photoPaths ends up equal to the returned list minus its
            // last entry.
            activity.photoPaths.clear();
            List list = (List) result.getMyJsonModel().getMyModel();
            // the last entry of the returned list is not kept
            list.remove(list.size() - 1);
            activity.photoPaths.addAll(list);
            EventBus.getDefault().post(new EventMessage(activity.photoPaths, 1));
            activity.photoAdapter.notifyDataSetChanged();
            // The vehicle id, both type flags and the model are copied unchanged from the intent
            // that started this screen.
            Intent intent = new Intent(activity, AddPhoto2Activity.class);
            intent.putExtra("VehicleID", activity.getIntent().getStringExtra("VehicleID"));
            intent.putExtra("type", activity.getIntent().getIntExtra("type", 0));
            intent.putExtra("type1", activity.getIntent().getIntExtra("type1", 0));
            intent.putExtra("model", (MyModelBean) activity.getIntent().getParcelableExtra("model"));
            // The casts pick the Serializable overload of putExtra. The four remaining photo lists
            // travel as list2 to list5, and each must be Serializable at runtime or the cast
            // throws.
            intent.putExtra("list2", (Serializable) activity.secondPhotoPaths);
            intent.putExtra("list3", (Serializable) activity.thirdPhotoPaths);
            intent.putExtra("list4", (Serializable) activity.fourthPhotoPaths);
            intent.putExtra("list5", (Serializable) activity.fifthPhotoPaths);
            activity.startActivityForResultWithIntent(intent, 1);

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
