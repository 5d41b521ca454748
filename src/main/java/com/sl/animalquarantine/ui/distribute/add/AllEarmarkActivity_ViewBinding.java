/*
 * Binds AllEarmarkActivity's toolbar views, expandable list and two buttons by view id, following
 * the ButterKnife binding pattern. The one-argument constructor searches the window's decor view,
 * while the two-argument form searches any given root view. unbind clears every bound field and
 * the stored target.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AllEarmarkActivity_ViewBinding implements Unbinder {
  private AllEarmarkActivity target;

  @UiThread
  public AllEarmarkActivity_ViewBinding(AllEarmarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEarmarkActivity_ViewBinding(AllEarmarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source or points to a view of
    // another type, so the layout must contain all six views.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
    target.CloseBtn = Utils.findRequiredViewAsType(source, R.id.Close_btn, "field 'CloseBtn'", Button.class);
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEarmarkActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.expandableListView = null;
    target.CloseBtn = null;
    target.rgBtn = null;
  }
}
