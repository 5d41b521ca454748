/*
 * Connects ShouZhengMainActivity's three toolbar fields and four button fields to their views by
 * id, and nulls them again on unbind. The one-argument constructor searches the activity's whole
 * window decor view, so the content must already be set. Unbind works once and throws on a second
 * call.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ShouZhengMainActivity_ViewBinding implements Unbinder {
  private ShouZhengMainActivity target;

  @UiThread
  public ShouZhengMainActivity_ViewBinding(ShouZhengMainActivity target) {
    // Searching from the decor view reaches the toolbar views and the content views alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouZhengMainActivity_ViewBinding(ShouZhengMainActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, and the message names the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.btAnimalA = Utils.findRequiredViewAsType(source, R.id.bt_animalA, "field 'btAnimalA'", Button.class);
    target.btAnimalB = Utils.findRequiredViewAsType(source, R.id.bt_animalB, "field 'btAnimalB'", Button.class);
    target.btProductA = Utils.findRequiredViewAsType(source, R.id.bt_productA, "field 'btProductA'", Button.class);
    target.btProductB = Utils.findRequiredViewAsType(source, R.id.bt_productB, "field 'btProductB'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouZhengMainActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.btAnimalA = null;
    target.btAnimalB = null;
    target.btProductA = null;
    target.btProductB = null;
  }
}
