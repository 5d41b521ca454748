/*
 * Connects each view field of a farm row holder to its widget in the row layout, and later clears
 * those fields. The constructor fills the fields and must run before the holder reads them; unbind
 * releases them, and only once.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FarmerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null so that a repeated unbind can be detected.
   */
  private FarmerAdapter.MyViewHolder target;

  @UiThread
  public FarmerAdapter$MyViewHolder_ViewBinding(FarmerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the given widget type.
    // The quoted field name goes into the exception thrown when the id is missing or the type
    // differs, so a layout mismatch fails here at bind time.
    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.et_item_farm_town = Utils.findRequiredViewAsType(source, R.id.et_item_farm_town, "field 'et_item_farm_town'", TextView.class);
    target.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    target.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    target.ivFarmSelect = Utils.findRequiredViewAsType(source, R.id.iv_farm_select, "field 'ivFarmSelect'", ImageView.class);
    target.etItemTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etItemTargetPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerAdapter.MyViewHolder target = this.target;
    // A second unbind fails loudly instead of clearing an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemTargetName = null;
    target.llTargetName = null;
    target.et_item_farm_town = null;
    target.etItemFarmAddress = null;
    target.llFarmAddress = null;
    target.ivFarmSelect = null;
    target.etItemTargetPhone = null;
  }
}
