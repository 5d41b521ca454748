/*
 * Binds the views of InputEarMarkManyActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; each lookup uses
 * Utils.findRequiredViewAsType, which fails at bind time if a view with that id is missing or is
 * of another type. unbind may be called only once per binding.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.SecurityCodeView1;
import com.sl.animalquarantine_js.R;

public class InputEarMarkManyActivity_ViewBinding implements Unbinder {
  private InputEarMarkManyActivity target;

  @UiThread
  public InputEarMarkManyActivity_ViewBinding(InputEarMarkManyActivity target) {
    // The decor view is the window's root, so every view in the activity's layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEarMarkManyActivity_ViewBinding(InputEarMarkManyActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgInputcodeTitle = Utils.findRequiredViewAsType(source, R.id.img_inputcode_title, "field 'imgInputcodeTitle'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code, "field 'mInputView'", SecurityCodeView1.class);
    target.llInputcodeCommit = Utils.findRequiredViewAsType(source, R.id.ll_inputcode_commit, "field 'llInputcodeCommit'", LinearLayout.class);
    target.mInputView2 = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code2, "field 'mInputView2'", SecurityCodeView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputEarMarkManyActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.imgInputcodeTitle = null;
    target.mInputView = null;
    target.llInputcodeCommit = null;
    target.mInputView2 = null;
  }
}
