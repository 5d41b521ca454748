/*
 * Binds the toolbar, RecyclerView and submit button of FenxiaoNumberActivity's layout into its
 * fields, and releases them on unbind. Each required lookup throws if its id is missing or has
 * another type, so the layout must already be inflated. unbind nulls every field and fails if
 * called a second time.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FenxiaoNumberActivity_ViewBinding implements Unbinder {
  private FenxiaoNumberActivity target;

  @UiThread
  public FenxiaoNumberActivity_ViewBinding(FenxiaoNumberActivity target) {
    // Searches from the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxiaoNumberActivity_ViewBinding(FenxiaoNumberActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The RecyclerView is stored as mRecyclerView, which the activity uses to find each row's view
    // holder.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fx_number, "field 'mRecyclerView'", RecyclerView.class);
    target.btFxMany = Utils.findRequiredViewAsType(source, R.id.bt_fx_many, "field 'btFxMany'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above and throws.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no reference to the
    // views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.btFxMany = null;
  }
}
