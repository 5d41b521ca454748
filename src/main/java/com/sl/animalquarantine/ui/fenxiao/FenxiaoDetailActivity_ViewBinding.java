/*
 * Binds the views of the FenxiaoDetailActivity layout into that activity's fields, and later
 * releases them. The constructor finds each view by resource id under a root view, casts it to the
 * field's widget type and stores it on the activity. unbind sets the same fields to null so the
 * activity no longer holds the view tree. The layout must already be inflated when the binding is
 * built, because every lookup is required. unbind may run only once per instance.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FenxiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private FenxiaoDetailActivity target;

  @UiThread
  public FenxiaoDetailActivity_ViewBinding(FenxiaoDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxiaoDetailActivity_ViewBinding(FenxiaoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name identifies the failing binding in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_fx_number, "field 'tvFxNumber'", TextView.class);
    target.tvFxDwzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_dwzl, "field 'tvFxDwzl'", TextView.class);
    target.tvFxCpzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_cpzl, "field 'tvFxCpzl'", TextView.class);
    target.tvFxDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fx_danwei, "field 'tvFxDanwei'", TextView.class);
    target.tvFxScdw = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdw, "field 'tvFxScdw'", TextView.class);
    target.tvFxYzfs = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzfs, "field 'tvFxYzfs'", TextView.class);
    // These ids are bound as EditText rather than TextView, so the layout must declare editable
    // views for them or the cast check fails.
    target.tvFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzgjph, "field 'tvFxYzgjph'", EditText.class);
    target.tvFxCyr = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr, "field 'tvFxCyr'", EditText.class);
    target.tvFxCyrTel = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr_tel, "field 'tvFxCyrTel'", EditText.class);
    target.tvFxXd = Utils.findRequiredViewAsType(source, R.id.tv_fx_xd, "field 'tvFxXd'", TextView.class);
    target.tvDdr = Utils.findRequiredViewAsType(source, R.id.tv_ddr, "field 'tvDdr'", TextView.class);
    target.tvFxCzjg = Utils.findRequiredViewAsType(source, R.id.tv_fx_czjg, "field 'tvFxCzjg'", TextView.class);
    target.btFx = Utils.findRequiredViewAsType(source, R.id.bt_fx, "field 'btFx'", Button.class);
    target.llFxCar = Utils.findRequiredViewAsType(source, R.id.ll_fx_car, "field 'llFxCar'", LinearLayout.class);
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    target.rbFx1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_1, "field 'rbFx1'", RadioButton.class);
    target.rbFx2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_2, "field 'rbFx2'", RadioButton.class);
    target.rgFx = Utils.findRequiredViewAsType(source, R.id.rg_fx, "field 'rgFx'", RadioGroup.class);
    target.tvFxBz = Utils.findRequiredViewAsType(source, R.id.tv_fx_bz, "field 'tvFxBz'", EditText.class);
    // This one is typed as the autolayout library's AutoLinearLayout, so a plain LinearLayout in
    // the layout would not satisfy the lookup.
    target.llLineDeclare = Utils.findRequiredViewAsType(source, R.id.ll_line_declare, "field 'llLineDeclare'", AutoLinearLayout.class);
    target.tvItemFxHz = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_hz, "field 'tvItemFxHz'", TextView.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", TextView.class);
    target.rbFxType1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_1, "field 'rbFxType1'", RadioButton.class);
    target.rbFxType2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_2, "field 'rbFxType2'", RadioButton.class);
    target.rgFxType = Utils.findRequiredViewAsType(source, R.id.rg_fx_type, "field 'rgFxType'", RadioGroup.class);
    target.tvFxJybzh = Utils.findRequiredViewAsType(source, R.id.tv_fx_jybzh, "field 'tvFxJybzh'", EditText.class);
    target.llFxJybzh = Utils.findRequiredViewAsType(source, R.id.ll_fx_jybzh, "field 'llFxJybzh'", LinearLayout.class);
    target.tvItemFxNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number_2, "field 'tvItemFxNumber2'", EditText.class);
    target.btFxMany = Utils.findRequiredViewAsType(source, R.id.bt_fx_many, "field 'btFxMany'", Button.class);
    target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
    // The last of the required lookups. A view added to the activity needs a line here and a
    // matching null assignment in unbind.
    target.etDeclareGua = Utils.findRequiredViewAsType(source, R.id.et_declare_gua, "field 'etDeclareGua'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoDetailActivity target = this.target;
    // A second call to unbind reaches this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also trips on any later call.
    this.target = null;

    // Nulls every field the constructor set, letting the views be collected while the activity
    // object survives.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvFxNumber = null;
    target.tvFxDwzl = null;
    target.tvFxCpzl = null;
    target.tvFxDanwei = null;
    target.tvFxScdw = null;
    target.tvFxYzfs = null;
    target.tvFxYzgjph = null;
    target.tvFxCyr = null;
    target.tvFxCyrTel = null;
    target.tvFxXd = null;
    target.tvDdr = null;
    target.tvFxCzjg = null;
    target.btFx = null;
    target.llFxCar = null;
    target.cbDeclare = null;
    target.rbFx1 = null;
    target.rbFx2 = null;
    target.rgFx = null;
    target.tvFxBz = null;
    target.llLineDeclare = null;
    target.tvItemFxHz = null;
    target.tvItemFxPhone = null;
    target.tvItemFxMdd = null;
    target.tvItemFxNumber = null;
    target.rbFxType1 = null;
    target.rbFxType2 = null;
    target.rgFxType = null;
    target.tvFxJybzh = null;
    target.llFxJybzh = null;
    target.tvItemFxNumber2 = null;
    target.btFxMany = null;
    target.llNumber2 = null;
    target.etDeclareGua = null;
  }
}
