/*
 * Shows or hides the soft keyboard for one EditText when run, as a TimerTask so it can be
 * scheduled with a delay.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class SoftInputToggleTask extends TimerTask {
    final AnimalAActivity activity;
    /*编辑文本框*/
    final EditText editText;
    /*true 显示软键盘，false 隐藏软键盘*/
    final boolean showKeyboard;

    SoftInputToggleTask(AnimalAActivity context, EditText editText, boolean showKeyboard) {
        this.activity = context;
        this.editText = editText;
        this.showKeyboard = showKeyboard;

    }

    /**
     * When scheduled on a java.util.Timer, this runs on the timer's thread, not the UI thread.
     */
    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (showKeyboard) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding needs the window token, so the EditText must be attached to a window when the
            // task fires.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
