/*
 * Connects RegisterThreeFragment's view fields to the views under a given root, looked up by id,
 * and later clears them. The constructor finds each id under source and casts it to the field's
 * type; findRequiredViewAsType throws when an id is missing or the view has an incompatible type,
 * and names the quoted field in the message. unbind nulls the same fields and drops the fragment
 * reference, so one binding can be unbound once.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private RegisterThreeFragment target;

  @UiThread
  public RegisterThreeFragment_ViewBinding(RegisterThreeFragment target, View source) {
    this.target = target;

    // Ids and field names don't always line up: etObjTypeCode is bound to et_sfz_code and
    // mRecyclerView to rv_three_animal. Several et-prefixed fields are bound as TextView, not
    // EditText, so a layout change must keep each widget compatible with the class passed here.
    target.etRegisterThreeZcdz = Utils.findRequiredViewAsType(source, R.id.et_register_three_zcdz, "field 'etRegisterThreeZcdz'", TextView.class);
    target.etObjName = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_objname, "field 'etObjName'", EditText.class);
    target.etObjTypeCode = Utils.findRequiredViewAsType(source, R.id.et_sfz_code, "field 'etObjTypeCode'", EditText.class);
    target.etRegisterThreeShjg = Utils.findRequiredViewAsType(source, R.id.et_register_three_shjg, "field 'etRegisterThreeShjg'", TextView.class);
    target.etSfzThree = Utils.findRequiredViewAsType(source, R.id.et_sfz_three, "field 'etSfzThree'", EditText.class);
    target.llThreeCll = Utils.findRequiredViewAsType(source, R.id.ll_three_cll, "field 'llThreeCll'", AutoLinearLayout.class);
    target.etSfzThreeAnimal = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_animal, "field 'etSfzThreeAnimal'", TextView.class);
    target.llThreeCllAnimal = Utils.findRequiredViewAsType(source, R.id.ll_three_cll_animal, "field 'llThreeCllAnimal'", AutoLinearLayout.class);
    target.llRegisterShjg = Utils.findRequiredViewAsType(source, R.id.ll_register_shjg, "field 'llRegisterShjg'", AutoLinearLayout.class);
    target.etSfzThreeAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_address, "field 'etSfzThreeAddress'", EditText.class);
    target.llThreeAddress = Utils.findRequiredViewAsType(source, R.id.ll_three_address, "field 'llThreeAddress'", AutoLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_three_animal, "field 'mRecyclerView'", RecyclerView.class);
    target.llThreeAnimalFy = Utils.findRequiredViewAsType(source, R.id.ll_three_animal_fy, "field 'llThreeAnimalFy'", AutoLinearLayout.class);
    target.tvAddAnimal = Utils.findRequiredViewAsType(source, R.id.tv_add_animal, "field 'tvAddAnimal'", TextView.class);
    target.tvRegisterCllTip = Utils.findRequiredViewAsType(source, R.id.tv_register_cll_tip, "field 'tvRegisterCllTip'", TextView.class);
    target.etSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_village, "field 'etSfzThreeVillage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThreeFragment target = this.target;
    // The reference is cleared before the fields, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding object no longer keeps the fragment reachable.
    this.target = null;

    // This list must match the fields bound in the constructor; a field left out here would keep
    // pointing at its view after unbind.
    target.etRegisterThreeZcdz = null;
    target.etObjName = null;
    target.etObjTypeCode = null;
    target.etRegisterThreeShjg = null;
    target.etSfzThree = null;
    target.llThreeCll = null;
    target.etSfzThreeAnimal = null;
    target.llThreeCllAnimal = null;
    target.llRegisterShjg = null;
    target.etSfzThreeAddress = null;
    target.llThreeAddress = null;
    target.mRecyclerView = null;
    target.llThreeAnimalFy = null;
    target.tvAddAnimal = null;
    target.tvRegisterCllTip = null;
    target.etSfzThreeVillage = null;
  }
}
