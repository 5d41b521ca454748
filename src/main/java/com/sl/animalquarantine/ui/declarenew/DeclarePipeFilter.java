/*
 * Input filter for AddDeclareNewActivity fields that rejects any inserted text containing '|';
 * null keeps the input unchanged.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

// 过滤竖线 "|" 输入
class DeclarePipeFilter
        implements InputFilter {
    DeclarePipeFilter(AddDeclareNewActivity addDeclareNewActivity) {
        activity = addDeclareNewActivity;
    }

    @Override
    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l) {
        // The entire insertion is discarded when a pipe appears anywhere in it, e.g. pasting
        // "x|y".
        if (Pattern.compile("[|]").matcher(charsequence.toString()).find())
            return "";
        else
            return null;
    }

    final AddDeclareNewActivity activity;
}
