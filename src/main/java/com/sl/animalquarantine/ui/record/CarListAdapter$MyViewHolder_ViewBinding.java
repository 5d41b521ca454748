/*
 * Binds a vehicle row holder's plate, owner and icon views from the inflated row, and clears them
 * on unbind. A missing or mistyped view makes the lookup throw.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class CarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.MyViewHolder target;

  @UiThread
  public CarListAdapter$MyViewHolder_ViewBinding(CarListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvItemCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_car_number, "field 'tvItemCarNumber'", TextView.class);
    target.tvItemCarName = Utils.findRequiredViewAsType(source, R.id.tv_item_car_name, "field 'tvItemCarName'", TextView.class);
    target.ivItemCar = Utils.findRequiredViewAsType(source, R.id.iv_item_car, "field 'ivItemCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any repeat unbind fail with IllegalStateException instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCarNumber = null;
    target.tvItemCarName = null;
    target.ivItemCar = null;
  }
}
