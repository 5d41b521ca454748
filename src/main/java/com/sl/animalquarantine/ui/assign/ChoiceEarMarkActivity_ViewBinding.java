/*
 * Binds ChoiceEarMarkActivity's back-row field from the activity's view hierarchy and clears it on
 * unbind. The lookup is required, so a missing id or a view of another class fails at bind time.
 * Calling unbind a second time throws.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ChoiceEarMarkActivity_ViewBinding implements Unbinder {
  private ChoiceEarMarkActivity target;

  @UiThread
  public ChoiceEarMarkActivity_ViewBinding(ChoiceEarMarkActivity target) {
    // The decor view is used as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceEarMarkActivity_ViewBinding(ChoiceEarMarkActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceEarMarkActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
  }
}
