/*
 * Shows or hides the soft keyboard for one EditText when a Timer fires, with the choice fixed at
 * construction.
 */
package com.sl.animalquarantine.ui.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class SoftInputTask extends TimerTask {
    final LoginActivity activity;
    final EditText editText;
    final boolean showKeyboard;

    SoftInputTask(LoginActivity activity, EditText editText, boolean showKeyboard) {
        this.activity = activity;
        this.editText = editText;
        this.showKeyboard = showKeyboard;
    }

    @Override
    public void run() {
        // The input service comes from the field's own context; a TimerTask runs on the timer's
        // thread, not the UI thread.
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showKeyboard) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding uses the field's window token, so the field must be attached to a window when
            // this runs.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
