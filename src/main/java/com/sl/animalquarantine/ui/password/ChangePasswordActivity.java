/*
 * Screen that collects four text fields and submits a password change through
 * ChangePasswordPresenter. The save button runs a fixed chain of checks and stops at the first one
 * that fails. The request is sent only when every check passes. The presenter then calls
 * onLoadSuccess or onLoadFail. On success the first new-password field is saved under "PASSWORD"
 * in preferences and the screen closes.
 */
package com.sl.animalquarantine.ui.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.ChangePasswordRequest;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.ChangePasswordPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PasswordValidator;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

/**
 * 重置密码
 */
public class ChangePasswordActivity extends BaseActivity<BaseView, ChangePasswordPresenter> implements BaseView {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_login_password_old)
    TextView tvLoginPasswordOld;
    @BindView(R.id.et_login_password_old)
    EditText etLoginPasswordOld;
    @BindView(R.id.tv_login_password_new)
    TextView tvLoginPasswordNew;
    @BindView(R.id.et_login_password_new)
    EditText etLoginPasswordNew;
    @BindView(R.id.tv_login_password_renew)
    TextView tvLoginPasswordRenew;
    @BindView(R.id.et_login_password_renew)
    EditText etLoginPasswordRenew;
    @BindView(R.id.lin_login_password)
    LinearLayout linLoginPassword;
    @BindView(R.id.tv_change_password_save)
    TextView tvChangePasswordSave;
    @BindView(R.id.tv_login_password_renew2)
    TextView tvLoginPasswordRenew2;
    @BindView(R.id.et_login_password_renew2)
    EditText etLoginPasswordRenew2;

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("重置密码");
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Only one problem is reported per tap, in this order: empty fields first, then the
        // validator, then whether the two new passwords match.
        tvChangePasswordSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etLoginPasswordOld.getText().toString())) {
                etLoginPasswordOld.requestFocus();
                // The first field's error asks for a phone number, and its text becomes the first
                // argument of ChangePasswordRequest.
                etLoginPasswordOld.setError("请填写手机号");
            } else if (TextUtils.isEmpty(etLoginPasswordNew.getText().toString())) {
                etLoginPasswordNew.requestFocus();
                etLoginPasswordNew.setError("请填写旧密码");
            } else if (TextUtils.isEmpty(etLoginPasswordRenew.getText().toString())) {
                etLoginPasswordRenew.requestFocus();
                etLoginPasswordRenew.setError("请填写新密码");
            } else if (!PasswordValidator.isValid(etLoginPasswordRenew.getText().toString())) {
                etLoginPasswordRenew.requestFocus();
                ToastUtil.showToast("密码为8-15位，且必须含大小写字母和数字");
            } else if (TextUtils.isEmpty(etLoginPasswordRenew2.getText().toString())) {
                etLoginPasswordRenew2.requestFocus();
                etLoginPasswordRenew2.setError("请填写确认新密码");
            } else if (!PasswordValidator.isValid(etLoginPasswordRenew2.getText().toString())) {
                etLoginPasswordRenew2.requestFocus();
                ToastUtil.showToast("密码为8-15位，且必须含大小写字母和数字");
            } else if (!etLoginPasswordRenew.getText().toString().equals(etLoginPasswordRenew2.getText().toString())) {
                ToastUtil.showToast("两次输入密码不一致");
            } else {
                // The loading dialog opens before the request, and both result callbacks dismiss
                // it.
                showLoadingDialog();
                // The arguments are, in order: the first field, the first new-password field and
                // the second field.
                ChangePasswordRequest request = new ChangePasswordRequest(etLoginPasswordOld.getText().toString(),
                        etLoginPasswordRenew.getText().toString(), etLoginPasswordNew.getText().toString());
                presenter.getDataFromNet(buildRequestJson(request));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, because the views must be inflated before they can
        // be found by id.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    public void onLoadFail(String msg) {
        ToastUtil.showToast(msg);
        dismissProgressDialog();
    }

    @Override
    public void onLoadSuccess(ResultPublic s) {
        dismissProgressDialog();
        LogUtil.log(TAG, s.getEncryptionJson());
        // The success payload is read from getEncryptionJson as AddTargetResult. Only its success
        // flag and message are used.
        AddTargetResult result = gson.fromJson(s.getEncryptionJson(), AddTargetResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            // The field text is read again when the response arrives, so whatever is in the box at
            // that moment is what gets stored.
            preferenceHelper.put("PASSWORD", etLoginPasswordRenew.getText().toString());
            finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
