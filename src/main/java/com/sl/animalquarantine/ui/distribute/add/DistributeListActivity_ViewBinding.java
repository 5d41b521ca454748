/*
 * Binds DistributeListActivity's toolbar views, list view, checkbox and confirm button by view id,
 * following the ButterKnife binding pattern. The single-argument constructor uses the activity
 * window's decor view as the search root. unbind nulls every bound field and drops the target
 * reference, so later field access on the activity sees null.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DistributeListActivity_ViewBinding implements Unbinder {
  private DistributeListActivity target;

  @UiThread
  public DistributeListActivity_ViewBinding(DistributeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributeListActivity_ViewBinding(DistributeListActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source with the stated type, otherwise binding
    // fails; all six views must be in the layout.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_distribute_list, "field 'listView'", ListView.class);
    target.cbDistributeList = Utils.findRequiredViewAsType(source, R.id.cb_distribute_list, "field 'cbDistributeList'", CheckBox.class);
    target.btDistributeList = Utils.findRequiredViewAsType(source, R.id.bt_distribute_list, "field 'btDistributeList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeListActivity target = this.target;
    // Checks that this binding still holds its target; once cleared, a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.listView = null;
    target.cbDistributeList = null;
    target.btDistributeList = null;
  }
}
