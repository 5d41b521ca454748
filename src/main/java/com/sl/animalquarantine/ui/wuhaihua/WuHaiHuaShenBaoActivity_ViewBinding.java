/*
 * Binds WuHaiHuaShenBaoActivity's six @BindView fields. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. unbind() nulls the
 * same six fields and can succeed only once.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class WuHaiHuaShenBaoActivity_ViewBinding implements Unbinder {
  private WuHaiHuaShenBaoActivity target;

  @UiThread
  public WuHaiHuaShenBaoActivity_ViewBinding(WuHaiHuaShenBaoActivity target) {
    // The decor view is used as the search root, so the activity's content must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuHaiHuaShenBaoActivity_ViewBinding(WuHaiHuaShenBaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is not of the stated
    // class, naming the field in the message.
    target.rbWhhShenbao = Utils.findRequiredViewAsType(source, R.id.rb_whh_shenbao, "field 'rbWhhShenbao'", RadioButton.class);
    target.rgTabWhh = Utils.findRequiredViewAsType(source, R.id.rg_tab_whh, "field 'rgTabWhh'", RadioGroup.class);
    target.frameWhh = Utils.findRequiredViewAsType(source, R.id.frame_whh, "field 'frameWhh'", FrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuHaiHuaShenBaoActivity target = this.target;
    // target was cleared by the first unbind(), so a second call throws IllegalStateException here
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWhhShenbao = null;
    target.rgTabWhh = null;
    target.frameWhh = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarBack = null;
  }
}
