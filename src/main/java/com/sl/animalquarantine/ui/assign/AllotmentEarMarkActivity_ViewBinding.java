/*
 * Fills the eight bottom-bar button and row fields of AllotmentEarMarkActivity by looking each one
 * up by id in a view tree and casting it to its declared type, and nulls them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * searches any given view.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AllotmentEarMarkActivity_ViewBinding implements Unbinder {
  private AllotmentEarMarkActivity target;

  @UiThread
  public AllotmentEarMarkActivity_ViewBinding(AllotmentEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotmentEarMarkActivity_ViewBinding(AllotmentEarMarkActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout without these views cannot be bound.
    target.btBottomOk = Utils.findRequiredViewAsType(source, R.id.bt_bottom_ok, "field 'btBottomOk'", Button.class);
    target.btBottomLight = Utils.findRequiredViewAsType(source, R.id.bt_bottom_light, "field 'btBottomLight'", Button.class);
    target.btBottomInput = Utils.findRequiredViewAsType(source, R.id.bt_bottom_input, "field 'btBottomInput'", Button.class);
    target.btBottomChange = Utils.findRequiredViewAsType(source, R.id.bt_bottom_change, "field 'btBottomChange'", Button.class);
    target.llBottomLight = Utils.findRequiredViewAsType(source, R.id.ll_bottom_light, "field 'llBottomLight'", LinearLayout.class);
    target.llBottomInput = Utils.findRequiredViewAsType(source, R.id.ll_bottom_input, "field 'llBottomInput'", LinearLayout.class);
    target.llBottomOk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ok, "field 'llBottomOk'", LinearLayout.class);
    target.llBottomChange = Utils.findRequiredViewAsType(source, R.id.ll_bottom_change, "field 'llBottomChange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotmentEarMarkActivity target = this.target;
    // Unbinding twice throws, because the first call clears target. Afterwards the activity's
    // bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBottomOk = null;
    target.btBottomLight = null;
    target.btBottomInput = null;
    target.btBottomChange = null;
    target.llBottomLight = null;
    target.llBottomInput = null;
    target.llBottomOk = null;
    target.llBottomChange = null;
  }
}
