/*
 * Binds views from PersonActivity's layout to the activity's fields and clears them again,
 * implementing Butterknife's Unbinder. The constructor looks up each id under a root view and
 * casts the view to the field's type. unbind sets the same fields back to null and drops the
 * target, so each binding can be cleared only once. The field list in the constructor and the one
 * in unbind match one to one, so adding or removing a view means changing both places.
 */
package com.sl.animalquarantine.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. After unbind it is null, which is how a second unbind call is detected.
   */
  private PersonActivity target;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not an instance of the
    // given class. The quoted description names the field in that message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvRegisterTwoCardType = Utils.findRequiredViewAsType(source, R.id.tv_register_two_card_type, "field 'tvRegisterTwoCardType'", TextView.class);
    target.relRegisterTwo = Utils.findRequiredViewAsType(source, R.id.rel_register_two, "field 'relRegisterTwo'", AutoRelativeLayout.class);
    target.relShenFen = Utils.findRequiredViewAsType(source, R.id.rel_shen_fen, "field 'relShenFen'", AutoLinearLayout.class);
    // The id decides which view is bound, not the field name. For example, etObjName comes from
    // et_sfz_three_objname and etObjTypeCode from et_sfz_code.
    target.etObjName = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_objname, "field 'etObjName'", EditText.class);
    target.etObjTypeCode = Utils.findRequiredViewAsType(source, R.id.et_sfz_code, "field 'etObjTypeCode'", EditText.class);
    // Both of these fields are declared as TextView even though their names start with "et", so
    // the layout may use any TextView subclass for them.
    target.etRegisterThreeZcdz = Utils.findRequiredViewAsType(source, R.id.et_register_three_zcdz, "field 'etRegisterThreeZcdz'", TextView.class);
    target.etRegisterThreeShjg = Utils.findRequiredViewAsType(source, R.id.et_register_three_shjg, "field 'etRegisterThreeShjg'", TextView.class);
    target.llRegisterShjg = Utils.findRequiredViewAsType(source, R.id.ll_register_shjg, "field 'llRegisterShjg'", AutoLinearLayout.class);
    target.etSfzThreeAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_address, "field 'etSfzThreeAddress'", EditText.class);
    target.llThreeAddress = Utils.findRequiredViewAsType(source, R.id.ll_three_address, "field 'llThreeAddress'", AutoLinearLayout.class);
    target.etSfzThree = Utils.findRequiredViewAsType(source, R.id.et_sfz_three, "field 'etSfzThree'", EditText.class);
    target.llThreeCll = Utils.findRequiredViewAsType(source, R.id.ll_three_cll, "field 'llThreeCll'", AutoLinearLayout.class);
    target.etSfzThreeAnimal = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_animal, "field 'etSfzThreeAnimal'", TextView.class);
    target.llThreeCllAnimal = Utils.findRequiredViewAsType(source, R.id.ll_three_cll_animal, "field 'llThreeCllAnimal'", AutoLinearLayout.class);
    // The animal list RecyclerView; its scrolling behavior comes from the layout manager the
    // activity attaches, not from this binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_three_animal, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAddAnimal = Utils.findRequiredViewAsType(source, R.id.tv_add_animal, "field 'tvAddAnimal'", TextView.class);
    target.llThreeAnimalFy = Utils.findRequiredViewAsType(source, R.id.ll_three_animal_fy, "field 'llThreeAnimalFy'", AutoLinearLayout.class);
    target.tvRegisterCllTip = Utils.findRequiredViewAsType(source, R.id.tv_register_cll_tip, "field 'tvRegisterCllTip'", TextView.class);
    target.etSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_village, "field 'etSfzThreeVillage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // A second call throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvRegisterTwoCardType = null;
    target.relRegisterTwo = null;
    target.relShenFen = null;
    target.etObjName = null;
    target.etObjTypeCode = null;
    target.etRegisterThreeZcdz = null;
    target.etRegisterThreeShjg = null;
    target.llRegisterShjg = null;
    target.etSfzThreeAddress = null;
    target.llThreeAddress = null;
    target.etSfzThree = null;
    target.llThreeCll = null;
    target.etSfzThreeAnimal = null;
    target.llThreeCllAnimal = null;
    target.mRecyclerView = null;
    target.tvAddAnimal = null;
    target.llThreeAnimalFy = null;
    target.tvRegisterCllTip = null;
    target.etSfzThreeVillage = null;
  }
}
