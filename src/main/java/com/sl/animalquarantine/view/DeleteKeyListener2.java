/*
 * Key listener for SecurityCodeView2 that turns a delete key press into removal of the last
 * entered character.
 */
package com.sl.animalquarantine.view;

import android.view.KeyEvent;
import android.view.View;

class DeleteKeyListener2 implements View.OnKeyListener {
    final SecurityCodeView2 view;

    DeleteKeyListener2(SecurityCodeView2 view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View view1, int keyCode, KeyEvent event) {
        // Only the key-down of delete acts, and it is consumed whatever deleteLastChar returns.
        // Other keys and events return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (view.deleteLastChar()) {
            }
            return true;
        }
        return false;
    }
}
