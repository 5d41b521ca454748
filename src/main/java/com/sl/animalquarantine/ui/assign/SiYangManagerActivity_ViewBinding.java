/*
 * ButterKnife view binding for SiYangManagerActivity. The constructor finds each bound id under a
 * root view, the window's decor view by default, and assigns it to the matching activity field.
 * unbind clears the activity reference and nulls every bound field, and may be called only once.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class SiYangManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards means the bindings are cleared.
   */
  private SiYangManagerActivity activity;

  @UiThread
  public SiYangManagerActivity_ViewBinding(SiYangManagerActivity activity) {
    // Using the decor view makes every id be searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SiYangManagerActivity_ViewBinding(SiYangManagerActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error.
    activity.tvSiyangDate = Utils.findRequiredViewAsType(view, R.id.tv_siyang_date, "field 'tvSiyangDate'", TextView.class);
    activity.etSiyangNumber = Utils.findRequiredViewAsType(view, R.id.et_siyang_number, "field 'etSiyangNumber'", EditText.class);
    activity.tvDeclareCommit = Utils.findRequiredViewAsType(view, R.id.tv_declare_commit, "field 'tvDeclareCommit'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarRight = Utils.findRequiredViewAsType(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    activity.rbSiyang1 = Utils.findRequiredViewAsType(view, R.id.rb_siyang_1, "field 'rbSiyang1'", RadioButton.class);
    activity.rbSiyang2 = Utils.findRequiredViewAsType(view, R.id.rb_siyang_2, "field 'rbSiyang2'", RadioButton.class);
    activity.rgSiyang = Utils.findRequiredViewAsType(view, R.id.rg_siyang, "field 'rgSiyang'", RadioGroup.class);
    activity.tvSiyangEar = Utils.findRequiredViewAsType(view, R.id.tv_siyang_ear, "field 'tvSiyangEar'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SiYangManagerActivity activity = this.activity;
    // A second unbind call throws instead of doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first so the guard above trips on any later call.
    this.activity = null;

    // Nulling each field drops the activity's references to its views.
    activity.tvSiyangDate = null;
    activity.etSiyangNumber = null;
    activity.tvDeclareCommit = null;
    activity.toolbar = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.toolbarRight = null;
    activity.rbSiyang1 = null;
    activity.rbSiyang2 = null;
    activity.rgSiyang = null;
    activity.tvSiyangEar = null;
  }
}
