/*
 * Connects the seven TextView fields of a ReceiveRecordAdapter row holder to the views with
 * matching ids, and can later clear them. The constructor looks up each id in the source view and
 * fails if a view is missing or has another type. unbind nulls every field and drops the holder,
 * so a second unbind throws.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ReceiveRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ReceiveRecordAdapter.MyViewHolder target;

  @UiThread
  public ReceiveRecordAdapter$MyViewHolder_ViewBinding(ReceiveRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvReceiveRecordName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_name, "field 'tvReceiveRecordName'", TextView.class);
    target.tvReceiveRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_number, "field 'tvReceiveRecordNumber'", TextView.class);
    target.tvReceiveRecordTypeNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_net, "field 'tvReceiveRecordTypeNet'", TextView.class);
    target.tvReceiveRecordTypeName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_name, "field 'tvReceiveRecordTypeName'", TextView.class);
    target.tvReceiveRecordTotalNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_total_net, "field 'tvReceiveRecordTotalNet'", TextView.class);
    target.tvReceiveRecordResNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_res_net, "field 'tvReceiveRecordResNet'", TextView.class);
    target.tvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.tv_receive_record, "field 'tvReceiveRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvReceiveRecordName = null;
    target.tvReceiveRecordNumber = null;
    target.tvReceiveRecordTypeNet = null;
    target.tvReceiveRecordTypeName = null;
    target.tvReceiveRecordTotalNet = null;
    target.tvReceiveRecordResNet = null;
    target.tvReceiveRecord = null;
  }
}
