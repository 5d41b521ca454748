/*
 * Binds the RecyclerView and the TextView of RegisterOneFragment from the root view and sets both
 * fields back to null on unbind. Each lookup throws if the id is missing or has another type. A
 * second unbind throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class RegisterOneFragment_ViewBinding implements Unbinder {
  private RegisterOneFragment target;

  @UiThread
  public RegisterOneFragment_ViewBinding(RegisterOneFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_register_one, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_register_one, "field 'tvRegisterOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvRegisterOne = null;
  }
}
