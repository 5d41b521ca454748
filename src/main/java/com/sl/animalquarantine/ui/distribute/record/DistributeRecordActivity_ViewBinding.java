/*
 * Connects DistributeRecordActivity's toolbar, buttons, container and expandable list fields to
 * views found by id under a root view, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as root, so the activity's content view must already be
 * set when it is called.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DistributeRecordActivity_ViewBinding implements Unbinder {
  private DistributeRecordActivity target;

  @UiThread
  public DistributeRecordActivity_ViewBinding(DistributeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributeRecordActivity_ViewBinding(DistributeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, quoting the
    // field description in the message, so a layout without one of these ids fails at binding.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.btDisAll = Utils.findRequiredViewAsType(source, R.id.bt_dis_all, "field 'btDisAll'", Button.class);
    target.btDisSingle = Utils.findRequiredViewAsType(source, R.id.bt_dis_single, "field 'btDisSingle'", Button.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeRecordActivity target = this.target;
    // Once target is cleared, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.btDisAll = null;
    target.btDisSingle = null;
    target.llDis = null;
    target.expandableListView = null;
  }
}
