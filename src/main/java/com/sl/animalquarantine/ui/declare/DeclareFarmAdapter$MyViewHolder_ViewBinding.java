/*
 * Fills the sixteen view fields of a DeclareFarmAdapter.MyViewHolder from a row view and later
 * empties them again. The constructor looks up each id under the given root view and assigns the
 * cast result to the matching holder field. unbind drops the holder reference first and then sets
 * each of those fields back to null, so one binding object serves one holder and can be unbound
 * once.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareFarmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private DeclareFarmAdapter.MyViewHolder target;

  /**
   * Each lookup is required: if an id is absent under source, or its view is not of the requested
   * class, the call throws and names the field in its message. The item layout must therefore
   * contain every one of these ids.
   */
  @UiThread
  public DeclareFarmAdapter$MyViewHolder_ViewBinding(DeclareFarmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.etAddFarmerName = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_name, "field 'etAddFarmerName'", TextView.class);
    target.tvAddFarmerDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_delete, "field 'tvAddFarmerDelete'", TextView.class);
    target.ivAddFarmScan = Utils.findRequiredViewAsType(source, R.id.iv_add_farm_scan, "field 'ivAddFarmScan'", ImageView.class);
    target.relAddFarmName = Utils.findRequiredViewAsType(source, R.id.rel_add_farm_name, "field 'relAddFarmName'", RelativeLayout.class);
    target.etAddFarmerPhone = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_phone, "field 'etAddFarmerPhone'", TextView.class);
    target.etAddFarmerDwmc = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_dwmc, "field 'etAddFarmerDwmc'", TextView.class);
    target.etAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_ear, "field 'etAddFarmerEar'", TextView.class);
    target.ivAddFarmerEarHint = Utils.findRequiredViewAsType(source, R.id.iv_add_farmer_ear_hint, "field 'ivAddFarmerEarHint'", ImageView.class);
    target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
    target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
    target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
    target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
    target.tvItemFarmerFilePre = Utils.findRequiredViewAsType(source, R.id.tv_item_farmer_file_pre, "field 'tvItemFarmerFilePre'", TextView.class);
    target.tvAddFarmerFile = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_file, "field 'tvAddFarmerFile'", TextView.class);
    target.llItemFarmerFile = Utils.findRequiredViewAsType(source, R.id.ll_item_farmer_file, "field 'llItemFarmerFile'", LinearLayout.class);
    target.lineItemFarmerFile = Utils.findRequiredViewAsType(source, R.id.line_item_farmer_file, "field 'lineItemFarmerFile'", ImageView.class);
  }

  /**
   * Reads and clears target before touching any field, so a second call fails at once with the
   * exception instead of working on a holder that was already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeclareFarmAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; a field added to the
    // holder needs both a lookup in the constructor and a line here.
    target.etAddFarmerName = null;
    target.tvAddFarmerDelete = null;
    target.ivAddFarmScan = null;
    target.relAddFarmName = null;
    target.etAddFarmerPhone = null;
    target.etAddFarmerDwmc = null;
    target.etAddFarmerEar = null;
    target.ivAddFarmerEarHint = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.rl1BaseInfo = null;
    target.tvItemFarmerFilePre = null;
    target.tvAddFarmerFile = null;
    target.llItemFarmerFile = null;
    target.lineItemFarmerFile = null;
  }
}
