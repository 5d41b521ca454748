/*
 * Binds the register screen's toolbar, four step indicators, previous and next buttons, four step
 * titles and a fragment container into fields of a RegisterActivity, then clears them again. The
 * one-argument constructor finds the root view from the activity's window and hands it to the
 * two-argument constructor, which fills every field. unbind nulls the same fields and may run only
 * once per binding object.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity. The first unbind sets it to null, and that null is how
   * a second call is detected.
   */
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the layout, the call throws instead of
    // leaving a null field, and the quoted text names the field in that error. The class argument
    // gives the view the field's declared type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivRegisterStep1Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_1_center, "field 'ivRegisterStep1Center'", ImageView.class);
    target.ivRegisterStep1Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_1_line, "field 'ivRegisterStep1Line'", ImageView.class);
    target.lila2 = Utils.findRequiredViewAsType(source, R.id.lila2, "field 'lila2'", AutoLinearLayout.class);
    target.ivRegisterStep2Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_2_center, "field 'ivRegisterStep2Center'", ImageView.class);
    target.ivRegisterStep2Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_2_line, "field 'ivRegisterStep2Line'", ImageView.class);
    target.ivRegisterStep3Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_3_center, "field 'ivRegisterStep3Center'", ImageView.class);
    target.ivRegisterStep3Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_3_line, "field 'ivRegisterStep3Line'", ImageView.class);
    target.ivRegisterStep4Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_4_center, "field 'ivRegisterStep4Center'", ImageView.class);
    target.btnRegisterPrevious = Utils.findRequiredViewAsType(source, R.id.btn_register_previous, "field 'btnRegisterPrevious'", TextView.class);
    target.btnRegisterNext = Utils.findRequiredViewAsType(source, R.id.btn_register_next, "field 'btnRegisterNext'", TextView.class);
    target.tvRegisterTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_1, "field 'tvRegisterTitle1'", TextView.class);
    target.tvRegisterTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_2, "field 'tvRegisterTitle2'", TextView.class);
    target.tvRegisterTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_3, "field 'tvRegisterTitle3'", TextView.class);
    target.tvRegisterTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_4, "field 'tvRegisterTitle4'", TextView.class);
    target.fragmentRegister = Utils.findRequiredViewAsType(source, R.id.fragment_register, "field 'fragmentRegister'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before clearing it, so the fields below can still be nulled
    // through the local after this.target is gone.
    RegisterActivity target = this.target;
    // A second call on the same binding fails fast here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, so the activity keeps no references to the
    // old views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivRegisterStep1Center = null;
    target.ivRegisterStep1Line = null;
    target.lila2 = null;
    target.ivRegisterStep2Center = null;
    target.ivRegisterStep2Line = null;
    target.ivRegisterStep3Center = null;
    target.ivRegisterStep3Line = null;
    target.ivRegisterStep4Center = null;
    target.btnRegisterPrevious = null;
    target.btnRegisterNext = null;
    target.tvRegisterTitle1 = null;
    target.tvRegisterTitle2 = null;
    target.tvRegisterTitle3 = null;
    target.tvRegisterTitle4 = null;
    target.fragmentRegister = null;
  }
}
