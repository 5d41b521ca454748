/*
 * Wires the declaration form's views into the fields of ProductDeclareActivity and releases them
 * again. Each constructor looks up every view by its resource id under a root view and stores it,
 * cast to the expected widget class, in the matching activity field. A missing id or a view of
 * another class makes the lookup throw, naming the field in the message. unbind() must come after
 * a constructor and only once: it nulls every field it set, and a second call throws.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class ProductDeclareActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), and null afterwards,
   * which is how a repeated unbind() is detected.
   */
  private ProductDeclareActivity target;

  @UiThread
  public ProductDeclareActivity_ViewBinding(ProductDeclareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDeclareActivity_ViewBinding(ProductDeclareActivity target, View source) {
    // Kept so unbind() can find the same activity and clear the fields set below.
    this.target = target;

    // The quoted text is only used in the exception message if the id is missing or the view is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read either
    // the group or a single button.
    target.rbFxType1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_1, "field 'rbFxType1'", RadioButton.class);
    target.rbFxType2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_2, "field 'rbFxType2'", RadioButton.class);
    target.rgFxType = Utils.findRequiredViewAsType(source, R.id.rg_fx_type, "field 'rgFxType'", RadioGroup.class);
    target.tvCpHz = Utils.findRequiredViewAsType(source, R.id.tv_cp_hz, "field 'tvCpHz'", TextView.class);
    // The class argument must match the field's declared type: this field is filled with an
    // EditText, so the activity declares it as one.
    target.tvFxJybzh = Utils.findRequiredViewAsType(source, R.id.tv_fx_jybzh, "field 'tvFxJybzh'", EditText.class);
    target.llFxJybzh = Utils.findRequiredViewAsType(source, R.id.ll_fx_jybzh, "field 'llFxJybzh'", LinearLayout.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    target.tvFxDwzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_dwzl, "field 'tvFxDwzl'", TextView.class);
    target.tvFxCpzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_cpzl, "field 'tvFxCpzl'", TextView.class);
    // Two separate quantity inputs are bound here; the second one's row is bound further down as
    // llNumber2.
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", EditText.class);
    target.tvItemFxNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number_2, "field 'tvItemFxNumber2'", EditText.class);
    target.tvFxDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fx_danwei, "field 'tvFxDanwei'", TextView.class);
    target.tvFxScdw = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdw, "field 'tvFxScdw'", EditText.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzgjph, "field 'tvFxYzgjph'", EditText.class);
    target.tvFxCyr = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr, "field 'tvFxCyr'", EditText.class);
    target.tvFxCyrTel = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr_tel, "field 'tvFxCyrTel'", EditText.class);
    // Layout rows such as this are bound as containers, so the activity can show or hide a whole
    // group of inputs at once.
    target.llFxCar = Utils.findRequiredViewAsType(source, R.id.ll_fx_car, "field 'llFxCar'", LinearLayout.class);
    target.tvFxXd = Utils.findRequiredViewAsType(source, R.id.tv_fx_xd, "field 'tvFxXd'", TextView.class);
    target.tvDdr = Utils.findRequiredViewAsType(source, R.id.tv_ddr, "field 'tvDdr'", TextView.class);
    target.tvFxBz = Utils.findRequiredViewAsType(source, R.id.tv_fx_bz, "field 'tvFxBz'", EditText.class);
    // The check box and the button are bound as plain fields; no click handler is attached here,
    // so any listeners must be set by the activity itself.
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    target.btFx = Utils.findRequiredViewAsType(source, R.id.bt_fx, "field 'btFx'", Button.class);
    // AutoLinearLayout comes from the autolayout library; it must be the class used in the layout
    // XML for this id, or the cast check fails.
    target.llLineDeclare = Utils.findRequiredViewAsType(source, R.id.ll_line_declare, "field 'llLineDeclare'", AutoLinearLayout.class);
    target.tvFxYzfs = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzfs, "field 'tvFxYzfs'", TextView.class);
    target.llYzfs = Utils.findRequiredViewAsType(source, R.id.ll_yzfs, "field 'llYzfs'", LinearLayout.class);
    // Bound as a TextView although the layout could hold a subclass; the cast only requires that
    // the view is a TextView or extends it.
    target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
    target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
    target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
    target.tvFxScdwaddress = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdwaddress, "field 'tvFxScdwaddress'", TextView.class);
    target.tvImagePre = Utils.findRequiredViewAsType(source, R.id.tv_image_pre, "field 'tvImagePre'", TextView.class);
    target.etDeclareImage = Utils.findRequiredViewAsType(source, R.id.et_declare_image, "field 'etDeclareImage'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", AutoLinearLayout.class);
    // The last binding; if any lookup above throws, the fields before it stay set and the ones
    // after it stay unset.
    target.etDeclareGua = Utils.findRequiredViewAsType(source, R.id.et_declare_gua, "field 'etDeclareGua'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be nulled before the activity's fields are cleared.
    ProductDeclareActivity target = this.target;
    // A second unbind(), or one after a failed construction, ends here with an exception rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that even if a later step failed, this binding could not be
    // reused.
    this.target = null;

    // Each field the constructor set is reset in the same order, so the activity no longer holds
    // references to the views of its old layout.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rbFxType1 = null;
    target.rbFxType2 = null;
    target.rgFxType = null;
    target.tvCpHz = null;
    target.tvFxJybzh = null;
    target.llFxJybzh = null;
    target.tvItemFxPhone = null;
    target.tvFxDwzl = null;
    target.tvFxCpzl = null;
    target.tvItemFxNumber = null;
    target.tvItemFxNumber2 = null;
    target.tvFxDanwei = null;
    target.tvFxScdw = null;
    target.tvItemFxMdd = null;
    target.tvFxYzgjph = null;
    target.tvFxCyr = null;
    target.tvFxCyrTel = null;
    target.llFxCar = null;
    target.tvFxXd = null;
    target.tvDdr = null;
    target.tvFxBz = null;
    target.cbDeclare = null;
    target.btFx = null;
    target.llLineDeclare = null;
    target.tvFxYzfs = null;
    target.llYzfs = null;
    target.etDeclareAgency = null;
    target.llAgency = null;
    target.llNumber2 = null;
    target.tvFxScdwaddress = null;
    target.tvImagePre = null;
    target.etDeclareImage = null;
    target.llImage = null;
    target.etDeclareGua = null;
  }
}
