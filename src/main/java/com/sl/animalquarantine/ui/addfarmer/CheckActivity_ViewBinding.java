/*
 * Binds CheckActivity's 30 view fields to views found in a source view and clears them again on
 * unbind(). The first constructor uses the activity window's decor view as the source, so ids are
 * searched across the whole window. The second constructor performs the lookups: four toolbar and
 * label views, then for each of eight questions a yes button, a no button and their group, then
 * two buttons. The stored target is the only state, and unbind() may run only once.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    // The decor view is the window's root, so this form works only once the content view is set;
    // before that every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given type, so a layout edit that drops or retypes any of these views breaks the screen
    // at bind time.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvCheckEarmark = Utils.findRequiredViewAsType(source, R.id.tv_check_earmark, "field 'tvCheckEarmark'", TextView.class);
    // Each question follows the same triple order (yes, no, group). Adding a ninth question means
    // a new field trio in the activity, three lookups here and three nullings in unbind().
    target.rbCheck1Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_1_yes, "field 'rbCheck1Yes'", RadioButton.class);
    target.rbCheck1No = Utils.findRequiredViewAsType(source, R.id.rb_check_1_no, "field 'rbCheck1No'", RadioButton.class);
    target.rgCheck1 = Utils.findRequiredViewAsType(source, R.id.rg_check_1, "field 'rgCheck1'", RadioGroup.class);
    target.rbCheck2Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_2_yes, "field 'rbCheck2Yes'", RadioButton.class);
    target.rbCheck2No = Utils.findRequiredViewAsType(source, R.id.rb_check_2_no, "field 'rbCheck2No'", RadioButton.class);
    target.rgCheck2 = Utils.findRequiredViewAsType(source, R.id.rg_check_2, "field 'rgCheck2'", RadioGroup.class);
    target.rbCheck3Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_3_yes, "field 'rbCheck3Yes'", RadioButton.class);
    target.rbCheck3No = Utils.findRequiredViewAsType(source, R.id.rb_check_3_no, "field 'rbCheck3No'", RadioButton.class);
    target.rgCheck3 = Utils.findRequiredViewAsType(source, R.id.rg_check_3, "field 'rgCheck3'", RadioGroup.class);
    target.rbCheck4Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_4_yes, "field 'rbCheck4Yes'", RadioButton.class);
    target.rbCheck4No = Utils.findRequiredViewAsType(source, R.id.rb_check_4_no, "field 'rbCheck4No'", RadioButton.class);
    target.rgCheck4 = Utils.findRequiredViewAsType(source, R.id.rg_check_4, "field 'rgCheck4'", RadioGroup.class);
    target.rbCheck5Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_5_yes, "field 'rbCheck5Yes'", RadioButton.class);
    target.rbCheck5No = Utils.findRequiredViewAsType(source, R.id.rb_check_5_no, "field 'rbCheck5No'", RadioButton.class);
    target.rgCheck5 = Utils.findRequiredViewAsType(source, R.id.rg_check_5, "field 'rgCheck5'", RadioGroup.class);
    target.rbCheck6Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_6_yes, "field 'rbCheck6Yes'", RadioButton.class);
    target.rbCheck6No = Utils.findRequiredViewAsType(source, R.id.rb_check_6_no, "field 'rbCheck6No'", RadioButton.class);
    target.rgCheck6 = Utils.findRequiredViewAsType(source, R.id.rg_check_6, "field 'rgCheck6'", RadioGroup.class);
    target.rbCheck7Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_7_yes, "field 'rbCheck7Yes'", RadioButton.class);
    target.rbCheck7No = Utils.findRequiredViewAsType(source, R.id.rb_check_7_no, "field 'rbCheck7No'", RadioButton.class);
    target.rgCheck7 = Utils.findRequiredViewAsType(source, R.id.rg_check_7, "field 'rgCheck7'", RadioGroup.class);
    target.rbCheck8Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_8_yes, "field 'rbCheck8Yes'", RadioButton.class);
    target.rbCheck8No = Utils.findRequiredViewAsType(source, R.id.rb_check_8_no, "field 'rbCheck8No'", RadioButton.class);
    target.rgCheck8 = Utils.findRequiredViewAsType(source, R.id.rg_check_8, "field 'rgCheck8'", RadioGroup.class);
    // The two buttons close the set, giving 30 lookups, one per bound field in the activity.
    target.btCheckNo = Utils.findRequiredViewAsType(source, R.id.bt_check_no, "field 'btCheckNo'", Button.class);
    target.btCheckYes = Utils.findRequiredViewAsType(source, R.id.bt_check_yes, "field 'btCheckYes'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the shared reference is dropped.
    CheckActivity target = this.target;
    // A null target means unbind() already ran; repeating it is treated as a misuse and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target before nulling fields means a second unbind() fails fast instead of
    // touching a released activity.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity holds
    // no view references after unbinding; a field added above must also be cleared here.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvCheckEarmark = null;
    target.rbCheck1Yes = null;
    target.rbCheck1No = null;
    target.rgCheck1 = null;
    target.rbCheck2Yes = null;
    target.rbCheck2No = null;
    target.rgCheck2 = null;
    target.rbCheck3Yes = null;
    target.rbCheck3No = null;
    target.rgCheck3 = null;
    target.rbCheck4Yes = null;
    target.rbCheck4No = null;
    target.rgCheck4 = null;
    target.rbCheck5Yes = null;
    target.rbCheck5No = null;
    target.rgCheck5 = null;
    target.rbCheck6Yes = null;
    target.rbCheck6No = null;
    target.rgCheck6 = null;
    target.rbCheck7Yes = null;
    target.rbCheck7No = null;
    target.rgCheck7 = null;
    target.rbCheck8Yes = null;
    target.rbCheck8No = null;
    target.rgCheck8 = null;
    target.btCheckNo = null;
    target.btCheckYes = null;
  }
}
