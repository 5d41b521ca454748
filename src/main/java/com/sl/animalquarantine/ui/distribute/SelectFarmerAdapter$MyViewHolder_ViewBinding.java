/*
 * Fills the five view fields of a SelectFarmerAdapter.MyViewHolder from one item's root view and
 * sets them back to null in unbind. ButterKnife.bind in the holder's constructor leads here.
 */
package com.sl.animalquarantine.ui.distribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class SelectFarmerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectFarmerAdapter.MyViewHolder target;

  @UiThread
  public SelectFarmerAdapter$MyViewHolder_ViewBinding(SelectFarmerAdapter.MyViewHolder target,
      View source) {
    // source must be the inflated item_farm_db root. Every lookup is required and throws, naming
    // the field, if its id is missing or the view has another type.
    this.target = target;

    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    target.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    target.tvItemFarmChoice = Utils.findRequiredViewAsType(source, R.id.tv_item_farm_choice, "field 'tvItemFarmChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null first makes any second unbind call throw IllegalStateException.
    SelectFarmerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemTargetName = null;
    target.llTargetName = null;
    target.etItemFarmAddress = null;
    target.llFarmAddress = null;
    target.tvItemFarmChoice = null;
  }
}
