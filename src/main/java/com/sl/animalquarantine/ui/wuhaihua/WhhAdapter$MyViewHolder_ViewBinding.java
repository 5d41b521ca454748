/*
 * Connects the seven views of one item_whh row to the matching fields of a
 * WhhAdapter.MyViewHolder, and clears them again; ButterKnife.bind in the holder's constructor
 * reaches this class. The constructor looks each view up by id in the row view and keeps the
 * holder, so unbind nulls the fields of that same holder. unbind works only once: a second call
 * finds the holder already cleared and throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class WhhAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WhhAdapter.MyViewHolder target;

  @UiThread
  public WhhAdapter$MyViewHolder_ViewBinding(WhhAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing from the row or the view has
    // another type, so a changed item_whh layout fails as soon as a holder is created.
    target.tvItemWhhCode = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_code, "field 'tvItemWhhCode'", TextView.class);
    target.relItemWhh = Utils.findRequiredViewAsType(source, R.id.rel_item_whh, "field 'relItemWhh'", RelativeLayout.class);
    target.tvItemWhhCb = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_cb, "field 'tvItemWhhCb'", TextView.class);
    target.tvItemWhhAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_animal, "field 'tvItemWhhAnimal'", TextView.class);
    target.tvItemWhhStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_status, "field 'tvItemWhhStatus'", TextView.class);
    target.tvItemWhhDate = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_date, "field 'tvItemWhhDate'", TextView.class);
    target.tvItemWhh = Utils.findRequiredViewAsType(source, R.id.tv_item_whh, "field 'tvItemWhh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWhhCode = null;
    target.relItemWhh = null;
    target.tvItemWhhCb = null;
    target.tvItemWhhAnimal = null;
    target.tvItemWhhStatus = null;
    target.tvItemWhhDate = null;
    target.tvItemWhh = null;
  }
}
