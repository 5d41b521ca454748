/*
 * Fills AddDeclareShowNewActivity's view fields from its layout and clears them again on unbind.
 * The constructor resolves each id under a root view, checks it against the field's class and
 * assigns it. The single-argument form takes that root from the window's decor view, so the
 * content view must already be set. unbind nulls the stored activity first, then every field the
 * constructor set, and throws IllegalStateException if called again. Besides text, edit and layout
 * views, it binds two RecyclerView lists and a CheckBox.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.MyScrollView;
import com.sl.animalquarantine_js.R;

public class AddDeclareShowNewActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that state is the only-once flag for clearing.
   */
  private AddDeclareShowNewActivity target;

  @UiThread
  public AddDeclareShowNewActivity_ViewBinding(AddDeclareShowNewActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's layout are found.
    // Before setContentView the lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeclareShowNewActivity_ViewBinding(AddDeclareShowNewActivity target, View source) {
    this.target = target;

    // A view that is absent, or not of the requested class, makes findRequiredViewAsType throw
    // with the quoted field name in its message, so a layout mismatch shows up when binding.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.scrollDeclare = Utils.findRequiredViewAsType(source, R.id.scroll_declare, "field 'scrollDeclare'", MyScrollView.class);
    // Fields named with et may be requested as TextView; that cast also accepts an EditText, since
    // EditText extends TextView.
    target.etDeclareHuozhu = Utils.findRequiredViewAsType(source, R.id.et_declare_huozhu, "field 'etDeclareHuozhu'", TextView.class);
    target.etDeclarePhone = Utils.findRequiredViewAsType(source, R.id.et_declare_phone, "field 'etDeclarePhone'", EditText.class);
    target.etDeclareTown = Utils.findRequiredViewAsType(source, R.id.et_declare_town, "field 'etDeclareTown'", TextView.class);
    target.etDeclareDwzl = Utils.findRequiredViewAsType(source, R.id.et_declare_dwzl, "field 'etDeclareDwzl'", TextView.class);
    target.etDeclareNumber = Utils.findRequiredViewAsType(source, R.id.et_declare_number, "field 'etDeclareNumber'", EditText.class);
    target.etDeclareDanwei = Utils.findRequiredViewAsType(source, R.id.et_declare_danwei, "field 'etDeclareDanwei'", TextView.class);
    target.etDeclareYt = Utils.findRequiredViewAsType(source, R.id.et_declare_yt, "field 'etDeclareYt'", TextView.class);
    target.etDeclareCome = Utils.findRequiredViewAsType(source, R.id.et_declare_come, "field 'etDeclareCome'", TextView.class);
    // rvSYZList and rvCarList must resolve to RecyclerView instances. No layout manager or adapter
    // is set on them here.
    target.rvSYZList = Utils.findRequiredViewAsType(source, R.id.rv_syz_list, "field 'rvSYZList'", RecyclerView.class);
    target.tvDeclareDddd = Utils.findRequiredViewAsType(source, R.id.tv_declare_dddd, "field 'tvDeclareDddd'", TextView.class);
    target.etDeclareCsmc2 = Utils.findRequiredViewAsType(source, R.id.et_declare_csmc_2, "field 'etDeclareCsmc2'", TextView.class);
    target.tvDeclareCslx2 = Utils.findRequiredViewAsType(source, R.id.tv_declare_cslx_2, "field 'tvDeclareCslx2'", TextView.class);
    target.etDeclareYzfs = Utils.findRequiredViewAsType(source, R.id.et_declare_yzfs, "field 'etDeclareYzfs'", TextView.class);
    target.llCllx = Utils.findRequiredViewAsType(source, R.id.ll_cllx, "field 'llCllx'", LinearLayout.class);
    target.tvDeclareCllx = Utils.findRequiredViewAsType(source, R.id.tv_declare_cllx, "field 'tvDeclareCllx'", TextView.class);
    target.etDeclareXd = Utils.findRequiredViewAsType(source, R.id.et_declare_xd, "field 'etDeclareXd'", TextView.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
    target.etDeclarePrice = Utils.findRequiredViewAsType(source, R.id.et_declare_price, "field 'etDeclarePrice'", EditText.class);
    target.etDeclareBz = Utils.findRequiredViewAsType(source, R.id.et_declare_bz, "field 'etDeclareBz'", EditText.class);
    // cbDeclare must be a CheckBox; this class attaches no listener to it.
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
    target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
    target.tvClearBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_clear_base_info, "field 'tvClearBaseInfo'", TextView.class);
    target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
    target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
    target.tvDeclareCommit = Utils.findRequiredViewAsType(source, R.id.tv_declare_commit, "field 'tvDeclareCommit'", TextView.class);
    target.ivDeclareBackTop = Utils.findRequiredViewAsType(source, R.id.iv_declare_back_top, "field 'ivDeclareBackTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeclareShowNewActivity target = this.target;
    // A second call arrives with target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored activity first means this binding no longer holds it, even while the
    // fields below are cleared through the local copy.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.scrollDeclare = null;
    target.etDeclareHuozhu = null;
    target.etDeclarePhone = null;
    target.etDeclareTown = null;
    target.etDeclareDwzl = null;
    target.etDeclareNumber = null;
    target.etDeclareDanwei = null;
    target.etDeclareYt = null;
    target.etDeclareCome = null;
    // The two lists and the check box are cleared like the rest. Only the activity's references
    // are removed; the views themselves are left untouched.
    target.rvSYZList = null;
    target.tvDeclareDddd = null;
    target.etDeclareCsmc2 = null;
    target.tvDeclareCslx2 = null;
    target.etDeclareYzfs = null;
    target.llCllx = null;
    target.tvDeclareCllx = null;
    target.etDeclareXd = null;
    target.rvCarList = null;
    target.etDeclarePrice = null;
    target.etDeclareBz = null;
    target.cbDeclare = null;
    target.rl1BaseInfo = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.tvClearBaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.tvDeclareCommit = null;
    // This list matches the constructor's assignments field for field. A new binding needs its
    // null added here too, or the activity keeps that view.
    target.ivDeclareBackTop = null;
  }
}
