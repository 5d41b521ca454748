/*
 * Looks up the seven views of the certificate record screen and assigns them to
 * ShouZhengRecordActivity's fields: the toolbar parts, the empty-list text, the RecyclerView and
 * the SmartRefreshLayout. Unbind nulls the same fields. The activity-only constructor searches
 * from the window's decor view, and unbind can be called once before it throws.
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

public class ShouZhengRecordActivity_ViewBinding implements Unbinder {
  private ShouZhengRecordActivity target;

  @UiThread
  public ShouZhengRecordActivity_ViewBinding(ShouZhengRecordActivity target) {
    // Delegates with the decor view as the root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouZhengRecordActivity_ViewBinding(ShouZhengRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvReceiveRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_nodata, "field 'tvReceiveRecordNodata'", TextView.class);
    target.rvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.rv_receive_record, "field 'rvReceiveRecord'", RecyclerView.class);
    // Each lookup throws if its id is missing or its view has another type, and the message names
    // the field.
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouZhengRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvReceiveRecordNodata = null;
    target.rvReceiveRecord = null;
    target.smartReceiveRecord = null;
  }
}
