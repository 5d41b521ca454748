/*
 * Fills the six view fields of ReceiveInputActivity by resource id, either from the window's decor
 * view or from a given root view, and fails if any view is missing or of the wrong type. unbind
 * clears those same six fields. A second unbind throws, because the first one drops the stored
 * target.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ReceiveInputActivity_ViewBinding implements Unbinder {
  private ReceiveInputActivity target;

  @UiThread
  public ReceiveInputActivity_ViewBinding(ReceiveInputActivity target) {
    // With no root view given, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveInputActivity_ViewBinding(ReceiveInputActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etInputReceive = Utils.findRequiredViewAsType(source, R.id.et_input_receive, "field 'etInputReceive'", EditText.class);
    target.btInputOk = Utils.findRequiredViewAsType(source, R.id.bt_input_ok, "field 'btInputOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveInputActivity target = this.target;
    // The target is nulled on the first unbind, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etInputReceive = null;
    target.btInputOk = null;
  }
}
