/*
 * Fills the acceptance detail screen from the server's reply. The encryptionJson text is parsed
 * into GetDeclarationAcceptedInfoResult; on success five text views get the pre-quarantine info,
 * accepted date, declarant name and the vet's phone and name, otherwise the server's message is
 * toasted. The progress dialog is dismissed on every path, and a failed call toasts the exception
 * message.
 */
package com.sl.animalquarantine.ui.declare;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GetDeclarationAcceptedInfoResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class ShouLiDetailSubscriber extends Subscriber<ResultPublic> {
    final ShouLiDetailActivity activity;

    ShouLiDetailSubscriber(ShouLiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        activity.dismissProgressDialog();
        GetDeclarationAcceptedInfoResult getDeclarationAcceptedInfoResult = new Gson().fromJson(resultPublic.getEncryptionJson(), GetDeclarationAcceptedInfoResult.class);
        if (getDeclarationAcceptedInfoResult.isIsSuccess()) {
            // The model here is one object, not a list, and its values go to the views as
            // returned.
            GetDeclarationAcceptedInfoResult.MyJsonModelBean.DeclarationAcceptedInfo info = getDeclarationAcceptedInfoResult.getMyJsonModel().getMyModel();
            activity.tvShouliTitle.setText(info.getPreQuarantineInfo());
            activity.tvShouliDate.setText(info.getAcceptedDate());
            activity.tvShouliSbr.setText(info.getDeclarationUserName());
            activity.tvShouliPhone.setText(info.getVeterinaryTel());
            activity.tvShouliJbr.setText(info.getVeterinaryName());
        } else {
            ToastUtil.showToast(getDeclarationAcceptedInfoResult.getMessage());
            activity.dismissProgressDialog();
        }
    }
}
