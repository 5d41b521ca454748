/*
 * Binds the three views of one row in the regulator list into a
 * SelectRegulatoryAdapter.MyViewHolder and clears them on unbind, holding the holder in target
 * between the two calls.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class SelectRegulatoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectRegulatoryAdapter.MyViewHolder target;

  @UiThread
  public SelectRegulatoryAdapter$MyViewHolder_ViewBinding(SelectRegulatoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // source is the row's item view; a missing id or a view of another type throws rather than
    // leaving the field null.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationPhone = Utils.findRequiredViewAsType(source, R.id.tv_destination_phone, "field 'tvDestinationPhone'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_des_select, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegulatoryAdapter.MyViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationPhone = null;
    target.iv = null;
  }
}
