/*
 * Wires the login screen's views into LoginActivity's fields and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any given root, so it must run after that layout is in place. Each lookup throws if its
 * id is absent or the view is of another class, so construction binds either every field or fails.
 * unbind nulls every field assigned here and may succeed only once per instance.
 */
package com.sl.animalquarantine.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held only from construction until unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so every id below must exist somewhere in the
        // activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // The quoted field name is only text for the exception message raised when this id is
        // missing or the view is not the given class.
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_login_title3, "field 'tvTitle3'", TextView.class);
        target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
        target.ivLoginClearLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_clear_login, "field 'ivLoginClearLogin'", ImageView.class);
        // Typed as AutoLinearLayout, so the layout must use that class or a subclass for this id,
        // or binding throws.
        target.llLoginUser = Utils.findRequiredViewAsType(source, R.id.ll_login_user, "field 'llLoginUser'", AutoLinearLayout.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.ivLoginClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_login_clear_pwd, "field 'ivLoginClearPwd'", ImageView.class);
        target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", AutoLinearLayout.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.cvLogin = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cvLogin'", RelativeLayout.class);
        target.tvLoginVersion = Utils.findRequiredViewAsType(source, R.id.tv_login_version, "field 'tvLoginVersion'", TextView.class);
        target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
        target.tvLoginTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_login_title_2, "field 'tvLoginTitle2'", TextView.class);
        target.frameLogin = Utils.findRequiredViewAsType(source, R.id.frame_login, "field 'frameLogin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of passing silently, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call on this instance reaches the check
        // above and throws.
        this.target = null;

        // Dropping these references lets the views be collected with the window instead of being
        // kept alive by the activity.
        target.tvLoginTitle = null;
        target.tvTitle3 = null;
        target.etLoginUsername = null;
        target.ivLoginClearLogin = null;
        target.llLoginUser = null;
        target.etLoginPassword = null;
        target.ivLoginClearPwd = null;
        target.llLoginPwd = null;
        target.tvLogin = null;
        target.tvLoginRegister = null;
        target.cvLogin = null;
        target.tvLoginVersion = null;
        target.tvLoginForget = null;
        target.tvLoginTitle2 = null;
        target.frameLogin = null;
    }
}
