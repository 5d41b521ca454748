/*
 * Assigns the views of RecycleMainActivity to its annotated fields by id and clears them again on
 * unbind. Lookups start from the given root view, or from the window's decor view when only the
 * activity is passed.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class RecycleMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private RecycleMainActivity target;

  @UiThread
  public RecycleMainActivity_ViewBinding(RecycleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleMainActivity_ViewBinding(RecycleMainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the stated type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // iv_main is bound as a TextView, so its layout element must be a TextView or a subclass of
    // it.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", TextView.class);
    target.btAnimalA = Utils.findRequiredViewAsType(source, R.id.bt_animalA, "field 'btAnimalA'", Button.class);
    target.btAnimalB = Utils.findRequiredViewAsType(source, R.id.bt_animalB, "field 'btAnimalB'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleMainActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivMain = null;
    target.btAnimalA = null;
    target.btAnimalB = null;
  }
}
