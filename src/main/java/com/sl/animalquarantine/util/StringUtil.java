package com.sl.animalquarantine.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Null-safe text, number rounding and input-field set-up.
 */
public class StringUtil {
    /**
     * Rejects typed emoji and other symbol characters outside the Basic Multilingual Plane.
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // A character outside the Basic Multilingual Plane arrives as a surrogate pair, so
            // checking single chars catches it.
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                // Returning "" drops the whole inserted text when any one character fails.
                return "";
            }
        }
        // null accepts the input unchanged.
        return null;
    };

    /**
     * @return "" for null, otherwise the value's text
     */
    public static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * @return the value rounded half-up to two decimals
     */
    public static double roundNumber(double value) {
        // BigDecimal.valueOf starts from the double's shortest text, so 2.675 rounds to 2.68, not
        // 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * @return the value rounded to two decimals without trailing zeros, e.g. 3.0 gives "3"
     */
    public static String formatNumber(double value) {
        // For example, 2.50 gives "2.5" and 1.005 gives "1.01". toPlainString keeps 100 as "100"
        // instead of "1E+2".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Adds the emoji filter to each field, keeping filters already set.
     */
    public static void setupEditTexts(EditText first, EditText second, EditText third) {
        for (EditText editText : new EditText[]{first, second, third}) {
            InputFilter[] old = editText.getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            // The emoji filter goes last, after any filters already set.
            filters[old.length] = EMOJI_FILTER;
            editText.setFilters(filters);
        }
    }
}
