/*
 * Connects the view fields of FenxiaoNumberAdapter.MyViewHolder to one inflated item layout and
 * disconnects them again. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the holder. unbind later sets every field back to null. The binder keeps its
 * holder between the two calls, so each binding can be unbound only once.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FenxiaoNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FenxiaoNumberAdapter.MyViewHolder target;

  @UiThread
  public FenxiaoNumberAdapter$MyViewHolder_ViewBinding(FenxiaoNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so this
    // binding fits only the normal item layout and not the footer layout.
    target.tvItemFxTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_title, "field 'tvItemFxTitle'", TextView.class);
    target.tvItemFxDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_delete, "field 'tvItemFxDelete'", TextView.class);
    target.tvItemFxHz = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_hz, "field 'tvItemFxHz'", TextView.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    // The amount box is looked up as an EditText even though its name follows the TextView fields,
    // so the class here must match the holder's field type.
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", EditText.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvItemFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_yzgjph, "field 'tvItemFxYzgjph'", TextView.class);
    target.llItemFxYzgjph = Utils.findRequiredViewAsType(source, R.id.ll_item_fx_yzgjph, "field 'llItemFxYzgjph'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoNumberAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvItemFxTitle = null;
    target.tvItemFxDelete = null;
    target.tvItemFxHz = null;
    target.tvItemFxPhone = null;
    target.tvItemFxNumber = null;
    target.tvItemFxMdd = null;
    target.tvItemFxYzgjph = null;
    target.llItemFxYzgjph = null;
  }
}
