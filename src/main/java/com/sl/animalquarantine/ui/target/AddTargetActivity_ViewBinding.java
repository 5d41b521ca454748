/*
 * Binds the add-target screen's views to fields of AddTargetActivity and later releases them. A
 * constructor looks up each view by resource id under a root view and stores it straight into the
 * activity's field, so the activity can use those fields only after construction. unbind sets the
 * same fields back to null and may be called once. The held target reference is the only state,
 * and it also records whether the binding is still live.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to know which activity to clear and
   * sets it to null so that a second call fails.
   */
  private AddTargetActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content view must already be set, or the first lookup finds nothing and throws.
   */
  @UiThread
  public AddTargetActivity_ViewBinding(AddTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTargetActivity_ViewBinding(AddTargetActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etNewTargetType = Utils.findRequiredViewAsType(source, R.id.et_new_target_type, "field 'etNewTargetType'", TextView.class);
    target.llNewTargetTown = Utils.findRequiredViewAsType(source, R.id.ll_new_target_town, "field 'llNewTargetTown'", LinearLayout.class);
    target.etNewTargetName = Utils.findRequiredViewAsType(source, R.id.et_new_target_name, "field 'etNewTargetName'", EditText.class);
    target.etNewTargetPerson = Utils.findRequiredViewAsType(source, R.id.et_new_target_person, "field 'etNewTargetPerson'", EditText.class);
    target.etNewTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_new_target_phone, "field 'etNewTargetPhone'", EditText.class);
    target.etNewTargetId = Utils.findRequiredViewAsType(source, R.id.et_new_target_id, "field 'etNewTargetId'", EditText.class);
    target.ivAddTarget = Utils.findRequiredViewAsType(source, R.id.iv_add_target, "field 'ivAddTarget'", ImageView.class);
    target.etNewTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_new_target_address, "field 'etNewTargetAddress'", TextView.class);
    target.ivNewTargetTown = Utils.findRequiredViewAsType(source, R.id.iv_new_target_town, "field 'ivNewTargetTown'", ImageView.class);
    target.etNewTargetTown = Utils.findRequiredViewAsType(source, R.id.et_new_target_town, "field 'etNewTargetTown'", TextView.class);
    target.llNewTargetTowns = Utils.findRequiredViewAsType(source, R.id.ll_new_target_towns, "field 'llNewTargetTowns'", LinearLayout.class);
    target.etNewTargetAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_new_target_address_detail, "field 'etNewTargetAddressDetail'", EditText.class);
    target.etNewTargetPointX = Utils.findRequiredViewAsType(source, R.id.et_new_target_point_x, "field 'etNewTargetPointX'", TextView.class);
    target.etNewTargetPointY = Utils.findRequiredViewAsType(source, R.id.et_new_target_point_y, "field 'etNewTargetPointY'", TextView.class);
    target.btNewTarget = Utils.findRequiredViewAsType(source, R.id.bt_new_target, "field 'btNewTarget'", Button.class);
    target.etNewTargetAnimal = Utils.findRequiredViewAsType(source, R.id.et_new_target_animal, "field 'etNewTargetAnimal'", TextView.class);
    target.etNewTargetCll = Utils.findRequiredViewAsType(source, R.id.et_new_target_cll, "field 'etNewTargetCll'", EditText.class);
    // rvAddTarget is bound as the support RecyclerView class, so a layout that puts another
    // RecyclerView type under this id fails the type check.
    target.rvAddTarget = Utils.findRequiredViewAsType(source, R.id.rv_add_target, "field 'rvAddTarget'", RecyclerView.class);
    target.ivAddTargetImage = Utils.findRequiredViewAsType(source, R.id.iv_add_target_image, "field 'ivAddTargetImage'", ImageView.class);
    target.relCardPic = Utils.findRequiredViewAsType(source, R.id.rel_card_pic, "field 'relCardPic'", LinearLayout.class);
    target.etNewTargetYzm = Utils.findRequiredViewAsType(source, R.id.et_new_target_yzm, "field 'etNewTargetYzm'", EditText.class);
    target.etTargetSendCode = Utils.findRequiredViewAsType(source, R.id.et_target_send_code, "field 'etTargetSendCode'", TextView.class);
    target.llDjPhoto = Utils.findRequiredViewAsType(source, R.id.ll_dj_photo, "field 'llDjPhoto'", LinearLayout.class);
    target.etNewTargetVillage = Utils.findRequiredViewAsType(source, R.id.et_new_target_village, "field 'etNewTargetVillage'", EditText.class);
  }

  /**
   * Marked CallSuper so a subclass that overrides unbind must also call this one to null the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before touching the views, so a second
    // unbind finds null and throws instead of repeating the work.
    AddTargetActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these assignments every bound field on the activity is null, so any later use of them,
    // for example in a late callback, throws a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewTargetType = null;
    target.llNewTargetTown = null;
    target.etNewTargetName = null;
    target.etNewTargetPerson = null;
    target.etNewTargetPhone = null;
    target.etNewTargetId = null;
    target.ivAddTarget = null;
    target.etNewTargetAddress = null;
    target.ivNewTargetTown = null;
    target.etNewTargetTown = null;
    target.llNewTargetTowns = null;
    target.etNewTargetAddressDetail = null;
    target.etNewTargetPointX = null;
    target.etNewTargetPointY = null;
    target.btNewTarget = null;
    target.etNewTargetAnimal = null;
    target.etNewTargetCll = null;
    target.rvAddTarget = null;
    target.ivAddTargetImage = null;
    target.relCardPic = null;
    target.etNewTargetYzm = null;
    target.etTargetSendCode = null;
    target.llDjPhoto = null;
    target.etNewTargetVillage = null;
  }
}
