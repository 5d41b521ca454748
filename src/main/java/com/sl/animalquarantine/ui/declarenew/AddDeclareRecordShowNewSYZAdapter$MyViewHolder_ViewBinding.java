/*
 * Looks up the seven row views inside a holder's item view and stores them in the holder's fields;
 * unbind nulls them again and drops the holder reference. A second unbind throws
 * IllegalStateException because the stored holder is already null.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddDeclareRecordShowNewSYZAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddDeclareRecordShowNewSYZAdapter.MyViewHolder target;

  /**
   * There is no one-argument form: source must be the item view passed to the holder. A missing id
   * or a wrong view class makes findRequiredViewAsType throw, with the field name in the message.
   */
  @UiThread
  public AddDeclareRecordShowNewSYZAdapter$MyViewHolder_ViewBinding(
      AddDeclareRecordShowNewSYZAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvFarmerObjName = Utils.findRequiredViewAsType(source, R.id.tv_farmerObjName, "field 'tvFarmerObjName'", TextView.class);
    target.tvEarmark = Utils.findRequiredViewAsType(source, R.id.tv_earmark, "field 'tvEarmark'", TextView.class);
    target.tvFarmerObjAmount = Utils.findRequiredViewAsType(source, R.id.tv_farmerObjAmount, "field 'tvFarmerObjAmount'", TextView.class);
    target.tvFarmerObjAddress = Utils.findRequiredViewAsType(source, R.id.tv_farmerObjAddress, "field 'tvFarmerObjAddress'", TextView.class);
    target.picTitle = Utils.findRequiredViewAsType(source, R.id.picTitle, "field 'picTitle'", LinearLayout.class);
    target.picLila = Utils.findRequiredViewAsType(source, R.id.picLila, "field 'picLila'", LinearLayout.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeclareRecordShowNewSYZAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.tvFarmerObjName = null;
    target.tvEarmark = null;
    target.tvFarmerObjAmount = null;
    target.tvFarmerObjAddress = null;
    target.picTitle = null;
    target.picLila = null;
    target.rvPicList = null;
  }
}
