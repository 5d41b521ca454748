/*
 * Binds the four row views of a DestinationChoiceAdapter view holder by id within the row's own
 * view, and clears them on unbind. A second unbind throws IllegalStateException.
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

public class DestinationChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationChoiceAdapter.MyViewHolder target;

  @UiThread
  public DestinationChoiceAdapter$MyViewHolder_ViewBinding(DestinationChoiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups are scoped to source, the inflated row, so ids only need to be unique within one row
    // layout. Each lookup throws if its view is missing or of another class.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
    target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationChoiceAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvDestinationType = null;
    target.ivItemDestination = null;
  }
}
