/*
 * Input filter that rejects any inserted text containing '|'; returning an empty string replaces
 * the insertion, and null keeps it as typed.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

// 过滤竖线 "|" 输入
class BatchPipeFilter
        implements InputFilter {
    BatchPipeFilter(AddDeclareBatchNewActivity addDeclareBatchNewActivity) {
        activity = addDeclareBatchNewActivity;
    }

    @Override
    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l) {
        // The whole inserted chunk is dropped, not just the pipe, so pasting "a|b" inserts
        // nothing.
        if (Pattern.compile("[|]").matcher(charsequence.toString()).find())
            return "";
        else
            return null;
    }

    final AddDeclareBatchNewActivity activity;
}
