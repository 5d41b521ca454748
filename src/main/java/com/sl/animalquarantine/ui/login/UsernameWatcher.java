package com.sl.animalquarantine.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Toggles the username clear icon on each text change: visible while the username field holds at
 * least one character, gone when it is empty. It reads the activity's views, so they must be bound
 * before this watcher is attached.
 */
class UsernameWatcher implements TextWatcher {
    final LoginActivity activity;

    UsernameWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.ivLoginClearLogin.setVisibility(activity.etLoginUsername.getText().toString().length() > 0 ?
                View.VISIBLE : View.GONE);
    }
}
