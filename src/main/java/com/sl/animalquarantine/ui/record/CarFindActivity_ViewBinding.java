/*
 * Connects the ten @BindView fields of CarFindActivity to their layout views by id, and clears
 * them again on unbind.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine_js.R;

public class CarFindActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private CarFindActivity target;

  @UiThread
  public CarFindActivity_ViewBinding(CarFindActivity target) {
    // With no root view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFindActivity_ViewBinding(CarFindActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so a layout change shows up at bind time.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchCar = Utils.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.tvSearchCar = Utils.findRequiredViewAsType(source, R.id.tv_search_car, "field 'tvSearchCar'", TextView.class);
    target.tvCarNodata = Utils.findRequiredViewAsType(source, R.id.tv_car_nodata, "field 'tvCarNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRecyclerView'", RecyclerView.class);
    target.smartCar = Utils.findRequiredViewAsType(source, R.id.smart_car, "field 'smartCar'", SmartRefreshLayout.class);
    target.ivScanCarFind = Utils.findRequiredViewAsType(source, R.id.iv_scan_car_find, "field 'ivScanCarFind'", ImageView.class);
    target.tvCarTip = Utils.findRequiredViewAsType(source, R.id.tv_car_tip, "field 'tvCarTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFindActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchCar = null;
    target.tvSearchCar = null;
    target.tvCarNodata = null;
    target.mRecyclerView = null;
    target.smartCar = null;
    target.ivScanCarFind = null;
    target.tvCarTip = null;
  }
}
