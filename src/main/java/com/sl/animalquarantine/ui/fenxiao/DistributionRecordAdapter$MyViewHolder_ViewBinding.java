/*
 * Fills the nine TextView fields of a DistributionRecordAdapter row holder from its inflated item
 * view, and clears them again on unbind. Each id is looked up in the source view and cast to
 * TextView; a missing id stops binding with an error that names the field. unbind may run only
 * once.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DistributionRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DistributionRecordAdapter.MyViewHolder target;

  @UiThread
  public DistributionRecordAdapter$MyViewHolder_ViewBinding(DistributionRecordAdapter.MyViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach its fields.
    this.target = target;

    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_distribution_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvOldRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_old_record_number_show, "field 'tvOldRecordNumber'", TextView.class);
    target.tvRecordAmout = Utils.findRequiredViewAsType(source, R.id.tv_record_amout_show, "field 'tvRecordAmout'", TextView.class);
    target.tvRecordOriginShow = Utils.findRequiredViewAsType(source, R.id.tv_record_origin_show, "field 'tvRecordOriginShow'", TextView.class);
    // tvRecordClassShow is filled from tv_old_record_class_show, so field names and ids do not
    // match one to one.
    target.tvRecordClassShow = Utils.findRequiredViewAsType(source, R.id.tv_old_record_class_show, "field 'tvRecordClassShow'", TextView.class);
    target.tvDistributionAmoutShow = Utils.findRequiredViewAsType(source, R.id.tv_distribution_amout_show, "field 'tvDistributionAmoutShow'", TextView.class);
    // tvNumberNet holds the value and tvNumber the label of the certificate-or-status line that
    // the adapter sets.
    target.tvNumberNet = Utils.findRequiredViewAsType(source, R.id.tv_record_code_net, "field 'tvNumberNet'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_code, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRecordAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordName = null;
    target.tvRecordTime = null;
    target.tvOldRecordNumber = null;
    target.tvRecordAmout = null;
    target.tvRecordOriginShow = null;
    target.tvRecordClassShow = null;
    target.tvDistributionAmoutShow = null;
    target.tvNumberNet = null;
    target.tvNumber = null;
  }
}
