/*
 * Connects a WhhBohuiFragment's RecyclerView and SmartRefreshLayout to its fields by id, and
 * unbind sets them back to null. unbind works once; after the target is cleared a second call
 * throws IllegalStateException. Each lookup throws when the id is absent or the view has another
 * type.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine_js.R;

public class WhhBohuiFragment_ViewBinding implements Unbinder {
  private WhhBohuiFragment target;

  @UiThread
  public WhhBohuiFragment_ViewBinding(WhhBohuiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_whh, "field 'mRecyclerView'", RecyclerView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhBohuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartWhh = null;
  }
}
