/*
 * Binds the success screen's two text views to the activity's fields and clears them on unbind.
 * The one-argument constructor searches the window's decor view, the two-argument one the given
 * view, and each lookup throws if the id is missing or the view has another type.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareSuccessActivity_ViewBinding implements Unbinder {
  private DeclareSuccessActivity target;

  @UiThread
  public DeclareSuccessActivity_ViewBinding(DeclareSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareSuccessActivity_ViewBinding(DeclareSuccessActivity target, View source) {
    this.target = target;

    target.tvIknow = Utils.findRequiredViewAsType(source, R.id.tv_iknow, "field 'tvIknow'", TextView.class);
    target.tvDecContent = Utils.findRequiredViewAsType(source, R.id.tv_dec_content, "field 'tvDecContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareSuccessActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIknow = null;
    target.tvDecContent = null;
  }
}
