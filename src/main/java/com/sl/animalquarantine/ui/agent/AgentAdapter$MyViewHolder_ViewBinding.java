/*
 * Connects a row holder's five TextView fields to the views in its item layout and later releases
 * them. The constructor looks up each id under the given root and stores the cast view in the
 * holder. unbind clears the same fields and the saved holder, and can run only once per binding.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AgentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AgentAdapter.MyViewHolder target;

  @UiThread
  public AgentAdapter$MyViewHolder_ViewBinding(AgentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under the root or the view
    // has another type.
    target.tvItemAgentName = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_name, "field 'tvItemAgentName'", TextView.class);
    target.tvItemAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_phone, "field 'tvItemAgentPhone'", TextView.class);
    target.tvItemAgentAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_address, "field 'tvItemAgentAddress'", TextView.class);
    target.tvItemAgentEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_edit, "field 'tvItemAgentEdit'", TextView.class);
    target.tvItemAgentJin = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_jin, "field 'tvItemAgentJin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAdapter.MyViewHolder target = this.target;
    // A null saved holder means unbind already ran, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAgentName = null;
    target.tvItemAgentPhone = null;
    target.tvItemAgentAddress = null;
    target.tvItemAgentEdit = null;
    target.tvItemAgentJin = null;
  }
}
