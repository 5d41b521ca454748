/*
 * Wires a DesTitleAdapter.ViewHolder to its item layout: the constructor finds the title text and
 * the marker image in the item view and stores them in the holder, and unbind clears both fields
 * so the holder no longer refers to those views.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DesTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DesTitleAdapter.ViewHolder target;

  @UiThread
  public DesTitleAdapter$ViewHolder_ViewBinding(DesTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesTitleAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws; each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
