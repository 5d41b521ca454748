/*
 * Timer task that shows or hides the soft keyboard for one EditText, with the flag fixed at
 * construction.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class SoftKeyboardTask
        extends TimerTask {
    SoftKeyboardTask(AddDeclareNewActivity addDeclareNewActivity, EditText edittext, boolean flag) {
        activity = addDeclareNewActivity;
        input = edittext;
        showKeyboard = flag;
    }

    @Override
    public void run() {
        // The manager comes from the field's own context through the "input_method" service name.
        InputMethodManager inputmethodmanager = (InputMethodManager) input.getContext().getSystemService("input_method");
        if (showKeyboard) {
            // Flag 2 is InputMethodManager.SHOW_FORCED.
            inputmethodmanager.showSoftInput(input, 2);
            return;
        } else {
            // Hiding is addressed by the field's window token; flag 0 adds no hide options.
            inputmethodmanager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            return;
        }
    }

 // 显示或隐藏软键盘
    final AddDeclareNewActivity activity;
    final EditText input;
    final boolean showKeyboard;
}
