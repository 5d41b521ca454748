/*
 * Fills the three view fields of a DeclareFileAdapter.MyViewHolder from a row view and clears them
 * on unbind. Each lookup is required and throws, naming the field, if its id is missing or the
 * view is of another class. unbind nulls target first, so a second call throws.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DeclareFileAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeclareFileAdapter.MyViewHolder target;

  @UiThread
  public DeclareFileAdapter$MyViewHolder_ViewBinding(DeclareFileAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvImagePre = Utils.findRequiredViewAsType(source, R.id.tv_image_pre, "field 'tvImagePre'", TextView.class);
    target.etDeclareImage = Utils.findRequiredViewAsType(source, R.id.et_declare_image, "field 'etDeclareImage'", TextView.class);
    // Because llImage is typed as AutoLinearLayout, the ll_image view must be that class or a
    // subclass.
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareFileAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImagePre = null;
    target.etDeclareImage = null;
    target.llImage = null;
  }
}
