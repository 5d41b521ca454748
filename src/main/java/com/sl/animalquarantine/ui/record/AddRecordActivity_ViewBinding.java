/*
 * Generated ButterKnife binder for AddRecordActivity: the constructor finds each view by id in the
 * source tree, checks its type and writes it into the matching activity field. unbind writes null
 * into each of those same fields. The two halves list the same fields in the same order, so a view
 * added to one must be added to the other. Any missing id or wrong type stops construction with an
 * exception, leaving the fields assigned before it already set.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements Unbinder so the caller can release the views through unbind().
 */
public class AddRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, and that null marks the bindings as cleared.
   */
  private AddRecordActivity target;

  @UiThread
  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecordActivity_ViewBinding(AddRecordActivity target, View source) {
    // Kept before the lookups so that unbind can reach the activity later.
    this.target = target;

    // Each call throws IllegalStateException, naming the field in its message, when the id is
    // missing or the view is not of the given class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etNewTargetName = Utils.findRequiredViewAsType(source, R.id.et_new_target_name, "field 'etNewTargetName'", EditText.class);
    target.etNewTargetCarNumber = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_number, "field 'etNewTargetCarNumber'", EditText.class);
    // etNewTargetCity is bound as a TextView, not an EditText, as are etNewTargetCardType and
    // etNewTargetCarDwzl, so only TextView behaviour can be relied on for them.
    target.etNewTargetCity = Utils.findRequiredViewAsType(source, R.id.et_new_target_city, "field 'etNewTargetCity'", TextView.class);
    target.etNewTargetCarType = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_type, "field 'etNewTargetCarType'", EditText.class);
    target.etNewTargetCarColor = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_color, "field 'etNewTargetCarColor'", EditText.class);
    target.etNewTargetCarPp = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_pp, "field 'etNewTargetCarPp'", EditText.class);
    target.etNewTargetZdzz = Utils.findRequiredViewAsType(source, R.id.et_new_target_zdzz, "field 'etNewTargetZdzz'", EditText.class);
    // btNewTarget is the only Button among the bound views.
    target.btNewTarget = Utils.findRequiredViewAsType(source, R.id.bt_new_target, "field 'btNewTarget'", Button.class);
    target.etNewTargetCardType = Utils.findRequiredViewAsType(source, R.id.et_new_target_card_type, "field 'etNewTargetCardType'", TextView.class);
    target.etNewTargetCardNumber = Utils.findRequiredViewAsType(source, R.id.et_new_target_card_number, "field 'etNewTargetCardNumber'", EditText.class);
    // The ivAddScan, ivAddScanSbm, ivAddSima, ivAddScanCph and ivAddScanXsz fields are all bound
    // as ImageView.
    target.ivAddScan = Utils.findRequiredViewAsType(source, R.id.iv_add_scan, "field 'ivAddScan'", ImageView.class);
    target.etNewTargetJyxk = Utils.findRequiredViewAsType(source, R.id.et_new_target_jyxk, "field 'etNewTargetJyxk'", EditText.class);
    target.etNewTargetCarJdcxs = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_jdcxs, "field 'etNewTargetCarJdcxs'", EditText.class);
    target.etNewTargetClyy = Utils.findRequiredViewAsType(source, R.id.et_new_target_clyy, "field 'etNewTargetClyy'", EditText.class);
    target.etNewTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_new_target_phone, "field 'etNewTargetPhone'", EditText.class);
    target.etNewTargetSbm = Utils.findRequiredViewAsType(source, R.id.et_new_target_sbm, "field 'etNewTargetSbm'", EditText.class);
    target.ivAddScanSbm = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_sbm, "field 'ivAddScanSbm'", ImageView.class);
    target.etNewTargetSima = Utils.findRequiredViewAsType(source, R.id.et_new_target_sima, "field 'etNewTargetSima'", EditText.class);
    target.ivAddSima = Utils.findRequiredViewAsType(source, R.id.iv_add_sima, "field 'ivAddSima'", ImageView.class);
    target.ivAddScanCph = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_cph, "field 'ivAddScanCph'", ImageView.class);
    target.ivAddScanXsz = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_xsz, "field 'ivAddScanXsz'", ImageView.class);
    target.etNewTargetAgencename = Utils.findRequiredViewAsType(source, R.id.et_new_target_agencename, "field 'etNewTargetAgencename'", EditText.class);
    // Radio buttons and radio groups are bound as separate fields; the binder does not link a
    // button to a group.
    target.rbAddRecord1 = Utils.findRequiredViewAsType(source, R.id.rb_add_record1, "field 'rbAddRecord1'", RadioButton.class);
    target.rbAddRecord2 = Utils.findRequiredViewAsType(source, R.id.rb_add_record2, "field 'rbAddRecord2'", RadioButton.class);
    target.rgAddRecord = Utils.findRequiredViewAsType(source, R.id.rg_add_record, "field 'rgAddRecord'", RadioGroup.class);
    // AutoLinearLayout comes from the zhy autolayout library, so the activity fields receiving
    // these must accept that type.
    target.llSbm = Utils.findRequiredViewAsType(source, R.id.ll_sbm, "field 'llSbm'", AutoLinearLayout.class);
    target.ivDividerSbm = Utils.findRequiredViewAsType(source, R.id.iv_divider_sbm, "field 'ivDividerSbm'", ImageView.class);
    target.llSima = Utils.findRequiredViewAsType(source, R.id.ll_sima, "field 'llSima'", AutoLinearLayout.class);
    target.ivDividerSima = Utils.findRequiredViewAsType(source, R.id.iv_divider_sima, "field 'ivDividerSima'", ImageView.class);
    target.llAddRecordRg = Utils.findRequiredViewAsType(source, R.id.ll_add_record_rg, "field 'llAddRecordRg'", AutoLinearLayout.class);
    target.rbAddRecordPig = Utils.findRequiredViewAsType(source, R.id.rb_add_record_pig, "field 'rbAddRecordPig'", RadioButton.class);
    target.rbAddRecordOther = Utils.findRequiredViewAsType(source, R.id.rb_add_record_other, "field 'rbAddRecordOther'", RadioButton.class);
    target.rgAddRecordPig = Utils.findRequiredViewAsType(source, R.id.rg_add_record_pig, "field 'rgAddRecordPig'", RadioGroup.class);
    target.llAddRecordPig = Utils.findRequiredViewAsType(source, R.id.ll_add_record_pig, "field 'llAddRecordPig'", AutoLinearLayout.class);
    // recordPosition is a plain LinearLayout, unlike the AutoLinearLayout fields bound before it.
    target.recordPosition = Utils.findRequiredViewAsType(source, R.id.record_position, "field 'recordPosition'", LinearLayout.class);
    target.etVehiclecode = Utils.findRequiredViewAsType(source, R.id.et_vehiclecode, "field 'etVehiclecode'", EditText.class);
    target.llVCode = Utils.findRequiredViewAsType(source, R.id.ll_v_code, "field 'llVCode'", AutoLinearLayout.class);
    // This is the last lookup; if it throws, every field above has already been assigned.
    target.etNewTargetCarDwzl = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_dwzl, "field 'etNewTargetCarDwzl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecordActivity target = this.target;
    // Guards against a double call: the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard trips on any later call.
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewTargetName = null;
    target.etNewTargetCarNumber = null;
    target.etNewTargetCity = null;
    target.etNewTargetCarType = null;
    target.etNewTargetCarColor = null;
    target.etNewTargetCarPp = null;
    target.etNewTargetZdzz = null;
    target.btNewTarget = null;
    target.etNewTargetCardType = null;
    target.etNewTargetCardNumber = null;
    target.ivAddScan = null;
    target.etNewTargetJyxk = null;
    target.etNewTargetCarJdcxs = null;
    target.etNewTargetClyy = null;
    target.etNewTargetPhone = null;
    target.etNewTargetSbm = null;
    target.ivAddScanSbm = null;
    target.etNewTargetSima = null;
    target.ivAddSima = null;
    target.ivAddScanCph = null;
    target.ivAddScanXsz = null;
    target.etNewTargetAgencename = null;
    target.rbAddRecord1 = null;
    target.rbAddRecord2 = null;
    target.rgAddRecord = null;
    target.llSbm = null;
    target.ivDividerSbm = null;
    target.llSima = null;
    target.ivDividerSima = null;
    target.llAddRecordRg = null;
    target.rbAddRecordPig = null;
    target.rbAddRecordOther = null;
    target.rgAddRecordPig = null;
    target.llAddRecordPig = null;
    target.recordPosition = null;
    target.etVehiclecode = null;
    target.llVCode = null;
    // Each field set in the constructor is cleared here; a field left out would keep its view
    // after unbind.
    target.etNewTargetCarDwzl = null;
  }
}
