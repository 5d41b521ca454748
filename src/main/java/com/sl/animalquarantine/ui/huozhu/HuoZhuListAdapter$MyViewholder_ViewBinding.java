/*
 * Looks up the name and phone TextViews of one HuoZhuListAdapter row inside the given row view and
 * stores them in the holder. unbind nulls them again and throws IllegalStateException if it runs a
 * second time.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class HuoZhuListAdapter$MyViewholder_ViewBinding implements Unbinder {
  private HuoZhuListAdapter.MyViewholder target;

  @UiThread
  public HuoZhuListAdapter$MyViewholder_ViewBinding(HuoZhuListAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // A missing ID, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.tvItemHzName = Utils.findRequiredViewAsType(source, R.id.tv_item_hz_name, "field 'tvItemHzName'", TextView.class);
    target.tvItemHzPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_hz_phone, "field 'tvItemHzPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoZhuListAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, which is what the check above tests.
    this.target = null;

    target.tvItemHzName = null;
    target.tvItemHzPhone = null;
  }
}
