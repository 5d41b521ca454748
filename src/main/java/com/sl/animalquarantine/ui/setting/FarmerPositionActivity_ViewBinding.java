/*
 * Fills FarmerPositionActivity's toolbar views, map WebView and point text view from the layout by
 * id, and clears them on unbind, which may run only once.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

/**
 * ButterKnife binding of FarmerPositionActivity (written by hand: the build runs no annotation
 * processor).
 */
public class FarmerPositionActivity_ViewBinding implements Unbinder {
  private FarmerPositionActivity target;

  @UiThread
  public FarmerPositionActivity_ViewBinding(FarmerPositionActivity target) {
    // Defaults the search root to the decor view, which holds the views only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerPositionActivity_ViewBinding(FarmerPositionActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view class makes the lookup throw, naming the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_farmer_position, "field 'webView'", WebView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerPositionActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.webView = null;
    // Nulling the fields drops the view references held by the activity.
    target.tvPoint = null;
  }
}
