/*
 * Connects AddDeclareNewActivity's view fields to the views of its layout. The constructor finds
 * each id under a root view, casts the view to the field's type and assigns it. unbind sets each
 * of those fields back to null. The one-argument constructor takes the root from the window's
 * decor view, so the activity's content view must already be set. The target field doubles as the
 * only-once flag for unbind: a second call throws IllegalStateException. Both constructors are
 * annotated @UiThread because they read and store views.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.MyScrollView;
import com.sl.animalquarantine_js.R;

public class AddDeclareNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind runs and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private AddDeclareNewActivity target;

  @UiThread
  public AddDeclareNewActivity_ViewBinding(AddDeclareNewActivity target) {
    // getDecorView is the top of the window's view tree, so every id is searched there. If this
    // runs before setContentView, the content is empty, the ids are not found and the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeclareNewActivity_ViewBinding(AddDeclareNewActivity target, View source) {
    this.target = target;

    // Each lookup fails fast: a missing id throws IllegalStateException naming the field from the
    // quoted description, and a view of another class throws as well. Either way the activity
    // fails when bound, not on first use.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.scrollDeclare = Utils.findRequiredViewAsType(source, R.id.scroll_declare, "field 'scrollDeclare'", MyScrollView.class);
    // Several et-named fields are requested as TextView. The cast accepts any TextView subclass,
    // EditText included, so the layout may use either for these ids.
    target.etDeclareHuozhu = Utils.findRequiredViewAsType(source, R.id.et_declare_huozhu, "field 'etDeclareHuozhu'", TextView.class);
    target.etDeclarePhone = Utils.findRequiredViewAsType(source, R.id.et_declare_phone, "field 'etDeclarePhone'", EditText.class);
    target.etDeclareTown = Utils.findRequiredViewAsType(source, R.id.et_declare_town, "field 'etDeclareTown'", TextView.class);
    target.etDeclareDwzl = Utils.findRequiredViewAsType(source, R.id.et_declare_dwzl, "field 'etDeclareDwzl'", TextView.class);
    target.etDeclareFarmer = Utils.findRequiredViewAsType(source, R.id.et_declare_farmer, "field 'etDeclareFarmer'", TextView.class);
    target.etDeclareNumber = Utils.findRequiredViewAsType(source, R.id.et_declare_number, "field 'etDeclareNumber'", EditText.class);
    target.etDeclareDanwei = Utils.findRequiredViewAsType(source, R.id.et_declare_danwei, "field 'etDeclareDanwei'", TextView.class);
    target.etDeclareYt = Utils.findRequiredViewAsType(source, R.id.et_declare_yt, "field 'etDeclareYt'", TextView.class);
    target.etDeclareCome = Utils.findRequiredViewAsType(source, R.id.et_declare_come, "field 'etDeclareCome'", TextView.class);
    target.tvDeclareDddd = Utils.findRequiredViewAsType(source, R.id.tv_declare_dddd, "field 'tvDeclareDddd'", TextView.class);
    target.etDeclareCsmc2 = Utils.findRequiredViewAsType(source, R.id.et_declare_csmc_2, "field 'etDeclareCsmc2'", TextView.class);
    target.tvDeclareCslx2 = Utils.findRequiredViewAsType(source, R.id.tv_declare_cslx_2, "field 'tvDeclareCslx2'", TextView.class);
    target.etDeclareYzfs = Utils.findRequiredViewAsType(source, R.id.et_declare_yzfs, "field 'etDeclareYzfs'", TextView.class);
    // Ids with the ll prefix must resolve to a LinearLayout or a subclass of it, or binding throws
    // at this line.
    target.llCllx = Utils.findRequiredViewAsType(source, R.id.ll_cllx, "field 'llCllx'", LinearLayout.class);
    target.tvDeclareCllx = Utils.findRequiredViewAsType(source, R.id.tv_declare_cllx, "field 'tvDeclareCllx'", TextView.class);
    target.llDeclareXd = Utils.findRequiredViewAsType(source, R.id.ll_declare_xd, "field 'llDeclareXd'", LinearLayout.class);
    target.etDeclareXd = Utils.findRequiredViewAsType(source, R.id.et_declare_xd, "field 'etDeclareXd'", TextView.class);
    target.tvDeclareBatch = Utils.findRequiredViewAsType(source, R.id.tv_declare_batch, "field 'tvDeclareBatch'", TextView.class);
    target.etDeclarePrice = Utils.findRequiredViewAsType(source, R.id.et_declare_price, "field 'etDeclarePrice'", EditText.class);
    target.etDeclareBz = Utils.findRequiredViewAsType(source, R.id.et_declare_bz, "field 'etDeclareBz'", EditText.class);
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
    AddDeclareNewActivity target = this.target;
    // Guards against clearing twice. After the first call target is null, so a second call stops
    // here with the message shown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the clearing goes through the local
    // copy taken above.
    this.target = null;

    // Nulling each view field lets the activity release its hold on the view tree. Any use of
    // these fields after unbind gives a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.scrollDeclare = null;
    target.etDeclareHuozhu = null;
    target.etDeclarePhone = null;
    target.etDeclareTown = null;
    target.etDeclareDwzl = null;
    target.etDeclareFarmer = null;
    target.etDeclareNumber = null;
    target.etDeclareDanwei = null;
    target.etDeclareYt = null;
    target.etDeclareCome = null;
    target.tvDeclareDddd = null;
    target.etDeclareCsmc2 = null;
    target.tvDeclareCslx2 = null;
    target.etDeclareYzfs = null;
    target.llCllx = null;
    target.tvDeclareCllx = null;
    target.llDeclareXd = null;
    target.etDeclareXd = null;
    target.tvDeclareBatch = null;
    target.etDeclarePrice = null;
    target.etDeclareBz = null;
    target.rl1BaseInfo = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.tvClearBaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.tvDeclareCommit = null;
    // The fields cleared here match those set in the constructor one for one. A new binding needs
    // its matching null here, or the activity keeps that view.
    target.ivDeclareBackTop = null;
  }
}
