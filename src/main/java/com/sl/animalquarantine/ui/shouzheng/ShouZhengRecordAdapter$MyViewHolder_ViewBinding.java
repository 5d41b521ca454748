/*
 * Ties the eleven TextView fields of a ShouZhengRecordAdapter.MyViewHolder to views in an item
 * layout, following ButterKnife's Unbinder contract. The constructor looks up each view by its id
 * under the row view and stores it in the holder. unbind clears every field, and a second unbind
 * throws.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ShouZhengRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeated unbind is detected.
   */
  private ShouZhengRecordAdapter.MyViewHolder holder;

  @UiThread
  public ShouZhengRecordAdapter$MyViewHolder_ViewBinding(ShouZhengRecordAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    holder.tvReceiveRecordName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_name, "field 'tvReceiveRecordName'", TextView.class);
    holder.tvReceiveRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_number, "field 'tvReceiveRecordNumber'", TextView.class);
    holder.tvReceiveRecordType = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type, "field 'tvReceiveRecordType'", TextView.class);
    holder.tvReceiveRecordTypeNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_net, "field 'tvReceiveRecordTypeNet'", TextView.class);
    holder.tvReceiveRecordTypeName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_name, "field 'tvReceiveRecordTypeName'", TextView.class);
    holder.tvReceiveRecordTotalNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_total_net, "field 'tvReceiveRecordTotalNet'", TextView.class);
    holder.tvReceiveRecordResNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_res_net, "field 'tvReceiveRecordResNet'", TextView.class);
    holder.tvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.tv_receive_record, "field 'tvReceiveRecord'", TextView.class);
    holder.tvReceiveRecordReason = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_reason, "field 'tvReceiveRecordReason'", TextView.class);
    holder.tvReceiveRecordReasonNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_reason_net, "field 'tvReceiveRecordReasonNet'", TextView.class);
    holder.tvReceiveRecordBj = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_bj, "field 'tvReceiveRecordBj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouZhengRecordAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind takes the throw above instead of clearing
    // twice.
    this.holder = null;

    holder.tvReceiveRecordName = null;
    holder.tvReceiveRecordNumber = null;
    holder.tvReceiveRecordType = null;
    holder.tvReceiveRecordTypeNet = null;
    holder.tvReceiveRecordTypeName = null;
    holder.tvReceiveRecordTotalNet = null;
    holder.tvReceiveRecordResNet = null;
    holder.tvReceiveRecord = null;
    holder.tvReceiveRecordReason = null;
    holder.tvReceiveRecordReasonNet = null;
    holder.tvReceiveRecordBj = null;
  }
}
