/*
 * Connects the view fields of SiMaActivity to the views of its layout and clears them again. The
 * constructors look up each id under a root view, by default the window's decor view, and assign
 * it to the matching field. unbind nulls the same fields and may run only once.
 */
package com.sl.animalquarantine.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.ViewfinderView;
import com.sl.animalquarantine_js.R;

public class SiMaActivity_ViewBinding implements Unbinder {
  private SiMaActivity activity;

  @UiThread
  public SiMaActivity_ViewBinding(SiMaActivity activity) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout are
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SiMaActivity_ViewBinding(SiMaActivity activity, View source) {
    this.activity = activity;

    // A missing view, or one of another type, raises an error naming the field in the quoted
    // string rather than leaving the field null.
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    activity.surfaceView = Utils.findRequiredViewAsType(source, R.id.sf_fafang_, "field 'surfaceView'", SurfaceView.class);
    activity.vfvFafang = Utils.findRequiredViewAsType(source, R.id.vfv_fafang, "field 'vfvFafang'", ViewfinderView.class);
    activity.tvTipFafang = Utils.findRequiredViewAsType(source, R.id.tv_tip_fafang, "field 'tvTipFafang'", TextView.class);
    activity.ManualImgbtn = Utils.findRequiredViewAsType(source, R.id.Manual_imgbtn, "field 'ManualImgbtn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiMaActivity activity = this.activity;
    // A second unbind finds the reference already cleared and throws, so callers must unbind at
    // most once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.toolbarRight = null;
    activity.surfaceView = null;
    activity.vfvFafang = null;
    activity.tvTipFafang = null;
    activity.ManualImgbtn = null;
  }
}
