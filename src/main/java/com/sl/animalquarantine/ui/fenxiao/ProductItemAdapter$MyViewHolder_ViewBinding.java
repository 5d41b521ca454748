/*
 * Binds the name and amount EditText fields of ProductItemAdapter.MyViewHolder by id when
 * constructed and clears both on unbind. unbind may run only once per binding.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ProductItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductItemAdapter.MyViewHolder target;

  @UiThread
  public ProductItemAdapter$MyViewHolder_ViewBinding(ProductItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The name field is also an EditText because the adapter enables editing it for one entry.
    target.tvDialogProduct = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product, "field 'tvDialogProduct'", EditText.class);
    target.etDialogProduct = Utils.findRequiredViewAsType(source, R.id.et_dialog_product, "field 'etDialogProduct'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductItemAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds no target and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDialogProduct = null;
    target.etDialogProduct = null;
  }
}
