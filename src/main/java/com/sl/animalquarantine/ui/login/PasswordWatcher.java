/*
 * Toggles the password clear icon on each text change: visible while the password field holds at
 * least one character, gone when it is empty. It reads the activity's views, so they must be bound
 * before this watcher is attached.
 */
package com.sl.animalquarantine.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.ivLoginClearPwd.setVisibility(activity.etLoginPassword.getText().toString().length() > 0 ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
