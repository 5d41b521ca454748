/*
 * Connects ChangePasswordActivity's view fields to the views in its layout and disconnects them
 * again. The constructor finds each id under a root view, checks that it has the declared type and
 * assigns it to the matching activity field. unbind sets the same thirteen fields to null and
 * drops its own reference to the activity. A binding can be cleared only once; a second unbind
 * throws.
 */
package com.sl.animalquarantine.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value means the bindings have already been
   * cleared.
   */
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong view type. The
    // description string names the field in the error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.tv_login_password_old, "field 'tvLoginPasswordOld'", TextView.class);
    target.etLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_login_password_old, "field 'etLoginPasswordOld'", EditText.class);
    target.tvLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_new, "field 'tvLoginPasswordNew'", TextView.class);
    target.etLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_login_password_new, "field 'etLoginPasswordNew'", EditText.class);
    target.tvLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew, "field 'tvLoginPasswordRenew'", TextView.class);
    target.etLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew, "field 'etLoginPasswordRenew'", EditText.class);
    target.linLoginPassword = Utils.findRequiredViewAsType(source, R.id.lin_login_password, "field 'linLoginPassword'", LinearLayout.class);
    target.tvChangePasswordSave = Utils.findRequiredViewAsType(source, R.id.tv_change_password_save, "field 'tvChangePasswordSave'", TextView.class);
    target.tvLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew2, "field 'tvLoginPasswordRenew2'", TextView.class);
    target.etLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew2, "field 'etLoginPasswordRenew2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // This guard is what makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer refers to the activity
    // even while the fields are being nulled.
    this.target = null;

    // Each field the constructor assigned is set back to null here, so the activity no longer
    // holds its views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvLoginPasswordOld = null;
    target.etLoginPasswordOld = null;
    target.tvLoginPasswordNew = null;
    target.etLoginPasswordNew = null;
    target.tvLoginPasswordRenew = null;
    target.etLoginPasswordRenew = null;
    target.linLoginPassword = null;
    target.tvChangePasswordSave = null;
    target.tvLoginPasswordRenew2 = null;
    target.etLoginPasswordRenew2 = null;
  }
}
