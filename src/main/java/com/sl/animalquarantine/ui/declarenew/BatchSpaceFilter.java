/*
 * Input filter that drops an insertion only when it is exactly one space; returning null keeps any
 * other input.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.InputFilter;
import android.text.Spanned;

// 过滤空格输入
class BatchSpaceFilter
        implements InputFilter {
    BatchSpaceFilter(AddDeclareBatchNewActivity addDeclareBatchNewActivity) {
        activity = addDeclareBatchNewActivity;
    }

    @Override
    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l) {
        // String.equals matches only a String equal to " ", so a paste such as "a b" is kept with
        // its space.
        if (" ".equals(charsequence))
            return "";
        else
            return null;
    }

    final AddDeclareBatchNewActivity activity;
}
