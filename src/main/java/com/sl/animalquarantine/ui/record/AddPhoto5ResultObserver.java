/*
 * Handles the server reply to the step-five photo upload. A success swaps in the returned photo
 * list, broadcasts it on the event bus and leaves the screen. A failure or network error only
 * shows a message and keeps the screen open.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import java.util.List;

class AddPhoto5ResultObserver extends Subscriber<ScanResult> {
     final  AddPhoto5Activity activity;

     AddPhoto5ResultObserver(AddPhoto5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ScanResult scanResult) {

        // Closed first so the dialog goes away on both the success branch and the failure branch.
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, scanResult.toString());
        if (scanResult.isIsSuccess()) {
            // Cleared before addAll so photoPaths holds only the server's list; for example a
            // reply of [a, b, c] leaves [a, b].
            activity.photoPaths.clear();
            List list = (List) scanResult.getMyJsonModel().getMyModel();
            // the last entry of the returned list is not kept
            list.remove(list.size() - 1);
            activity.photoPaths.addAll(list);
            // Subscribers of EventMessage receive the new list tagged with 5.
            EventBus.getDefault().post(new EventMessage(activity.photoPaths, 5));
            activity.adapter.notifyDataSetChanged();
            ToastUtil.showToast("操作成功");
            // A missing "type1" extra reads as 0. On a match the caller gets the incoming "model"
            // back as "bean" with result code 1, and the screen closes.
            if (activity.getIntent().getIntExtra("type1", 0) == AddDeclareNewActivity.defaultPageSize) {
                Intent intent = new Intent();
                MyModelBean resultBean = activity.getIntent().getParcelableExtra("model");
                intent.putExtra("bean", resultBean);
                activity.setResult(1, intent);
                activity.finish();
            } else {
                activity.startActivityOf(MainNewActivity.class);
            }

        } else {
            ToastUtil.showToast(scanResult.getMessage());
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
