/*
 * Binds the five TextViews of an ear-mark assignment row to the holder's fields by resource id,
 * and clears them again on unbind. The constructor fills the fields from the row view. unbind
 * drops the holder reference first and then nulls every field, so one binding can be cleared only
 * once.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AssignEarItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssignEarItemAdapter.MyViewHolder target;

  @UiThread
  public AssignEarItemAdapter$MyViewHolder_ViewBinding(AssignEarItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or its view is not a TextView.
    // The quoted field name goes into that error message.
    target.tvItemAssignEarDate = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_date, "field 'tvItemAssignEarDate'", TextView.class);
    target.tvItemAssignEarBack = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_back, "field 'tvItemAssignEarBack'", TextView.class);
    target.tvItemAssignEarSiyang = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_siyang, "field 'tvItemAssignEarSiyang'", TextView.class);
    target.tvItemAssignEarStart = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_start, "field 'tvItemAssignEarStart'", TextView.class);
    target.tvItemAssignEarEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_end, "field 'tvItemAssignEarEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignEarItemAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAssignEarDate = null;
    target.tvItemAssignEarBack = null;
    target.tvItemAssignEarSiyang = null;
    target.tvItemAssignEarStart = null;
    target.tvItemAssignEarEnd = null;
  }
}
