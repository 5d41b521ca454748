/*
 * Assigns the two views of one LoginAdapter row holder from the row's root view and clears them in
 * unbind, which throws if called a second time.
 */
package com.sl.animalquarantine.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class LoginAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LoginAdapter.ViewHolder target;

    @UiThread
    public LoginAdapter$ViewHolder_ViewBinding(LoginAdapter.ViewHolder target, View source) {
        // Kept until unbind so the same holder's fields can be cleared; null means the holder is
        // already unbound.
        this.target = target;

        // Throws if the row layout lacks this id or the view found there is not a TextView; the
        // image lookup below works the same way.
        target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
        target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemRegisterOne = null;
        target.ivItemRegisterOne = null;
    }
}
