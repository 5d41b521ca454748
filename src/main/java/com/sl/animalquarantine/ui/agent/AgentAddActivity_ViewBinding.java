/*
 * Connects the add-agent screen's sixteen view fields to views in its layout and later releases
 * them. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one looks up each id under that root and stores the cast view in the activity.
 * unbind clears every field set here and the saved activity, and throws if it is called twice.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AgentAddActivity_ViewBinding implements Unbinder {
  private AgentAddActivity target;

  @UiThread
  public AgentAddActivity_ViewBinding(AgentAddActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // under it. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddActivity_ViewBinding(AgentAddActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. A layout that drifts from these fields therefore fails at bind time, not at first use.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivSfzFont = Utils.findRequiredViewAsType(source, R.id.iv_sfz_font, "field 'ivSfzFont'", ImageView.class);
    target.ivSfzBack = Utils.findRequiredViewAsType(source, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
    target.etSfzCardName = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_name, "field 'etSfzCardName'", EditText.class);
    target.etSfzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_number, "field 'etSfzCardNumber'", EditText.class);
    target.etSfzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_address, "field 'etSfzCardAddress'", EditText.class);
    target.etSfzCardTimeStart = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_start, "field 'etSfzCardTimeStart'", TextView.class);
    target.etSfzCardTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_end, "field 'etSfzCardTimeEnd'", TextView.class);
    target.cbLong = Utils.findRequiredViewAsType(source, R.id.cb_long, "field 'cbLong'", CheckBox.class);
    target.etAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_agent_phone, "field 'etAgentPhone'", EditText.class);
    target.etAgentPassword = Utils.findRequiredViewAsType(source, R.id.et_agent_password, "field 'etAgentPassword'", EditText.class);
    target.tvAgentSave = Utils.findRequiredViewAsType(source, R.id.tv_agent_save, "field 'tvAgentSave'", TextView.class);
    target.etAgentSendCode = Utils.findRequiredViewAsType(source, R.id.et_agent_send_code, "field 'etAgentSendCode'", TextView.class);
    target.llAgentCode = Utils.findRequiredViewAsType(source, R.id.ll_agent_code, "field 'llAgentCode'", AutoLinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentAddActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are all null and must not be used.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivSfzFont = null;
    target.ivSfzBack = null;
    target.etSfzCardName = null;
    target.etSfzCardNumber = null;
    target.etSfzCardAddress = null;
    target.etSfzCardTimeStart = null;
    target.etSfzCardTimeEnd = null;
    target.cbLong = null;
    target.etAgentPhone = null;
    target.etAgentPassword = null;
    target.tvAgentSave = null;
    target.etAgentSendCode = null;
    target.llAgentCode = null;
  }
}
