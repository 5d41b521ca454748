/*
 * Looks up the views of SelectRegulatoryActivity's layout by resource id, stores each one typed in
 * the matching activity field, and later sets all of those fields back to null. The activity is
 * kept in target between the constructor and unbind. unbind may run only once per binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectRegulatoryActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterward marks the binding as cleared.
   */
  private SelectRegulatoryActivity target;

  @UiThread
  public SelectRegulatoryActivity_ViewBinding(SelectRegulatoryActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's layout must
    // already be set or every search fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRegulatoryActivity_ViewBinding(SelectRegulatoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class; the quoted string names the field in that error.
    target.etSearchDestination = Utils.findRequiredViewAsType(source, R.id.et_search_destination, "field 'etSearchDestination'", ClearEditText.class);
    target.tvSearchDestination = Utils.findRequiredViewAsType(source, R.id.tv_search_destination, "field 'tvSearchDestination'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_destination, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
    target.rbHzSelect2 = Utils.findRequiredViewAsType(source, R.id.rb_hz_select_2, "field 'rbHzSelect2'", RadioButton.class);
    target.rbHzSelect3 = Utils.findRequiredViewAsType(source, R.id.rb_hz_select_3, "field 'rbHzSelect3'", RadioButton.class);
    target.rgSelectHz = Utils.findRequiredViewAsType(source, R.id.rg_select_hz, "field 'rgSelectHz'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegulatoryActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree once the binding
    // is released.
    target.etSearchDestination = null;
    target.tvSearchDestination = null;
    target.mRecyclerView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvDestinationNodata = null;
    target.relDes = null;
    target.rbHzSelect2 = null;
    target.rbHzSelect3 = null;
    target.rgSelectHz = null;
  }
}
