/*
 * Fills the view holder's earmark text field from the item view and sets it back to null on
 * unbind; the item view is passed in, since a holder has no window to search.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DistributeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DistributeRecordAdapter.MyViewHolder target;

  @UiThread
  public DistributeRecordAdapter$MyViewHolder_ViewBinding(DistributeRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvItemDistributeRecordEarmark = Utils.findRequiredViewAsType(source, R.id.tv_item_distribute_record_earmark, "field 'tvItemDistributeRecordEarmark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeRecordAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemDistributeRecordEarmark = null;
  }
}
