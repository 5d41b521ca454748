/*
 * Connects DestinationSearchActivity's view fields to the views with matching IDs and later clears
 * them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any root it is given. unbind works once: it nulls every field,
 * and a second call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DestinationSearchActivity_ViewBinding implements Unbinder {
  private DestinationSearchActivity target;

  @UiThread
  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an ID is missing from the searched tree or the view
    // found is not the expected type, so each of these IDs must exist in the layout with a
    // matching view class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchDestination = Utils.findRequiredViewAsType(source, R.id.et_search_destination, "field 'etSearchDestination'", ClearEditText.class);
    target.tvSearchDestination = Utils.findRequiredViewAsType(source, R.id.tv_search_destination, "field 'tvSearchDestination'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_destination, "field 'mRecyclerView'", RecyclerView.class);
    target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
    target.relDesNodata = Utils.findRequiredViewAsType(source, R.id.rel_des_nodata, "field 'relDesNodata'", AutoRelativeLayout.class);
    target.tvSearchFarmerRange = Utils.findRequiredViewAsType(source, R.id.tv_search_farmer_range, "field 'tvSearchFarmerRange'", TextView.class);
    target.tvDestinationNodata1 = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata1, "field 'tvDestinationNodata1'", Button.class);
    target.rvDesSearch = Utils.findRequiredViewAsType(source, R.id.rv_des_search, "field 'rvDesSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationSearchActivity target = this.target;
    // Clearing target before the fields are nulled makes a repeated unbind fail at once instead of
    // touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer keeps references to its views after
    // unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchDestination = null;
    target.tvSearchDestination = null;
    target.tvDestinationNodata = null;
    target.mRecyclerView = null;
    target.smartDestination = null;
    target.relDes = null;
    target.relDesNodata = null;
    target.tvSearchFarmerRange = null;
    target.tvDestinationNodata1 = null;
    target.rvDesSearch = null;
  }
}
