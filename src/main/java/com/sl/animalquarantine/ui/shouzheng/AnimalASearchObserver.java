/*
 * Receives the result of a search for AnimalAActivity and updates that activity's list and screen
 * state from it. On success it decodes the JSON, keeps records with certificate status 10 in the
 * activity's animalList and shows them; on a failed result, a list left empty by the filter, or an
 * error, it clears the list and returns the screen to its search state with a toast.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.view.View;

import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

class AnimalASearchObserver extends Subscriber<ResultPublic> {
    final AnimalAActivity activity;

    AnimalASearchObserver(AnimalAActivity context) {
        this.activity = context;
    }

    @Override
    public void onError(Throwable e) {
        // The progress dialog is dismissed first on both the error and the result path.
        activity.dismissProgressDialog();
        // Clearing keeps results from an earlier search from staying on screen after a failure.
        activity.animalList.clear();
        //显示查询界面
        activity.alSearchAll.setVisibility(View.VISIBLE);
        activity.tvNoList.setVisibility(View.VISIBLE);
        activity.titleList.setVisibility(View.GONE);
        activity.svShowAll.setVisibility(View.GONE);
        activity.toolbarRight.setVisibility(View.VISIBLE);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        // The payload is a JSON string inside ResultPublic, parsed into BaseResult to read the
        // success flag, message and model.
        BaseResult baseResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
        if (baseResult.isIsSuccess()) {
            // The model arrives as an untyped object, so it is turned back into JSON and parsed
            // again with the list type from AnimalABeanListTypeToken to get AnimalABean items.
            activity.animalList.clear();
            //只保留证书状态为 10 的记录
            List<AnimalABean> list = activity.gson.fromJson(activity.gson.toJson(baseResult.getMyJsonModel().getMyModel()), new AnimalABeanListTypeToken(this).getType());
            // Example: three records with statuses 10, 20 and 10 leave two entries in animalList.
            for (AnimalABean animalABean : list) {
                if (animalABean.getCertificateStatus() == 10) {
                    activity.animalList.add(animalABean);
                }
            }
            //显示结果集UI
            if (activity.animalList == null || activity.animalList.isEmpty()) {
                activity.alSearchAll.setVisibility(View.VISIBLE);
                activity.tvNoList.setVisibility(View.VISIBLE);
                activity.titleList.setVisibility(View.GONE);
                activity.svShowAll.setVisibility(View.GONE);
                activity.toolbarRight.setVisibility(View.VISIBLE);
                ToastUtil.showToast("未搜索到符合条件的数据！");
                return;
            }
            activity.showAnimalList();
        } else {
            activity.animalList.clear();
            //显示查询界面
            activity.alSearchAll.setVisibility(View.VISIBLE);
            activity.tvNoList.setVisibility(View.VISIBLE);
            activity.titleList.setVisibility(View.GONE);
            activity.svShowAll.setVisibility(View.GONE);
            activity.toolbarRight.setVisibility(View.VISIBLE);
            // On a result with isSuccess false, the server's own message is shown.
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
