/*
 * Links the toolbar, QR image and code text fields of FarmerCodeActivity to its layout views and
 * clears them again. Each field is found by id under a root view, the window's decor view by
 * default. unbind nulls them all and can succeed only once.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FarmerCodeActivity_ViewBinding implements Unbinder {
  private FarmerCodeActivity activity;

  @UiThread
  public FarmerCodeActivity_ViewBinding(FarmerCodeActivity activity) {
    // The window's decor view is the search root, so it covers the whole layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FarmerCodeActivity_ViewBinding(FarmerCodeActivity activity, View source) {
    this.activity = activity;

    // If a view is absent or of another type, the lookup fails with a message naming the field
    // instead of assigning null.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    activity.ivFarmerCode = Utils.findRequiredViewAsType(source, R.id.iv_farmer_code, "field 'ivFarmerCode'", ImageView.class);
    activity.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerCodeActivity activity = this.activity;
    // Throws on a second call, because the first call cleared the stored activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing every field keeps the activity from referencing views after unbinding.
    activity.toolbar = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.toolbarRight = null;
    activity.ivFarmerCode = null;
    activity.tvCode = null;
  }
}
