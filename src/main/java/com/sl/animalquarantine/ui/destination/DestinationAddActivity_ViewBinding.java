/*
 * Connects DestinationAddActivity's view fields to its layout. The one-argument constructor uses
 * the window's decor view as the root, the two-argument constructor finds each of the nine views
 * by id and type, and unbind sets all nine fields back to null.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DestinationAddActivity_ViewBinding implements Unbinder {
  private DestinationAddActivity target;

  @UiThread
  public DestinationAddActivity_ViewBinding(DestinationAddActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set, or the
    // lookups will find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationAddActivity_ViewBinding(DestinationAddActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etNewDesType = Utils.findRequiredViewAsType(source, R.id.et_new_des_type, "field 'etNewDesType'", TextView.class);
    target.etNewDesName = Utils.findRequiredViewAsType(source, R.id.et_new_des_name, "field 'etNewDesName'", EditText.class);
    target.etNewDesQh = Utils.findRequiredViewAsType(source, R.id.et_new_des_qh, "field 'etNewDesQh'", TextView.class);
    target.etNewDesAddress = Utils.findRequiredViewAsType(source, R.id.et_new_des_address, "field 'etNewDesAddress'", EditText.class);
    target.etNewDesBz = Utils.findRequiredViewAsType(source, R.id.et_new_des_bz, "field 'etNewDesBz'", EditText.class);
    target.btNewDes = Utils.findRequiredViewAsType(source, R.id.bt_new_des, "field 'btNewDes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationAddActivity target = this.target;
    // The first call clears target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and any code that still touches them gets
    // null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewDesType = null;
    target.etNewDesName = null;
    target.etNewDesQh = null;
    target.etNewDesAddress = null;
    target.etNewDesBz = null;
    target.btNewDes = null;
  }
}
