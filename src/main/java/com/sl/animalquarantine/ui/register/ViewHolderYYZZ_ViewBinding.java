/*
 * Assigns and clears the nine views that a ViewHolderYYZZ holds, resolving each by id inside the
 * source view. The constructor fills every field, and unbind nulls them; unbind may be called once
 * and throws after that.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ViewHolderYYZZ_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here marks the binding as already released.
   */
  private ViewHolderYYZZ target;

  @UiThread
  public ViewHolderYYZZ_ViewBinding(ViewHolderYYZZ target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, and the quoted text names the field in that
    // error.
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    target.ivFyxkz = Utils.findRequiredViewAsType(source, R.id.iv_fyxkz, "field 'ivFyxkz'", ImageView.class);
    // The row container is typed as AutoLinearLayout, so the layout must declare that view class
    // under this id.
    target.lilaCardName = Utils.findRequiredViewAsType(source, R.id.lila_card_name, "field 'lilaCardName'", AutoLinearLayout.class);
    target.etYyzzCardName = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_name, "field 'etYyzzCardName'", EditText.class);
    target.etYyzzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_number, "field 'etYyzzCardNumber'", EditText.class);
    target.etYyzzCardFzr = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_fzr, "field 'etYyzzCardFzr'", EditText.class);
    target.etYyzzCardPhone = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_phone, "field 'etYyzzCardPhone'", EditText.class);
    target.etYyzzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_address, "field 'etYyzzCardAddress'", EditText.class);
    target.etQualifiedNum = Utils.findRequiredViewAsType(source, R.id.et_qualified_num, "field 'etQualifiedNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderYYZZ target = this.target;
    // Fails on a repeat call instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order the constructor set them, so the holder drops all its view
    // references.
    target.ivYyzz = null;
    target.ivFyxkz = null;
    target.lilaCardName = null;
    target.etYyzzCardName = null;
    target.etYyzzCardNumber = null;
    target.etYyzzCardFzr = null;
    target.etYyzzCardPhone = null;
    target.etYyzzCardAddress = null;
    target.etQualifiedNum = null;
  }
}
