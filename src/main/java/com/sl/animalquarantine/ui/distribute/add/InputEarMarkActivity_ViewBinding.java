/*
 * Binds InputEarMarkActivity's toolbar views, title image, code input view and commit layout by
 * view id, following the ButterKnife binding pattern. The one-argument constructor searches the
 * window's decor view, and the two-argument form searches a supplied root. unbind clears all six
 * fields and the target.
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

public class InputEarMarkActivity_ViewBinding implements Unbinder {
  private InputEarMarkActivity target;

  @UiThread
  public InputEarMarkActivity_ViewBinding(InputEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEarMarkActivity_ViewBinding(InputEarMarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each id to be present in the source with the matching type;
    // mInputView must be a SecurityCodeView1.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgInputcodeTitle = Utils.findRequiredViewAsType(source, R.id.img_inputcode_title, "field 'imgInputcodeTitle'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code, "field 'mInputView'", SecurityCodeView1.class);
    target.llInputcodeCommit = Utils.findRequiredViewAsType(source, R.id.ll_inputcode_commit, "field 'llInputcodeCommit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputEarMarkActivity target = this.target;
    // Unbinding twice is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.imgInputcodeTitle = null;
    target.mInputView = null;
    target.llInputcodeCommit = null;
  }
}
