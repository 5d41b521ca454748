/*
 * Connects a WhhJiLuFragment's ListView, empty-state TextView and SmartRefreshLayout to its fields
 * by id, checking each view's type, and unbind sets those three fields back to null. The target is
 * kept so unbind clears that same fragment; a second unbind finds it cleared and throws
 * IllegalStateException. A missing id or a wrong view type makes the constructor throw.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine_js.R;

public class WhhJiLuFragment_ViewBinding implements Unbinder {
  private WhhJiLuFragment target;

  @UiThread
  public WhhJiLuFragment_ViewBinding(WhhJiLuFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_whh_jilu, "field 'mListView'", ListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvNodata = null;
    target.smartWhh = null;
  }
}
