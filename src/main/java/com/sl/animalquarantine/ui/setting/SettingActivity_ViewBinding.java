/*
 * Assigns SettingActivity's toolbar views and its six settings rows from the layout by id; unbind
 * sets all of them back to null and throws if called a second time.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

/**
 * ButterKnife binding of SettingActivity (written by hand: the build runs no annotation processor).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view is not of the stated class, with the
    // quoted field name in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The target and destination rows are not bound here; SettingActivity finds them itself.
    target.tvSettingPerson = Utils.findRequiredViewAsType(source, R.id.tv_setting_person, "field 'tvSettingPerson'", TextView.class);
    target.tvSettingCode = Utils.findRequiredViewAsType(source, R.id.tv_setting_code, "field 'tvSettingCode'", TextView.class);
    target.tvSettingPosition = Utils.findRequiredViewAsType(source, R.id.tv_setting_position, "field 'tvSettingPosition'", TextView.class);
    target.tvSettingPassword = Utils.findRequiredViewAsType(source, R.id.tv_setting_password, "field 'tvSettingPassword'", TextView.class);
    target.tvSettingUpdate = Utils.findRequiredViewAsType(source, R.id.tv_setting_update, "field 'tvSettingUpdate'", TextView.class);
    target.tvSettingLogout = Utils.findRequiredViewAsType(source, R.id.tv_setting_logout, "field 'tvSettingLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later use of these fields by the activity meets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvSettingPerson = null;
    target.tvSettingCode = null;
    target.tvSettingPosition = null;
    target.tvSettingPassword = null;
    target.tvSettingUpdate = null;
    target.tvSettingLogout = null;
  }
}
