/*
 * A TimerTask that shows the soft keyboard for a TextView when show is true and hides it
 * otherwise. The work happens whenever a Timer runs the task.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final AnimalBActivity activity;
    final TextView view;
    final boolean show;

    ShowKeyboardTask(final AnimalBActivity activity, final TextView view, final boolean show) {
        super();
        this.activity = activity;
        this.view = view;
        this.show = show;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // SHOW_FORCED asks the keyboard to stay open until it is hidden explicitly.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding uses the view's window token, and flag 0 adds no extra conditions.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
