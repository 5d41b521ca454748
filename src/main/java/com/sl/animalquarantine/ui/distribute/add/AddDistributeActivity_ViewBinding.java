/*
 * Finds the activity's toolbar views and frame layout by id and stores them in its fields, then
 * clears them again on unbind.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddDistributeActivity_ViewBinding implements Unbinder {
  private AddDistributeActivity target;

  @UiThread
  public AddDistributeActivity_ViewBinding(AddDistributeActivity target) {
    // Searches from the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDistributeActivity_ViewBinding(AddDistributeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.frameDistributeAdd = Utils.findRequiredViewAsType(source, R.id.frame_distribute_add, "field 'frameDistributeAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDistributeActivity target = this.target;
    // Unbinding works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.frameDistributeAdd = null;
  }
}
