/*
 * Processes the server's identity-check reply in AgentAddActivity and decides the next step of
 * adding an agent. The parsed reply is stored in the activity's agentUserModel, so the activity
 * can read it later. If the server reports success and returns a user, the agent is submitted only
 * when that user's phone equals the entered phone; otherwise a dialog names the phone already
 * registered to the card. If no user is returned, the verification-code row is shown and a code is
 * sent. Errors close the progress dialog and show the error text.
 */
package com.sl.animalquarantine.ui.agent;

import android.app.AlertDialog;
import android.view.View;

import com.sl.animalquarantine.bean.request.AgentAddRequest;
import com.sl.animalquarantine.bean.result.AgentUserModelResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.AgentAddPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * 身份证验证后处理
 */
class IdentityCheckSubscriber extends Subscriber<ResultPublic> {
    final AgentAddActivity activity;

    IdentityCheckSubscriber(AgentAddActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("tag_agent", e.getMessage());
        activity.dismissProgressDialog();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        activity.dismissProgressDialog();
        activity.agentUserModel = activity.gson.fromJson(resultPublic.getEncryptionJson(), AgentUserModelResult.class);
        if (activity.agentUserModel.isIsSuccess()) {
            if (activity.agentUserModel.getMyJsonModel().getMyModel() != null) {
                if (activity.agentUserModel.getMyJsonModel().getMyModel().getPhone().equals(activity.etAgentPhone.getText().toString())) {
                    // The end date is sent as "2099.12.31" when the long-term box is checked,
                    // because LongTermCheckListener puts non-date text in that field. A stored
                    // ObjType containing a comma is sent as the fixed value 30; otherwise the
                    // single value is parsed as an integer.
                    AgentAddRequest agentAddRequest = new AgentAddRequest(0, 0,
                            activity.cbLong.isChecked() ? "2099.12.31" : activity.etSfzCardTimeEnd.getText().toString(),
                            activity.etSfzCardTimeStart.getText().toString(),
                            activity.etSfzCardAddress.getText().toString(),
                            activity.etSfzCardNumber.getText().toString(),
                            activity.etAgentPhone.getText().toString(),
                            activity.etSfzCardName.getText().toString(),
                            0,
                            activity.agentUserModel.getMyJsonModel().getMyModel().getUserId(),
                            activity.preferenceHelper.getInt("ObjID", 0),
                            activity.preferenceHelper.getString("ObjName", ""),
                            activity.preferenceHelper.getString("ObjType", "").contains(",") ? 30 : Integer.parseInt(activity.preferenceHelper.getString("ObjType", "")),
                            activity.preferenceHelper.getString("LoginName", ""));
                    ((AgentAddPresenter) activity.presenter).getDataFromNet(activity.buildRequestJson(agentAddRequest));
                } else {
                    new AlertDialog.Builder(activity).setTitle("提示")
                            .setMessage("该身份证信息已被手机号：" + activity.agentUserModel.getMyJsonModel().getMyModel().getPhone() + "注册，请修改手机号")
                            .setPositiveButton("知道了",
                                    (dialog, which) -> {

                                    }).create().show();
                }
            } else {

                // The countdown is started before the code request is sent; SendCodeSubscriber
                // cancels it and enables the button again if sending fails.
                activity.llAgentCode.setVisibility(View.VISIBLE);
                ToastUtil.showToast("请输入验证码");

                activity.countDownTimer.start();
                activity.sendVerificationCode();
            }
        } else {
            ToastUtil.showToast(activity.agentUserModel.getMessage());
        }
    }
}
