/*
 * Assigns and clears the nine views that a ViewHolderSFZ holds, looking each up by id inside the
 * given source view. The constructor fills every field, and unbind sets each back to null once; a
 * second unbind throws.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ViewHolderSFZ_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it to mark the binding as used
   * up.
   */
  private ViewHolderSFZ target;

  @UiThread
  public ViewHolderSFZ_ViewBinding(ViewHolderSFZ target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any id fails here with the quoted field in the
    // message, rather than later with a null field.
    target.ivSfzFont = Utils.findRequiredViewAsType(source, R.id.iv_sfz_font, "field 'ivSfzFont'", ImageView.class);
    target.ivSfzBack = Utils.findRequiredViewAsType(source, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
    target.etSfzCardName = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_name, "field 'etSfzCardName'", EditText.class);
    target.etSfzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_number, "field 'etSfzCardNumber'", EditText.class);
    target.etSfzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_address, "field 'etSfzCardAddress'", EditText.class);
    target.etSfzCardQfjg = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_qfjg, "field 'etSfzCardQfjg'", EditText.class);
    // The start and end views are looked up as TextView, matching the fields' declared type.
    target.etSfzCardTimeStart = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_start, "field 'etSfzCardTimeStart'", TextView.class);
    target.etSfzCardTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_end, "field 'etSfzCardTimeEnd'", TextView.class);
    target.cbLong = Utils.findRequiredViewAsType(source, R.id.cb_long, "field 'cbLong'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSFZ target = this.target;
    // Reached when unbind is called again after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields that the constructor set.
    target.ivSfzFont = null;
    target.ivSfzBack = null;
    target.etSfzCardName = null;
    target.etSfzCardNumber = null;
    target.etSfzCardAddress = null;
    target.etSfzCardQfjg = null;
    target.etSfzCardTimeStart = null;
    target.etSfzCardTimeEnd = null;
    target.cbLong = null;
  }
}
