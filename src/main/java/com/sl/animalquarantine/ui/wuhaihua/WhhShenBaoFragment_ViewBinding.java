/*
 * Binds WhhShenBaoFragment's view fields. The constructor finds each view by id in the given root
 * and assigns it to the matching fragment field, and unbind() nulls those same fields so the
 * fragment keeps no views afterwards. The listeners in this package read fields such as
 * etWuBaodanhao, iv and ll, so they depend on this binding having run. unbind() succeeds only once
 * per binding.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class WhhShenBaoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null state to detect a second
   * call.
   */
  private WhhShenBaoFragment target;

  @UiThread
  public WhhShenBaoFragment_ViewBinding(WhhShenBaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rbWuhaihuaNo = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_no, "field 'rbWuhaihuaNo'", RadioButton.class);
    target.rbWuhaihuaOn = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_on, "field 'rbWuhaihuaOn'", RadioButton.class);
    target.rgWuhaihua = Utils.findRequiredViewAsType(source, R.id.rg_wuhaihua, "field 'rgWuhaihua'", RadioGroup.class);
    target.etWuBaodanhao = Utils.findRequiredViewAsType(source, R.id.et_wu_baodanhao, "field 'etWuBaodanhao'", EditText.class);
    target.etWuNum = Utils.findRequiredViewAsType(source, R.id.et_wu_num, "field 'etWuNum'", EditText.class);
    target.etWuLinkman = Utils.findRequiredViewAsType(source, R.id.et_wu_linkman, "field 'etWuLinkman'", EditText.class);
    target.etWuPhone = Utils.findRequiredViewAsType(source, R.id.et_wu_phone, "field 'etWuPhone'", EditText.class);
    target.etWuBeizhu = Utils.findRequiredViewAsType(source, R.id.et_wu_beizhu, "field 'etWuBeizhu'", EditText.class);
    target.gridviewWu = Utils.findRequiredViewAsType(source, R.id.gridview_wu, "field 'gridviewWu'", GridView.class);
    target.imgPhotoWu = Utils.findRequiredViewAsType(source, R.id.img_photo_wu, "field 'imgPhotoWu'", ImageView.class);
    // The field iv is bound to iv_wuhaihua_drop, whose visibility ReportTypeCheckedListener
    // switches between the report-type modes.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop, "field 'iv'", ImageView.class);
    target.btWuhaihua = Utils.findRequiredViewAsType(source, R.id.bt_wuhaihua, "field 'btWuhaihua'", Button.class);
    target.tvWuBaodan = Utils.findRequiredViewAsType(source, R.id.tv_wu_baodan, "field 'tvWuBaodan'", TextView.class);
    target.horizon = Utils.findRequiredViewAsType(source, R.id.horizon, "field 'horizon'", HorizontalScrollView.class);
    // The field ll is bound to ll_wu, which BaoDanListCallback shows or hides from the count of
    // matched policies.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'll'", LinearLayout.class);
    target.llWuhaihua = Utils.findRequiredViewAsType(source, R.id.ll_wuhaihua, "field 'llWuhaihua'", LinearLayout.class);
    // etWuDwzl and etWuJg are looked up with TextView.class, so the views at those ids need only
    // be TextViews.
    target.etWuDwzl = Utils.findRequiredViewAsType(source, R.id.et_wu_dwzl, "field 'etWuDwzl'", TextView.class);
    target.ivWuhaihuaDropDwzl = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop_dwzl, "field 'ivWuhaihuaDropDwzl'", ImageView.class);
    target.etWuJg = Utils.findRequiredViewAsType(source, R.id.et_wu_jg, "field 'etWuJg'", TextView.class);
    target.llCkjg = Utils.findRequiredViewAsType(source, R.id.ll_ckjg, "field 'llCkjg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhShenBaoFragment target = this.target;
    // this.target is cleared before the fields are nulled, so a second call fails with
    // IllegalStateException rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are the same ones the constructor sets; a field added to one list
    // must also be added to the other.
    target.rbWuhaihuaNo = null;
    target.rbWuhaihuaOn = null;
    target.rgWuhaihua = null;
    target.etWuBaodanhao = null;
    target.etWuNum = null;
    target.etWuLinkman = null;
    target.etWuPhone = null;
    target.etWuBeizhu = null;
    target.gridviewWu = null;
    target.imgPhotoWu = null;
    target.iv = null;
    target.btWuhaihua = null;
    target.tvWuBaodan = null;
    target.horizon = null;
    target.ll = null;
    target.llWuhaihua = null;
    target.etWuDwzl = null;
    target.ivWuhaihuaDropDwzl = null;
    target.etWuJg = null;
    target.llCkjg = null;
  }
}
