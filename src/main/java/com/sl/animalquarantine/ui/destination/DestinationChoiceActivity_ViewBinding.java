/*
 * Fills the activity's @BindView fields by looking up each view id under a root view, and empties
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * it must run after the activity's layout is set. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DestinationChoiceActivity_ViewBinding implements Unbinder {
  private DestinationChoiceActivity target;

  @UiThread
  public DestinationChoiceActivity_ViewBinding(DestinationChoiceActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationChoiceActivity_ViewBinding(DestinationChoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_destination_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
    target.etSearchDes = Utils.findRequiredViewAsType(source, R.id.et_search_des, "field 'etSearchDes'", ClearEditText.class);
    target.tvSearchDes = Utils.findRequiredViewAsType(source, R.id.tv_search_des, "field 'tvSearchDes'", TextView.class);
    target.llDesChoice = Utils.findRequiredViewAsType(source, R.id.ll_des_choice, "field 'llDesChoice'", AutoLinearLayout.class);
    target.btDistributeList = Utils.findRequiredViewAsType(source, R.id.bt_distribute_list, "field 'btDistributeList'", Button.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationChoiceActivity target = this.target;
    // target is cleared before the fields, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvDestinationNodata = null;
    target.mRecyclerView = null;
    target.smartDestination = null;
    target.etSearchDes = null;
    target.tvSearchDes = null;
    target.llDesChoice = null;
    target.btDistributeList = null;
    target.relDes = null;
  }
}
