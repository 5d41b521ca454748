/*
 * Binds the name, count, address and two action TextViews, plus the row RelativeLayout, of a
 * farm-user row to the holder's fields, and clears them on unbind. Views are looked up in the
 * given row view by resource id. unbind refuses a second call because it sets its holder reference
 * to null before clearing the fields.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AssignUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssignUserAdapter.MyViewHolder target;

  @UiThread
  public AssignUserAdapter$MyViewHolder_ViewBinding(AssignUserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, and it
    // names the field in the message.
    target.tvItemAssignName = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_name, "field 'tvItemAssignName'", TextView.class);
    target.relItemAssign = Utils.findRequiredViewAsType(source, R.id.rel_item_assign, "field 'relItemAssign'", RelativeLayout.class);
    target.tvItemAssignNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_number, "field 'tvItemAssignNumber'", TextView.class);
    target.tvItemAssignAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_address, "field 'tvItemAssignAddress'", TextView.class);
    target.tvItemAssignSi = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_si, "field 'tvItemAssignSi'", TextView.class);
    target.tvItemAssignEar = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear, "field 'tvItemAssignEar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignUserAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.tvItemAssignName = null;
    target.relItemAssign = null;
    target.tvItemAssignNumber = null;
    target.tvItemAssignAddress = null;
    target.tvItemAssignSi = null;
    target.tvItemAssignEar = null;
  }
}
