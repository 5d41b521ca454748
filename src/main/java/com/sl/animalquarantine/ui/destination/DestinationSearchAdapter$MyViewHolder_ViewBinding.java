/*
 * Fills the four view fields of a DestinationSearchAdapter row holder from its item view and
 * clears them again on unbind. Each lookup throws if the row layout lacks the ID or holds a view
 * of another type, and unbind can succeed only once.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DestinationSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationSearchAdapter.MyViewHolder target;

  @UiThread
  public DestinationSearchAdapter$MyViewHolder_ViewBinding(DestinationSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // source is the row's item view, so these IDs must come from the row layout, not from the
    // activity layout.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
    target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationSearchAdapter.MyViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvDestinationType = null;
    target.ivItemDestination = null;
  }
}
