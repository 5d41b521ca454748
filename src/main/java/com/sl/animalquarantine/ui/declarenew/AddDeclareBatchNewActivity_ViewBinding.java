/*
 * ButterKnife view binding for AddDeclareBatchNewActivity. The constructor finds each required
 * view by id under the root view and assigns it to the matching activity field, and unbind clears
 * those fields again.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddDeclareBatchNewActivity_ViewBinding implements Unbinder {
  private AddDeclareBatchNewActivity target;

  @UiThread
  public AddDeclareBatchNewActivity_ViewBinding(AddDeclareBatchNewActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeclareBatchNewActivity_ViewBinding(AddDeclareBatchNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvBatchNub = Utils.findRequiredViewAsType(source, R.id.tv_batch_nub, "field 'tvBatchNub'", TextView.class);
    target.tvAllNub = Utils.findRequiredViewAsType(source, R.id.tv_all_nub, "field 'tvAllNub'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_info_item, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDeclareCommit = Utils.findRequiredViewAsType(source, R.id.tv_declare_commit, "field 'tvDeclareCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeclareBatchNewActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvBatchNub = null;
    target.tvAllNub = null;
    target.mRecyclerView = null;
    target.tvDeclareCommit = null;
  }
}
