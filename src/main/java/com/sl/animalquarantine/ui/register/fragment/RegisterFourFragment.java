/*
 * Shows the phone field and the two password fields of a registration step. Each password field
 * can be switched between masked and plain text. The fragment also receives the result of a
 * verification-code request made through SendVerCodePresenter. onCreateView binds the @BindView
 * fields to the root view that the base class returns, and initListeners reads those fields, so it
 * relies on binding having already happened. A success response is parsed from JSON into BaseBack
 * and reveals the confirm-password row. A failure only shows its message as a toast.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.SendVerCodePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterFourFragment extends BaseFragment<BaseView, SendVerCodePresenter> implements BaseView {
    @BindView(R.id.et_register_four_phone)
    public EditText etRegisterFourPhone;
    @BindView(R.id.et_register_pwd)
    public EditText etRegisterPwd;
    @BindView(R.id.ib_visible_reg)
    ImageView ibVisibleReg;
    @BindView(R.id.ll_register_pwd)
    AutoLinearLayout llRegisterPwd;
    @BindView(R.id.et_register_pwd2)
    public EditText etRegisterPwd2;
    @BindView(R.id.ib_visible_reg2)
    ImageView ibVisibleReg2;
    @BindView(R.id.ll_register_pwd2)
    AutoLinearLayout llRegisterPwd2;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    //密码可见
    private boolean passwordVisible = false;
    /**
     * Mirrors passwordVisible for the second password field. The two flags flip independently,
     * each from its own button.
     */
    private boolean confirmPasswordVisible= false;
    private SendVerCodePresenter sendVerCodePresenter;

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Each tap alternates between HideReturnsTransformationMethod (plain text) and
        // PasswordTransformationMethod (masked). The icon shows the opposite action, so
        // pwd_invisible is shown while the text is readable.
        ibVisibleReg.setOnClickListener(view->{
            if (!passwordVisible) {//输入框显示文字
                etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                ibVisibleReg.setImageResource(R.mipmap.pwd_invisible);
            } else {//输入框隐藏文字
                etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ibVisibleReg.setImageResource(R.mipmap.pwd_visible);
            }
            // The flag is flipped after the branch, so the branch acts on the old state: false
            // shows the text, then becomes true.
            passwordVisible = !passwordVisible;
            etRegisterPwd.postInvalidate();
            // Puts the caret at the end of the text after the field is redrawn, so typing
            // continues after the last character; for "abc123" the selection is set to index 6.
            Editable text = etRegisterPwd.getText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        });
        // Same toggle for the confirm field, driven by confirmPasswordVisible rather than
        // passwordVisible.
        ibVisibleReg2.setOnClickListener(view->{
            if (!confirmPasswordVisible) {//输入框显示文字
                etRegisterPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ibVisibleReg2.setImageResource(R.mipmap.pwd_invisible);
            } else {//输入框隐藏文字
                etRegisterPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ibVisibleReg2.setImageResource(R.mipmap.pwd_visible);
            }
            confirmPasswordVisible = !confirmPasswordVisible;
            etRegisterPwd2.postInvalidate();
            Editable text = etRegisterPwd2.getText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field from the root view; any listener or callback that touches
        // those views depends on this having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadFail(String msg) {
        // A failed request changes no views and only shows the message.
        ToastUtil.showToast(msg);


    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        // The JSON is parsed into BaseBack. Only getSuccess() true shows the "短信发送成功" toast and
        // makes the confirm-password row visible. False leaves the screen unchanged, with no
        // message.
        LogUtil.log(TAG, resultPublic.getEncryptionJson());

        String encryptionJson = resultPublic.getEncryptionJson();
        Gson gson = new Gson();
        BaseBack baseBack = gson.fromJson(encryptionJson, BaseBack.class);

        if (baseBack.getSuccess()) {
            ToastUtil.showToast("短信发送成功");
            llRegisterPwd2.setVisibility(View.VISIBLE);
        }




    }



    @Override
    protected SendVerCodePresenter createPresenter() {
        // Casts the host activity to BaseActivity, so hosting this fragment in any other activity
        // throws ClassCastException. The same instance is also kept in sendVerCodePresenter.
        sendVerCodePresenter = new SendVerCodePresenter((BaseActivity) getActivity());
        return sendVerCodePresenter;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_four;
    }
}
