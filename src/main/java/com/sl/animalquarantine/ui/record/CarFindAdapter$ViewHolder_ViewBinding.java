/*
 * Connects the single text1 field of a suggestion row holder to the platform android.R.id.text1
 * view, and clears it on unbind.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarFindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarFindAdapter.ViewHolder target;

  @UiThread
  public CarFindAdapter$ViewHolder_ViewBinding(CarFindAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain a TextView with this platform id, or binding throws.
    target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFindAdapter.ViewHolder target = this.target;
    // Clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
