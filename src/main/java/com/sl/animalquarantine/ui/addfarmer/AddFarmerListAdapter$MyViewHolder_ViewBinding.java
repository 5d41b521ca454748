/*
 * Binds the adapter's row holder to its views. The constructor looks up each view by id in the
 * row's root view and stores it, typed, in the matching holder field. unbind() later clears those
 * fields. The holder reference is the binder's only state, so unbind() works once; a second call
 * finds it null and throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddFarmerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddFarmerListAdapter.MyViewHolder holder;

  @UiThread
  public AddFarmerListAdapter$MyViewHolder_ViewBinding(AddFarmerListAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, if the id is missing from the row view or the view has
    // a different type. The row layout inflated by the adapter (item_farm) must therefore hold all
    // eight ids with these exact view types.
    holder.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    holder.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    holder.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    holder.etPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etPhone'", TextView.class);
    holder.etTown = Utils.findRequiredViewAsType(source, R.id.et_item_farm_town, "field 'etTown'", TextView.class);
    holder.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    holder.rel_farm = Utils.findRequiredViewAsType(source, R.id.rel_farm, "field 'rel_farm'", RelativeLayout.class);
    holder.ivFarmSelect = Utils.findRequiredViewAsType(source, R.id.iv_farm_select, "field 'ivFarmSelect'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddFarmerListAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference before nulling the fields marks the binding as released, so
    // any repeat unbind() fails at the check above instead of running twice.
    this.holder = null;

    // After this point the holder's view fields are null, so a bind callback reaching this holder
    // would fail on its first view access.
    holder.etItemTargetName = null;
    holder.llTargetName = null;
    holder.etItemFarmAddress = null;
    holder.etPhone = null;
    holder.etTown = null;
    holder.llFarmAddress = null;
    holder.rel_farm = null;
    holder.ivFarmSelect = null;
  }
}
