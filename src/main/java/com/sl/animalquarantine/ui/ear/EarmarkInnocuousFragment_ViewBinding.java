/*
 * Binds the TextView and ScrollView fields of EarmarkInnocuousFragment to views found by id in a
 * given root view, and clears them again on unbind. The constructor does every lookup at once, and
 * unbind may be called only once per instance.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class EarmarkInnocuousFragment_ViewBinding implements Unbinder {
  private EarmarkInnocuousFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming the
   * field if the id is absent or the view has another type, so the layout must contain every id
   * below.
   */
  @UiThread
  public EarmarkInnocuousFragment_ViewBinding(EarmarkInnocuousFragment target, View source) {
    this.target = target;

    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.tvDeclarationFarm = Utils.findRequiredViewAsType(source, R.id.tv_declaration_farm, "field 'tvDeclarationFarm'", TextView.class);
    target.tvDeclarationTime = Utils.findRequiredViewAsType(source, R.id.tv_declaration_time, "field 'tvDeclarationTime'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvHarmlessReceiveOperatorOuName = Utils.findRequiredViewAsType(source, R.id.tv_harmless_receive_operatorOuName, "field 'tvHarmlessReceiveOperatorOuName'", TextView.class);
    target.tvHarmlessReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_harmless_receive_date, "field 'tvHarmlessReceiveDate'", TextView.class);
    target.tvHarmlessDisposeDate = Utils.findRequiredViewAsType(source, R.id.tv_harmless_dispose_date, "field 'tvHarmlessDisposeDate'", TextView.class);
    target.tvHarmlessDisposeOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_harmless_dispose_operator_name, "field 'tvHarmlessDisposeOperatorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarmarkInnocuousFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the fragment.
    this.target = null;

    // Nulling the fields stops the fragment from keeping views after unbind.
    target.tv_no_list = null;
    target.svShowAll = null;
    target.tvDeclarationFarm = null;
    target.tvDeclarationTime = null;
    target.tvCheckName = null;
    target.tvCheckDate = null;
    target.tvHarmlessReceiveOperatorOuName = null;
    target.tvHarmlessReceiveDate = null;
    target.tvHarmlessDisposeDate = null;
    target.tvHarmlessDisposeOperatorName = null;
  }
}
