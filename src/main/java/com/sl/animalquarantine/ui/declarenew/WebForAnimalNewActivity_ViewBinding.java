/*
 * Binds WebForAnimalNewActivity's toolbarTitle and webView fields to their views by id, looked up
 * in the activity's decor view or a given root view, and clears them again on unbind.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

public class WebForAnimalNewActivity_ViewBinding implements Unbinder {
  private WebForAnimalNewActivity target;

  @UiThread
  public WebForAnimalNewActivity_ViewBinding(WebForAnimalNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebForAnimalNewActivity_ViewBinding(
      WebForAnimalNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has a different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.pwb_message, "field 'webView'", ProgressWebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WebForAnimalNewActivity target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webView = null;
  }
}
