/*
 * Looks up the ten TextViews of one list row by id in a given view and stores them in the matching
 * fields of a WhhJiluAdapter.ViewHolder. unbind later sets those fields back to null. The
 * constructor fills the holder once. unbind can run only once, because it drops its target
 * reference before clearing the fields, so a second call finds no target.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class WhhJiluAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind clears it; unbind treats null here as
   * a sign it has already run.
   */
  private WhhJiluAdapter.ViewHolder target;

  @UiThread
  public WhhJiluAdapter$ViewHolder_ViewBinding(WhhJiluAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not a
    // TextView. The quoted text names the field in that error.
    target.tvItemWhhDanjuhao = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuhao, "field 'tvItemWhhDanjuhao'", TextView.class);
    target.tvItemWhhShifou = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_shifou, "field 'tvItemWhhShifou'", TextView.class);
    target.tvItemWhhDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_dwzl, "field 'tvItemWhhDwzl'", TextView.class);
    target.tvItemWhhDanjuriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuriqi, "field 'tvItemWhhDanjuriqi'", TextView.class);
    target.tvItemWhhChakanriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_chakanriqi, "field 'tvItemWhhChakanriqi'", TextView.class);
    target.tvItemWhhSbsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sbsl, "field 'tvItemWhhSbsl'", TextView.class);
    target.tvItemWhhSjsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sjsl, "field 'tvItemWhhSjsl'", TextView.class);
    target.tvItemWhhLpsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_lpsl, "field 'tvItemWhhLpsl'", TextView.class);
    target.tvItemWhhDjzt = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_djzt, "field 'tvItemWhhDjzt'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_whh_code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiluAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWhhDanjuhao = null;
    target.tvItemWhhShifou = null;
    target.tvItemWhhDwzl = null;
    target.tvItemWhhDanjuriqi = null;
    target.tvItemWhhChakanriqi = null;
    target.tvItemWhhSbsl = null;
    target.tvItemWhhSjsl = null;
    target.tvItemWhhLpsl = null;
    target.tvItemWhhDjzt = null;
    target.code = null;
  }
}
