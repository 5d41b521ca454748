package com.sl.animalquarantine.ui.wuhaihua;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the quantity a plain decimal: a leading point becomes "0.", a leading zero before another
 * digit is dropped, and at most two digits stay after the point.
 */
class NumberTextWatcher implements TextWatcher {
    private final WhhShenBaoFragment fragment;

    NumberTextWatcher(WhhShenBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > 2) {
            s.delete(point + 3, text.length());
        }
    }
}
