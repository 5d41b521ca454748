/*
 * TimerTask that asks the input method manager to show the soft keyboard for SecurityCodeView1's
 * hidden edit text.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask1 extends TimerTask {
    final SecurityCodeView1 view;

    ShowKeyboardTask1(SecurityCodeView1 view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) view.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options. The edit text needs focus for the
        // request to take effect.
        inputManager.showSoftInput(view.editText, 0);
    }
}
