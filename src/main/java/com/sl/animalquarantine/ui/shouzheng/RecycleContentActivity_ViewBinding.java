/*
 * Connects the views of RecycleContentActivity to its annotated fields and releases them again.
 * The constructor looks up each view by id under a root view and assigns it to the matching field.
 * unbind clears the same fields and drops the target, and it can run only once per binding.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

/**
 * Keeps the activity it bound so unbind can clear exactly those fields.
 */
public class RecycleContentActivity_ViewBinding implements Unbinder {
  private RecycleContentActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  @UiThread
  public RecycleContentActivity_ViewBinding(RecycleContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an exception naming the field when the id is missing
   * under source or the view has another type. A layout change that drops or retypes one of these
   * ids therefore fails at bind time.
   */
  @UiThread
  public RecycleContentActivity_ViewBinding(RecycleContentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvRecycleCode = Utils.findRequiredViewAsType(source, R.id.tv_recycle_code, "field 'tvRecycleCode'", EditText.class);
    target.tvRecycleAnimal = Utils.findRequiredViewAsType(source, R.id.tv_recycle_animal, "field 'tvRecycleAnimal'", TextView.class);
    target.tvRecycleNumber = Utils.findRequiredViewAsType(source, R.id.tv_recycle_number, "field 'tvRecycleNumber'", EditText.class);
    target.tvRecycleDw = Utils.findRequiredViewAsType(source, R.id.tv_recycle_dw, "field 'tvRecycleDw'", TextView.class);
    target.tvRecycleArea = Utils.findRequiredViewAsType(source, R.id.tv_recycle_area, "field 'tvRecycleArea'", TextView.class);
    target.tvRecycleAddress = Utils.findRequiredViewAsType(source, R.id.tv_recycle_address, "field 'tvRecycleAddress'", EditText.class);
    target.tvRecycleCommit = Utils.findRequiredViewAsType(source, R.id.tv_recycle_commit, "field 'tvRecycleCommit'", TextView.class);
    target.tvRecycleOwner = Utils.findRequiredViewAsType(source, R.id.tv_recycle_owner, "field 'tvRecycleOwner'", EditText.class);
    target.tvRecycleJuan = Utils.findRequiredViewAsType(source, R.id.tv_recycle_juan, "field 'tvRecycleJuan'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleContentActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvRecycleCode = null;
    target.tvRecycleAnimal = null;
    target.tvRecycleNumber = null;
    target.tvRecycleDw = null;
    target.tvRecycleArea = null;
    target.tvRecycleAddress = null;
    target.tvRecycleCommit = null;
    target.tvRecycleOwner = null;
    target.tvRecycleJuan = null;
  }
}
