/*
 * Looks up the scan fragment's surface view, buttons, total label and tab layout inside its
 * inflated view and assigns them to the fragment's fields; unbind sets them back to null.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddDistributeSingleFragment_ViewBinding implements Unbinder {
  private AddDistributeSingleFragment target;

  /**
   * Takes the fragment's inflated root as source, as passed by ButterKnife.bind(this, view) in
   * onCreateView.
   */
  @UiThread
  public AddDistributeSingleFragment_ViewBinding(AddDistributeSingleFragment target, View source) {
    this.target = target;

    // Until this runs the fields are null, so the fragment's uses of sv, mTabLayout and the
    // buttons depend on it having run first; a missing id or wrong type fails with the field name.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_distribute_add, "field 'sv'", SurfaceView.class);
    target.btnDistributeInput = Utils.findRequiredViewAsType(source, R.id.btn_distribute_input, "field 'btnDistributeInput'", ImageButton.class);
    target.btnDistributeFlash = Utils.findRequiredViewAsType(source, R.id.btn_distribute_flash, "field 'btnDistributeFlash'", ImageButton.class);
    target.btnDistributeOk = Utils.findRequiredViewAsType(source, R.id.btn_distribute_ok, "field 'btnDistributeOk'", ImageButton.class);
    target.llDistributeAdd = Utils.findRequiredViewAsType(source, R.id.ll_distribute_add, "field 'llDistributeAdd'", LinearLayout.class);
    target.tvTotalDistributeAdd = Utils.findRequiredViewAsType(source, R.id.tv_total_distribute_add, "field 'tvTotalDistributeAdd'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_dis, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDistributeSingleFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null again.
    target.sv = null;
    target.btnDistributeInput = null;
    target.btnDistributeFlash = null;
    target.btnDistributeOk = null;
    target.llDistributeAdd = null;
    target.tvTotalDistributeAdd = null;
    target.mTabLayout = null;
  }
}
