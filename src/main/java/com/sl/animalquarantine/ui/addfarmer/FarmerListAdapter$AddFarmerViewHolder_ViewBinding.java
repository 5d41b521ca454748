/*
 * ButterKnife Unbinder that wires one item_add_farmer row to its
 * FarmerListAdapter.AddFarmerViewHolder. The constructor finds each view by id inside the row and
 * assigns it to the matching holder field. unbind drops those references again and can run only
 * once. The holder's own constructor calls ButterKnife.bind, which is what creates this binding.
 */
package com.sl.animalquarantine.ui.addfarmer;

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

import com.sl.animalquarantine_js.R;

public class FarmerListAdapter$AddFarmerViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target means the bindings were already cleared.
   */
  private FarmerListAdapter.AddFarmerViewHolder target;

  @UiThread
  public FarmerListAdapter$AddFarmerViewHolder_ViewBinding(
      FarmerListAdapter.AddFarmerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and names the field from the description string in its message. The class passed here
    // must match the field type declared in the holder, which is why the et_ ids for name, phone
    // and unit name are bound as TextView while only the ear count is bound as an EditText.
    target.etAddFarmerName = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_name, "field 'etAddFarmerName'", TextView.class);
    target.tvAddFarmerDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_delete, "field 'tvAddFarmerDelete'", TextView.class);
    target.ivAddFarmScan = Utils.findRequiredViewAsType(source, R.id.iv_add_farm_scan, "field 'ivAddFarmScan'", ImageView.class);
    target.relAddFarmName = Utils.findRequiredViewAsType(source, R.id.rel_add_farm_name, "field 'relAddFarmName'", RelativeLayout.class);
    target.etAddFarmerPhone = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_phone, "field 'etAddFarmerPhone'", TextView.class);
    target.etAddFarmerDwmc = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_dwmc, "field 'etAddFarmerDwmc'", TextView.class);
    target.etAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_ear, "field 'etAddFarmerEar'", EditText.class);
    target.tvAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_ear, "field 'tvAddFarmerEar'", TextView.class);
    target.ivAddFarmerEarHint = Utils.findRequiredViewAsType(source, R.id.iv_add_farmer_ear_hint, "field 'ivAddFarmerEarHint'", ImageView.class);
    target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
    target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
    target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
    target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
    // The nested file list comes from rv_item_declare_file even though the field is simply named
    // recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_declare_file, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerListAdapter.AddFarmerViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to this row's views.
    target.etAddFarmerName = null;
    target.tvAddFarmerDelete = null;
    target.ivAddFarmScan = null;
    target.relAddFarmName = null;
    target.etAddFarmerPhone = null;
    target.etAddFarmerDwmc = null;
    target.etAddFarmerEar = null;
    target.tvAddFarmerEar = null;
    target.ivAddFarmerEarHint = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.rl1BaseInfo = null;
    target.recyclerView = null;
  }
}
