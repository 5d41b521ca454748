/*
 * Fills the eight row-view fields of BatchRecordAdapter.MyViewHolder by id lookup within the given
 * row view, and clears those same fields on unbind. The constructor needs every id to be present
 * in the row, and unbind can succeed only once per binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class BatchRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BatchRecordAdapter.MyViewHolder target;

  @UiThread
  public BatchRecordAdapter$MyViewHolder_ViewBinding(BatchRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different class,
    // naming the quoted field in the error, so both row layouts the adapter inflates must contain
    // all eight ids.
    target.lilaTop = Utils.findRequiredViewAsType(source, R.id.lilaTop, "field 'lilaTop'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchRecordAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lilaTop = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.tvLicensePlate = null;
    target.tvAmount = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvTag = null;
  }
}
