/*
 * Shows or hides the soft keyboard for one EditText as a TimerTask, so the change can be scheduled
 * to run later on a timer thread.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class SoftInputTask extends TimerTask {
    final AddDeclareBatchNewActivity activity;
    final EditText editText;
    final boolean show;

    SoftInputTask(AddDeclareBatchNewActivity activity, EditText editText, boolean show) {
        this.activity = activity;
        this.editText = editText;
        this.show = show;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // SHOW_FORCED opens the keyboard even without an explicit user request. Hiding uses
            // the field's window token, so the field must still be attached to a window.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
