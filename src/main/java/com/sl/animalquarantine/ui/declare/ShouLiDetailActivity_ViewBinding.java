/*
 * Binds the toolbar and the four text fields of the acceptance-info layout into
 * ShouLiDetailActivity and nulls them on unbind; target links the two steps and is cleared by the
 * first unbind.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ShouLiDetailActivity_ViewBinding implements Unbinder {
  private ShouLiDetailActivity target;

  @UiThread
  public ShouLiDetailActivity_ViewBinding(ShouLiDetailActivity target) {
    // Uses the window's decor view as the lookup root, which holds the activity's whole content
    // once its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouLiDetailActivity_ViewBinding(ShouLiDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws at once, naming the field in the quoted
    // string, so a layout change fails at bind time rather than later.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvShouliTitle = Utils.findRequiredViewAsType(source, R.id.tv_shouli_title, "field 'tvShouliTitle'", TextView.class);
    target.tvShouliJbr = Utils.findRequiredViewAsType(source, R.id.tv_shouli_jbr, "field 'tvShouliJbr'", TextView.class);
    target.tvShouliPhone = Utils.findRequiredViewAsType(source, R.id.tv_shouli_phone, "field 'tvShouliPhone'", TextView.class);
    target.tvShouliDate = Utils.findRequiredViewAsType(source, R.id.tv_shouli_date, "field 'tvShouliDate'", TextView.class);
    target.tvShouliSbr = Utils.findRequiredViewAsType(source, R.id.tv_shouli_sbr, "field 'tvShouliSbr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouLiDetailActivity target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the view tree after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvShouliTitle = null;
    target.tvShouliJbr = null;
    target.tvShouliPhone = null;
    target.tvShouliDate = null;
    target.tvShouliSbr = null;
  }
}
