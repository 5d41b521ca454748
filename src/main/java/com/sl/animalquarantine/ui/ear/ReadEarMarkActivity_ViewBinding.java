/*
 * Connects ReadEarMarkActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor finds each id under a root view, checks the view's type and stores it in
 * the matching field. unbind sets the same fields back to null and can succeed only once per
 * binding.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ReadEarMarkActivity_ViewBinding implements Unbinder {
  private ReadEarMarkActivity target;

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has another type. The quoted field description is used in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_readEarMark, "field 'sv'", SurfaceView.class);
    target.btnCloseReadEarMark = Utils.findRequiredViewAsType(source,  R.id.btnClose_readEarMark, "field 'btnCloseReadEarMark'", ImageButton.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.tvReadEarMark = Utils.findRequiredViewAsType(source, R.id.tv_readEarMark, "field 'tvReadEarMark'", TextView.class);
    target.flashReadEarMark =Utils.findRequiredViewAsType(source,  R.id.flash_readEarMark, "field 'flashReadEarMark'", ImageView.class);
    target.btnScanReadEarMark =Utils.findRequiredViewAsType(source,  R.id.btnScan_readEarMark, "field 'btnScanReadEarMark'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadEarMarkActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above even if it
    // comes partway through.
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views. The list
    // must match the fields assigned in the constructor.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    target.sv = null;
    target.btnCloseReadEarMark = null;
    target.imgTest = null;
    target.tvReadEarMark = null;
    target.flashReadEarMark = null;
    target.btnScanReadEarMark = null;
  }
}
