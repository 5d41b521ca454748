/*
 * Binds ProductListTwoFragment's three views from the given root into its fields and clears them
 * on unbind.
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

public class ProductListTwoFragment_ViewBinding implements Unbinder {
  private ProductListTwoFragment target;

  @UiThread
  public ProductListTwoFragment_ViewBinding(ProductListTwoFragment target, View source) {
    this.target = target;

    // Uses the same IDs as the first server list because both fragments inflate
    // fragment_list_product_one; a missing or mistyped view throws IllegalStateException naming
    // the field.
    target.tvProductRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_product_record_no, "field 'tvProductRecordNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_record, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshProductRecord = Utils.findRequiredViewAsType(source, R.id.refresh_product_record, "field 'refreshProductRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListTwoFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's hold on the views once they are unbound.
    target.tvProductRecordNo = null;
    target.mRecyclerView = null;
    target.refreshProductRecord = null;
  }
}
