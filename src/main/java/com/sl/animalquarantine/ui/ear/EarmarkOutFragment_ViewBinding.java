/*
 * Wires fifteen views of an EarmarkOutFragment's layout into the fragment's fields and later
 * releases them. The constructor looks up each view by id inside the given root view and assigns
 * it to the matching field. unbind clears the same fields again. The two calls form a pair: unbind
 * is valid only once, after construction.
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

public class EarmarkOutFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it back to null, which also marks this
   * binding as cleared.
   */
  private EarmarkOutFragment target;

  @UiThread
  public EarmarkOutFragment_ViewBinding(EarmarkOutFragment target, View source) {
    this.target = target;

    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvDeclarationTime = Utils.findRequiredViewAsType(source, R.id.tv_declaration_time, "field 'tvDeclarationTime'", TextView.class);
    target.tvDeclarationAmount = Utils.findRequiredViewAsType(source, R.id.tv_declaration_amount, "field 'tvDeclarationAmount'", TextView.class);
    target.tvCertificateAmount = Utils.findRequiredViewAsType(source, R.id.tv_certificate_amount, "field 'tvCertificateAmount'", TextView.class);
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    target.tvAnimalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_animal_type_name, "field 'tvAnimalTypeName'", TextView.class);
    target.tvCertificateFactoryNo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_factoryNo, "field 'tvCertificateFactoryNo'", TextView.class);
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", TextView.class);
    target.tvVeterinaryName = Utils.findRequiredViewAsType(source, R.id.tv_veterinary_name, "field 'tvVeterinaryName'", TextView.class);
    target.tvDateOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_date_of_issue, "field 'tvDateOfIssue'", TextView.class);
    target.tvObjName = Utils.findRequiredViewAsType(source, R.id.tv_obj_name, "field 'tvObjName'", TextView.class);
    target.tvStartFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_full_address, "field 'tvStartFullAddress'", TextView.class);
    target.tvEndFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_full_address, "field 'tvEndFullAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarmarkOutFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so afterwards it no longer points
    // at the fragment.
    this.target = null;

    // Nulling each field drops the fragment's hold on its views. After unbind the fragment must
    // not use these fields until it is bound again.
    target.tv_no_list = null;
    target.svShowAll = null;
    target.tvOwnerName = null;
    target.tvDeclarationTime = null;
    target.tvDeclarationAmount = null;
    target.tvCertificateAmount = null;
    target.tvCertificateType = null;
    target.tvAnimalTypeName = null;
    target.tvCertificateFactoryNo = null;
    target.tvAgencyName = null;
    target.tvVeterinaryName = null;
    target.tvDateOfIssue = null;
    target.tvObjName = null;
    target.tvStartFullAddress = null;
    target.tvEndFullAddress = null;
  }
}
