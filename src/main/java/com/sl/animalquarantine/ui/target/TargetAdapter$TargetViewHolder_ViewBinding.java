/*
 * Binds and unbinds the single text view of a TargetAdapter row holder; binding happens in the
 * holder's constructor.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class TargetAdapter$TargetViewHolder_ViewBinding implements Unbinder {
  private TargetAdapter.TargetViewHolder holder;

  @UiThread
  public TargetAdapter$TargetViewHolder_ViewBinding(TargetAdapter.TargetViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with an exception quoting the field if the row layout lacks this id or it is not a
    // TextView.
    holder.tvItemTarget = Utils.findRequiredViewAsType(source, R.id.tv_item_target, "field 'tvItemTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetAdapter.TargetViewHolder holder = this.holder;
    // Clearing is allowed only once; a repeated call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvItemTarget = null;
  }
}
