/*
 * Wires the views of one record row, the item_product_list layout, into the fields of
 * ProductListAdapter.MyViewHolder. The constructor takes the row's own view as the search root,
 * looks up each child by id and stores it cast to its field's class, throwing with the field name
 * if an id is missing or the class does not match. unbind() nulls those fields and may be called
 * only once, since a second call throws. Several field names differ from their ids, for example
 * tvfarmer is bound to tv_item_declare_farmer and iv to iv_item_dr, so the id, not the field name,
 * decides which view is found.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind().
   */
  private ProductListAdapter.MyViewHolder target;

  /**
   * Only a constructor with an explicit source view exists, because a row has no window of its
   * own; the holder passes its item view.
   */
  @UiThread
  public ProductListAdapter$MyViewHolder_ViewBinding(ProductListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups are scoped to this row's view, so each holder gets its own row's children even
    // though every row uses the same ids.
    target.tvItemDrHz = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_hz, "field 'tvItemDrHz'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.tvItemDrPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_phone, "field 'tvItemDrPhone'", TextView.class);
    target.tvItemDrDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_dwzl, "field 'tvItemDrDwzl'", TextView.class);
    target.tvItemDrNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_number, "field 'tvItemDrNumber'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    target.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
    // The field name and the id differ; the lookup uses the id given here.
    target.tvfarmer = Utils.findRequiredViewAsType(source, R.id.tv_item_declare_farmer, "field 'tvfarmer'", TextView.class);
    target.llQyd = Utils.findRequiredViewAsType(source, R.id.ll_qyd, "field 'llQyd'", LinearLayout.class);
    target.tvItemDrBj = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bj, "field 'tvItemDrBj'", TextView.class);
    target.tvItemDrUpload = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_upload, "field 'tvItemDrUpload'", TextView.class);
    target.etItemTargetAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_item_target_address_end, "field 'etItemTargetAddressEnd'", TextView.class);
    target.etItemTargetTime = Utils.findRequiredViewAsType(source, R.id.et_item_target_time, "field 'etItemTargetTime'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    // The status icon that the adapter sets for each declaration state.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_dr, "field 'iv'", ImageView.class);
    target.etItemTargetReason = Utils.findRequiredViewAsType(source, R.id.et_item_target_reason, "field 'etItemTargetReason'", TextView.class);
    // The reason row is bound as a container so the adapter can hide the whole rejection-reason
    // block.
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally so it can be nulled before the fields are cleared.
    ProductListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set by the constructor, in the same order.
    target.tvItemDrHz = null;
    target.llTargetName = null;
    target.tvItemDrPhone = null;
    target.tvItemDrDwzl = null;
    target.tvItemDrNumber = null;
    target.llId = null;
    target.etItemTargetAddress = null;
    target.tvfarmer = null;
    target.llQyd = null;
    target.tvItemDrBj = null;
    target.tvItemDrUpload = null;
    target.etItemTargetAddressEnd = null;
    target.etItemTargetTime = null;
    target.tvProductTime = null;
    target.iv = null;
    target.etItemTargetReason = null;
    target.llReason = null;
  }
}
