/*
 * Binds the nine TextViews of a record row to the holder's fields by view ID, and clears them
 * again on unbind. The constructor looks each view up in source and casts it, and it fails with
 * the quoted field name if a view is missing or has another type. Each binding can be unbound
 * once.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class RecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private RecordAdapter.MyViewHolder target;

  @UiThread
  public RecordAdapter$MyViewHolder_ViewBinding(RecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so all nine fields are set once
    // construction finishes.
    target.tvChezhu = Utils.findRequiredViewAsType(source, R.id.tv_chezhu, "field 'tvChezhu'", TextView.class);
    target.tvItemRecordOwner = Utils.findRequiredViewAsType(source, R.id.tv_item_record_owner, "field 'tvItemRecordOwner'", TextView.class);
    target.tvItemRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_record_number, "field 'tvItemRecordNumber'", TextView.class);
    target.tvItemRecordColor = Utils.findRequiredViewAsType(source, R.id.tv_item_record_color, "field 'tvItemRecordColor'", TextView.class);
    target.tvItemRecordNumberSb = Utils.findRequiredViewAsType(source, R.id.tv_item_record_number_sb, "field 'tvItemRecordNumberSb'", TextView.class);
    target.tvItemRecordPp = Utils.findRequiredViewAsType(source, R.id.tv_item_record_pp, "field 'tvItemRecordPp'", TextView.class);
    target.tvItemRecordDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_record_delete, "field 'tvItemRecordDelete'", TextView.class);
    target.tvItemRecordEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_record_edit, "field 'tvItemRecordEdit'", TextView.class);
    target.tvItemRecordMap = Utils.findRequiredViewAsType(source, R.id.tv_item_record_map, "field 'tvItemRecordMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    // Nulling each view field stops the holder from keeping its row views.
    target.tvChezhu = null;
    target.tvItemRecordOwner = null;
    target.tvItemRecordNumber = null;
    target.tvItemRecordColor = null;
    target.tvItemRecordNumberSb = null;
    target.tvItemRecordPp = null;
    target.tvItemRecordDelete = null;
    target.tvItemRecordEdit = null;
    target.tvItemRecordMap = null;
  }
}
