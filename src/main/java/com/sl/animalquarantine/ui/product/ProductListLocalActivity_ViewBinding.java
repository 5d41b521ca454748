/*
 * Binds the local list activity's five views by ID into its package-private fields and clears them
 * on unbind, following ButterKnife's Unbinder contract.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class ProductListLocalActivity_ViewBinding implements Unbinder {
  private ProductListLocalActivity target;

  @UiThread
  public ProductListLocalActivity_ViewBinding(ProductListLocalActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListLocalActivity_ViewBinding(ProductListLocalActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the ID is missing from the
    // layout or the view has a different type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record_local, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvDelareRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_delare_record_nodata, "field 'tvDelareRecordNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListLocalActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvDelareRecordNodata = null;
  }
}
