/*
 * Binds the views of HuoZhuListActivity by ID into its fields and later clears them. The
 * one-argument constructor searches the window's decor view. unbind nulls each bound field and may
 * run only once per binding object.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class HuoZhuListActivity_ViewBinding implements Unbinder {
  private HuoZhuListActivity target;

  @UiThread
  public HuoZhuListActivity_ViewBinding(HuoZhuListActivity target) {
    // The decor view spans the whole window, so the IDs are found anywhere inside the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoZhuListActivity_ViewBinding(HuoZhuListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has a different type.
    // The quoted string names the field in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvHzNodata = Utils.findRequiredViewAsType(source, R.id.tv_hz_nodata, "field 'tvHzNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hz_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartHz = Utils.findRequiredViewAsType(source, R.id.smart_hz, "field 'smartHz'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoZhuListActivity target = this.target;
    // A second call throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops holding the activity even though
    // the local copy is still used below.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvHzNodata = null;
    target.mRecyclerView = null;
    target.smartHz = null;
  }
}
