/*
 * Handles the server reply to a declaration submission for AddDeclareShowNewActivity. Every reply
 * or error first closes the activity's progress dialog. A reply's encryptionJson is parsed as
 * AddDeclareResult. On success, the locally stored declaration, earmark, farmer and batch records
 * keyed by the activity's declarationGuid are deleted before the success screen opens with the
 * server message. On failure only the message is shown as a toast.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.content.Intent;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.AddDeclareResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.ui.declare.DeclareSuccessActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

// 申报提交回调
class AddDeclareSubscriber extends Subscriber<ResultPublic>
{
    AddDeclareSubscriber(AddDeclareShowNewActivity addDeclareShowNewActivity) {
        activity = addDeclareShowNewActivity;
    }

    final AddDeclareShowNewActivity activity;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissProgressDialog();
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultpublic) {
        activity.dismissProgressDialog();
        LogUtil.log(activity.TAG, resultpublic.getEncryptionJson());
        // The payload parsed here is the same string logged just above, so the log shows exactly
        // what was decoded.
        AddDeclareResult adddeclareresult = new Gson().fromJson(resultpublic.getEncryptionJson(), AddDeclareResult.class);
        if(adddeclareresult.isIsSuccess())
        {
         // 申报成功后删除本地数据
            activity.declareDaoHelper.deleteDeclareBean(activity.declarationGuid);
            activity.earmarkDaoHelper.deleteEarmarkBeanList(activity.declarationGuid);
            activity.farmerDaoHelper.deleteFarmerBeanList(activity.declarationGuid);
            activity.batchDaoHelper.deleteBatchBeanList(activity.declarationGuid);
            Intent intent = new Intent(activity, DeclareSuccessActivity.class);
            intent.putExtra("content", adddeclareresult.getMessage());
            // Started for a result with request code 626, which the activity can match when the
            // success screen returns.
            activity.startActivityForResultWithIntent(intent, 626);
        } else
        {
            // Nothing local is deleted on this path, so the saved declaration and its records
            // remain for another submit.
            ToastUtil.showToast(adddeclareresult.getMessage());
        }
    }

}
