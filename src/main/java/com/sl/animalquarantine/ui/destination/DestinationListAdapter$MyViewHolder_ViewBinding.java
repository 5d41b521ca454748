/*
 * Fills the four view fields of a DestinationListAdapter.MyViewHolder from the row view passed in,
 * and clears them on unbind. Because each lookup goes through findRequiredViewAsType, a row layout
 * that lacks one of these ids, or holds a view of another type, fails when the holder is created
 * rather than when a row is bound.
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

public class DestinationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes any second unbind throw.
     */
    private DestinationListAdapter.MyViewHolder target;

    @UiThread
    public DestinationListAdapter$MyViewHolder_ViewBinding(DestinationListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
        target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
        target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
        target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DestinationListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDestinationName = null;
        target.tvDestinationAddress = null;
        target.tvDestinationType = null;
        target.ivItemDestination = null;
    }
}
