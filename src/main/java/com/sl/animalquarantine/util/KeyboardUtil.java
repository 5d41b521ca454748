package com.sl.animalquarantine.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows or hides the soft keyboard for a field.
 */
public class KeyboardUtil {
    /**
     * Delay before showing, so a field in a dialog that is about to open is attached first.
     */
    private static final long SHOW_DELAY_MILLIS = 300;

    /**
     * Focusability is switched on before requestFocus, which does nothing on a field that cannot
     * take focus.
     */
    public static void setKeyboardShown(EditText editText, boolean show) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.postDelayed(() -> imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), SHOW_DELAY_MILLIS);
        } else {
            // Hiding goes by the field's window token, so it works whichever view in that window
            // has focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
