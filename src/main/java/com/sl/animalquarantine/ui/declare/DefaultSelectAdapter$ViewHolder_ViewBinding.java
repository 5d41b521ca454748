/*
 * Binds one select-list row: the text view and the check image are looked up by id in the row's
 * view and stored on the ViewHolder, throwing if either is missing or has another type. unbind
 * nulls both fields and drops the target, so it works once; a later call throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DefaultSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultSelectAdapter.ViewHolder target;

  @UiThread
  public DefaultSelectAdapter$ViewHolder_ViewBinding(DefaultSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
