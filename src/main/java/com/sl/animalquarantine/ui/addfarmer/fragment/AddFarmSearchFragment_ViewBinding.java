/*
 * Connects AddFarmSearchFragment's view fields to views found by id under the given root view, and
 * releases them again. The constructor fills each field through Utils.findRequiredViewAsType,
 * which fails when a required view is missing or of the wrong type. unbind clears the same fields
 * and the stored target, so it can run only once.
 */
package com.sl.animalquarantine.ui.addfarmer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;

public class AddFarmSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private AddFarmSearchFragment target;

  @UiThread
  public AddFarmSearchFragment_ViewBinding(AddFarmSearchFragment target, View source) {
    this.target = target;

    // The field description passed with each lookup names the field in the error when the view is
    // absent or of another type.
    target.etSearchFarmer =
        Utils.findRequiredViewAsType(source, R.id.et_search_farmer, "field 'etSearchFarmer'",
            ClearEditText.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'",
        TextView.class);
    target.tvSearchFarmer =
        Utils.findRequiredViewAsType(source, R.id.tv_search_farmer, "field 'tvSearchFarmer'",
            TextView.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_farmer, "field 'mRecyclerView'",
            RecyclerView.class);
    target.tvAgentNodata =
        Utils.findRequiredViewAsType(source, R.id.tv_agent_nodata, "field 'tvAgentNodata'",
            TextView.class);
    target.smartAgent =
        Utils.findRequiredViewAsType(source, R.id.smart_agent, "field 'smartAgent'",
            SmartRefreshLayout.class);
    target.tvFarmerTip =
        Utils.findRequiredViewAsType(source, R.id.tv_farmer_tip, "field 'tvFarmerTip'",
            TextView.class);
    target.tvSearchFarmerRange =
        Utils.findRequiredViewAsType(source, R.id.tv_search_farmer_range, "field 'tvSearchFarmerRange'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFarmSearchFragment target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the check above.
    this.target = null;

    target.etSearchFarmer = null;
    target.tvShow = null;
    target.tvSearchFarmer = null;
    target.mRecyclerView = null;
    target.tvAgentNodata = null;
    target.smartAgent = null;
    target.tvFarmerTip = null;
      target.tvSearchFarmerRange = null;
  }
}
