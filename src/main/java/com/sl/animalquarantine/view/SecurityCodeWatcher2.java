/*
 * Moves each character typed into SecurityCodeView2's hidden edit text into its code buffer. It
 * then shows the buffer one character per code box and reports the whole code to the input
 * listener.
 */
package com.sl.animalquarantine.view;

import android.text.Editable;
import android.text.TextWatcher;

class SecurityCodeWatcher2 implements TextWatcher {
    final SecurityCodeView2 view;

    SecurityCodeWatcher2(SecurityCodeView2 view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the edit text below fires this method again with empty text; this check turns
        // that second call into a no-op.
        if (!s.toString().equals("")) {
            // Once the buffer holds more than 5 characters, new input is discarded. codeViews
            // needs at least as many boxes as the buffer can reach.
            if (view.codeBuffer.length() > 5) {
                view.editText.setText("");
                return;
            }
            view.codeBuffer.append(s);
            view.editText.setText("");
            view.codeLength = view.codeBuffer.length();
            view.code = view.codeBuffer.toString();

            // Every box up to the buffer length is rewritten on each append, not only the newest
            // one.
            for (int i = 0; i < view.codeBuffer.length(); i++) {
                view.codeViews[i].setText(String.valueOf( view.code.charAt(i)));
            }
            // The listener is optional and receives the full code after every accepted append.
            if (view.inputListener != null) {
                view.inputListener.onCodeInput(view.codeBuffer.toString());
            }
        }
    }
}
