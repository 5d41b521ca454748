/*
 * Assigns FenXiaoActivity's toolbar fields and both tile fields from views in its window, and
 * clears them on unbind. Each lookup requires the id to exist with the expected type. unbind may
 * be called only once; a second call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FenXiaoActivity_ViewBinding implements Unbinder {
  private FenXiaoActivity target;

  @UiThread
  public FenXiaoActivity_ViewBinding(FenXiaoActivity target) {
    // The decor view covers the whole window, so the toolbar and both tiles are found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiaoActivity_ViewBinding(FenXiaoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // These two tiles become the click targets that FenXiaoActivity uses for navigation.
    target.relFenxiao1 = Utils.findRequiredViewAsType(source, R.id.rel_fenxiao_1, "field 'relFenxiao1'", RelativeLayout.class);
    target.relFenxiao2 = Utils.findRequiredViewAsType(source, R.id.rel_fenxiao_2, "field 'relFenxiao2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiaoActivity target = this.target;
    // Guards against a repeated unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.relFenxiao1 = null;
    target.relFenxiao2 = null;
  }
}
