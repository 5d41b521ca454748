/*
 * Binds the fields of EarmarkIssueFragment, the placeholder, the scroll view and fifteen text
 * fields, to views found by id in a given root view, and releases them on unbind. All lookups
 * happen in the constructor, so the root must already contain the full layout. unbind is one-shot:
 * it clears the fragment reference and every bound field.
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

public class EarmarkIssueFragment_ViewBinding implements Unbinder {
  private EarmarkIssueFragment target;

  /**
   * Each call to findRequiredViewAsType throws an exception naming the field if its id is missing
   * from source or the view is not of the requested type; the string passed is only that field
   * description.
   */
  @UiThread
  public EarmarkIssueFragment_ViewBinding(EarmarkIssueFragment target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order here carries no meaning.
    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.tvProducerName = Utils.findRequiredViewAsType(source, R.id.tv_producer_name, "field 'tvProducerName'", TextView.class);
    target.tvApplyId = Utils.findRequiredViewAsType(source, R.id.tv_apply_id, "field 'tvApplyId'", TextView.class);
    target.tvPackageNumber = Utils.findRequiredViewAsType(source, R.id.tv_package_number, "field 'tvPackageNumber'", TextView.class);
    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
    target.tvAnimalName = Utils.findRequiredViewAsType(source, R.id.tv_animal_name, "field 'tvAnimalName'", TextView.class);
    target.tvProduceDate = Utils.findRequiredViewAsType(source, R.id.tv_produce_date, "field 'tvProduceDate'", TextView.class);
    target.tvRecieverDate = Utils.findRequiredViewAsType(source, R.id.tv_reciever_date, "field 'tvRecieverDate'", TextView.class);
    target.tvRecieverAgency = Utils.findRequiredViewAsType(source, R.id.tv_reciever_agency, "field 'tvRecieverAgency'", TextView.class);
    target.tvReciever = Utils.findRequiredViewAsType(source, R.id.tv_reciever, "field 'tvReciever'", TextView.class);
    target.tvAssignedDate = Utils.findRequiredViewAsType(source, R.id.tv_assigned_date, "field 'tvAssignedDate'", TextView.class);
    target.tvAssignedAgency = Utils.findRequiredViewAsType(source, R.id.tv_assigned_agency, "field 'tvAssignedAgency'", TextView.class);
    target.tvUsedDate = Utils.findRequiredViewAsType(source, R.id.tv_used_date, "field 'tvUsedDate'", TextView.class);
    target.tvUsedUser = Utils.findRequiredViewAsType(source, R.id.tv_used_user, "field 'tvUsedUser'", TextView.class);
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarmarkIssueFragment target = this.target;
    // target turns null after the first unbind, so any second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the fragment even while the
    // fields are being nulled.
    this.target = null;

    // Every field bound in the constructor is reset here; a field added to the constructor must
    // also be reset here.
    target.tv_no_list = null;
    target.svShowAll = null;
    target.tvProducerName = null;
    target.tvApplyId = null;
    target.tvPackageNumber = null;
    target.tvBoxCode = null;
    target.tvRegionName = null;
    target.tvAnimalName = null;
    target.tvProduceDate = null;
    target.tvRecieverDate = null;
    target.tvRecieverAgency = null;
    target.tvReciever = null;
    target.tvAssignedDate = null;
    target.tvAssignedAgency = null;
    target.tvUsedDate = null;
    target.tvUsedUser = null;
    target.tvFarmName = null;
  }
}
