/*
 * Fills and clears the text and image fields of one RegisterOneAdapter row holder from its item
 * view. unbind works once and throws on a repeat call.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class RegisterOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegisterOneAdapter.ViewHolder target;

  @UiThread
  public RegisterOneAdapter$ViewHolder_ViewBinding(RegisterOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout, or the lookup throws with the quoted field named in
    // its message.
    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOneAdapter.ViewHolder target = this.target;
    // The target is cleared just below, so any later unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
