/*
 * Binds SignActivity's views and back-click handler from a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id, throws with the quoted field description when a view is missing or
 * of the wrong type, and assigns the result to the activity's field. unbind can be called once: it
 * nulls the fields and detaches the click listener kept in backView.
 */
package com.sl.animalquarantine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.sign.views.SignturePad;
import com.sl.animalquarantine_js.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.iv_sign_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.iv_sign_back, "field 'toolbarBack'", ImageView.class);
    backView = view;
    // Back-icon clicks go through BackClickListener, which holds both this binding and the target
    // activity.
    view.setOnClickListener(new BackClickListener(this, target));

    target.clear = Utils.findRequiredViewAsType(source, R.id.tv_clear_at_huaban, "field 'clear'", TextView.class);

    target.save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'save'", TextView.class);

    target.handWrite = Utils.findRequiredViewAsType(source, R.id.handwriteview, "field 'handWrite'", SignturePad.class);

    target.sbQuota = Utils.findRequiredViewAsType(source, R.id.sb_quota, "field 'sbQuota'", SeekBar.class);

    target.scrollSign = Utils.findRequiredViewAsType(source, R.id.scroll_sign, "field 'scrollSign'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.clear = null;
    target.save = null;
    target.handWrite = null;
    target.sbQuota = null;
    target.scrollSign = null;

    // Detaching the listener removes the view's reference to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
