/*
 * Binds the five TextViews of a TargetListAdapter row into its holder, and unbind clears them
 * again. Binding runs in the holder's constructor against the inflated row view. A second unbind
 * throws.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class TargetListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetListAdapter.MyViewHolder holder;

  @UiThread
  public TargetListAdapter$MyViewHolder_ViewBinding(TargetListAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each view is required; a missing id or a view that is not a TextView fails at holder
    // creation with an exception naming the field.
    holder.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    holder.etItemTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etItemTargetPhone'", TextView.class);
    holder.etItemTargetID = Utils.findRequiredViewAsType(source, R.id.et_item_target_id, "field 'etItemTargetID'", TextView.class);
    holder.etItemTargetAnimal = Utils.findRequiredViewAsType(source, R.id.et_item_target_animal, "field 'etItemTargetAnimal'", TextView.class);
    holder.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetListAdapter.MyViewHolder holder = this.holder;
    // A null holder means unbind already ran, so the second call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // All five fields are cleared, matching the five set in the constructor.
    holder.etItemTargetName = null;
    holder.etItemTargetPhone = null;
    holder.etItemTargetID = null;
    holder.etItemTargetAnimal = null;
    holder.etItemTargetAddress = null;
  }
}
