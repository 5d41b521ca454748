/*
 * Assigns each @BindView field of RegisterFourFragment from the given root view, then sets them
 * back to null on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws if the id is absent or the view has a different type. The quoted field name is used
 * in that error message. unbind works only once, because target is cleared before the fields are
 * nulled.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterFourFragment_ViewBinding implements Unbinder {
  private RegisterFourFragment target;

  @UiThread
  public RegisterFourFragment_ViewBinding(RegisterFourFragment target, View source) {
    this.target = target;

    target.etRegisterFourPhone = Utils.findRequiredViewAsType(source, R.id.et_register_four_phone, "field 'etRegisterFourPhone'", EditText.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.ibVisibleReg = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg, "field 'ibVisibleReg'", ImageView.class);
    target.llRegisterPwd = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd, "field 'llRegisterPwd'", AutoLinearLayout.class);
    target.etRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'etRegisterPwd2'", EditText.class);
    target.ibVisibleReg2 = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg2, "field 'ibVisibleReg2'", ImageView.class);
    target.llRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd2, "field 'llRegisterPwd2'", AutoLinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above, instead of
    // writing into a fragment that has already been released.
    this.target = null;

    target.etRegisterFourPhone = null;
    target.etRegisterPwd = null;
    target.ibVisibleReg = null;
    target.llRegisterPwd = null;
    target.etRegisterPwd2 = null;
    target.ibVisibleReg2 = null;
    target.llRegisterPwd2 = null;
    target.coordinator = null;
  }
}
