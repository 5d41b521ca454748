/*
 * Assigns the views of RecycleRecordActivity, including its RecyclerView and SmartRefreshLayout,
 * to the annotated fields by id, and nulls them again in unbind. The binding keeps its target only
 * until unbind, which can run once.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine_js.R;

public class RecycleRecordActivity_ViewBinding implements Unbinder {
  private RecycleRecordActivity target;

  @UiThread
  public RecycleRecordActivity_ViewBinding(RecycleRecordActivity target) {
    // The root is the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleRecordActivity_ViewBinding(RecycleRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvRecycleRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_recycle_record_no, "field 'tvRecycleRecordNo'", TextView.class);
    // rv_recycle_record must be a RecyclerView and refresh_recycle_record a SmartRefreshLayout;
    // otherwise the lookup throws with the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_record, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshRecycleRecord = Utils.findRequiredViewAsType(source, R.id.refresh_recycle_record, "field 'refreshRecycleRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleRecordActivity target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvRecycleRecordNo = null;
    target.mRecyclerView = null;
    target.refreshRecycleRecord = null;
  }
}
