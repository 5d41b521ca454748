/*
 * Binds the seven TextViews of a recycle-record list row to the matching fields of
 * RecycleRecordAdapter.MyViewHolder, and clears those fields again on unbind. The constructor
 * finds each view by id under the row view and casts it to TextView. Unbind may be called only
 * once; after it, every holder field is null.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class RecycleRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are bound; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private RecycleRecordAdapter.MyViewHolder target;

  @UiThread
  public RecycleRecordAdapter$MyViewHolder_ViewBinding(RecycleRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvItemRecycleName = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_name, "field 'tvItemRecycleName'", TextView.class);
    target.tvItemRecycleType = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_type, "field 'tvItemRecycleType'", TextView.class);
    target.tvItemRecycleCode = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_code, "field 'tvItemRecycleCode'", TextView.class);
    target.tvItemRecycleAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_animal, "field 'tvItemRecycleAnimal'", TextView.class);
    target.tvItemRecycleTime = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_time, "field 'tvItemRecycleTime'", TextView.class);
    target.tvItemRecycleNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_number, "field 'tvItemRecycleNumber'", TextView.class);
    target.tvItemRecycleAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_recycle_address, "field 'tvItemRecycleAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleRecordAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRecycleName = null;
    target.tvItemRecycleType = null;
    target.tvItemRecycleCode = null;
    target.tvItemRecycleAnimal = null;
    target.tvItemRecycleTime = null;
    target.tvItemRecycleNumber = null;
    target.tvItemRecycleAddress = null;
  }
}
