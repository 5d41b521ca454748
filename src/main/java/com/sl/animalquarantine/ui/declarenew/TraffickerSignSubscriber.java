/*
 * Handles the reply to one signature upload for AddDeclareShowNewActivity. On success, the
 * returned model value becomes the declaration's trafficker sign, the declaration is saved through
 * declareDaoHelper, and the signature image is reloaded. Then imageIndex is advanced before
 * uploadSignature is called again, so uploads run one after another. A failed reply or an error
 * closes the progress dialog and shows the message.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.util.Log;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

// 申请单上传签名
class TraffickerSignSubscriber extends Subscriber<ResultPublic>
{
    TraffickerSignSubscriber(AddDeclareShowNewActivity addDeclareShowNewActivity) {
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
        LogUtil.log(activity.TAG, resultpublic.getEncryptionJson());
        BaseResult baseresult = new Gson().fromJson(resultpublic.getEncryptionJson(), BaseResult.class);
        if(baseresult.isIsSuccess()) {
            // String.valueOf turns a null model into the text "null" rather than throwing.
            String sign = String.valueOf(baseresult.getMyJsonModel().getMyModel());
            Log.i(activity.TAG, sign);
            activity.declareBean.setTraffickerSign(sign);
            activity.declareDaoHelper.addDeclareBean(activity.declareBean);
    // 签名成功刷新签名图片
            DrawableTypeRequest<String> requestbuilder = Glide.with(activity).load(activity.traffickerSign);
            // Disk and memory caching are both skipped so the image at traffickerSign is fetched
            // fresh rather than showing an earlier signature.
            requestbuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestbuilder.skipMemoryCache(true);
            requestbuilder.into(activity.imgQianmingBaseInfo);
            // The progress dialog is left open on this path while the next upload proceeds.
            activity.imageIndex++;
    // 索引后移动，继续处理下一个
            activity.uploadSignature();
            return;
        }
        activity.dismissProgressDialog();
        ToastUtil.showToast(baseresult.getMessage());
    }
}
