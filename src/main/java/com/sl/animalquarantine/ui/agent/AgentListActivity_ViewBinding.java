/*
 * Connects AgentListActivity's view fields to the views in its layout. The one-argument
 * constructor looks them up under the window's decor view, and the two-argument constructor
 * searches any given root view. Each lookup is typed and required, so an id that is missing from
 * the layout or a view of the wrong class fails while binding. unbind sets every field back to
 * null and drops the target, so the activity keeps no views afterward.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchAgent = Utils.findRequiredViewAsType(source, R.id.et_search_agent, "field 'etSearchAgent'", ClearEditText.class);
    target.tvSearchAgent = Utils.findRequiredViewAsType(source, R.id.tv_search_agent, "field 'tvSearchAgent'", TextView.class);
    target.tvAgentNodata = Utils.findRequiredViewAsType(source, R.id.tv_agent_nodata, "field 'tvAgentNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartAgent = Utils.findRequiredViewAsType(source, R.id.smart_agent, "field 'smartAgent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    // A second unbind call throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchAgent = null;
    target.tvSearchAgent = null;
    target.tvAgentNodata = null;
    target.mRecyclerView = null;
    target.smartAgent = null;
  }
}
