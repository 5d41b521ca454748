/*
 * Binds AddPhoto5Activity's toolbar back area, title, right button and photo grid from its view
 * tree, and clears those fields on unbind. The one-argument constructor searches from the window's
 * decor view, so it is usable only after the layout is set.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddPhoto5Activity_ViewBinding implements Unbinder {
  private AddPhoto5Activity target;

  @UiThread
  public AddPhoto5Activity_ViewBinding(AddPhoto5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPhoto5Activity_ViewBinding(AddPhoto5Activity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_admin, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhoto5Activity target = this.target;
    // Unbinding twice fails here, since the first call nulls target. The fields are then set to
    // null so the activity drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
  }
}
