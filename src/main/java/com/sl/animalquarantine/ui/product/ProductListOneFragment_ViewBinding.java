/*
 * Binds the server-record fragment's three views from the given root view into its fields and
 * clears them on unbind; it has no decor-view constructor, so the caller supplies the root.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class ProductListOneFragment_ViewBinding implements Unbinder {
  private ProductListOneFragment target;

  @UiThread
  public ProductListOneFragment_ViewBinding(ProductListOneFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the ID is missing or the view
    // type differs.
    target.tvProductRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_product_record_no, "field 'tvProductRecordNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_record, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshProductRecord = Utils.findRequiredViewAsType(source, R.id.refresh_product_record, "field 'refreshProductRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListOneFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references once its view is gone.
    target.tvProductRecordNo = null;
    target.mRecyclerView = null;
    target.refreshProductRecord = null;
  }
}
