/*
 * Wires each view field of DeclareRecordAdapter.MyViewHolder to its view in an item layout, and
 * later clears those fields. The constructor looks up every id under the given source view and
 * casts the view to the field's type. unbind nulls the same fields and works once per binding,
 * because a second call finds the target already cleared and throws.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeclareRecordAdapter.MyViewHolder target;

  /**
   * The lookup fails fast: findRequiredViewAsType throws, with the quoted field name in the
   * message, if an id is absent under source or its view has another type. The layout must
   * therefore contain all fifteen ids.
   */
  @UiThread
  public DeclareRecordAdapter$MyViewHolder_ViewBinding(DeclareRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemDrHz = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_hz, "field 'tvItemDrHz'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.tvItemDrDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_dwzl, "field 'tvItemDrDwzl'", TextView.class);
    target.tvItemDrNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_number, "field 'tvItemDrNumber'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    // The et-prefixed fields are bound as TextView, so their layout views only need to be a
    // TextView or a subclass of it.
    target.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
    target.tvfarmer = Utils.findRequiredViewAsType(source, R.id.tv_item_declare_farmer, "field 'tvfarmer'", TextView.class);
    target.llQyd = Utils.findRequiredViewAsType(source, R.id.ll_qyd, "field 'llQyd'", LinearLayout.class);
    target.tvItemDrBj = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bj, "field 'tvItemDrBj'", TextView.class);
    target.tvItemDrCopy = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_copy, "field 'tvItemDrCopy'", TextView.class);
    target.tvItemDrUpload = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_upload, "field 'tvItemDrUpload'", TextView.class);
    target.tvItemBH = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bh, "field 'tvItemBH'", TextView.class);
    target.etItemTargetAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_item_target_address_end, "field 'etItemTargetAddressEnd'", TextView.class);
    target.etItemTargetTime = Utils.findRequiredViewAsType(source, R.id.et_item_target_time, "field 'etItemTargetTime'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_dr, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordAdapter.MyViewHolder target = this.target;
    // this.target is cleared on the next line, before the fields are nulled, so any repeat call
    // lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views, so they are not held
    // after unbinding.
    target.tvItemDrHz = null;
    target.llTargetName = null;
    target.tvItemDrDwzl = null;
    target.tvItemDrNumber = null;
    target.llId = null;
    target.etItemTargetAddress = null;
    target.tvfarmer = null;
    target.llQyd = null;
    target.tvItemDrBj = null;
    target.tvItemDrCopy = null;
    target.tvItemDrUpload = null;
    target.tvItemBH = null;
    target.etItemTargetAddressEnd = null;
    target.etItemTargetTime = null;
    target.iv = null;
  }
}
