/*
 * Input filter that caps the integer part of a decimal entry at six digits and its fraction at
 * two. filter() returns null to accept an edit as typed, an empty string to reject it, or a
 * shortened replacement. It branches on whether the current text (dest) already holds a point.
 * Multi-character input, such as a paste, is split at its own point and each side is trimmed.
 */
package com.sl.animalquarantine.view;

import android.text.InputFilter;
import android.text.Spanned;

// Limits decimal input in length, with at most two digits after the point.
public class DecimalInputFilter implements InputFilter {
    /**
     * Reset on every call where dest has no fraction digits: 9 when dest ends in a point, 6
     * otherwise.
     */
    private int maxLength = 6;
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Deletions arrive with an empty source; accepting them unchanged keeps removal
        // unrestricted.
        if ("".equals(source.toString())) {
            return null;
        }
        String dPoint = ".";
        String dValue = dest.toString();
        // The point is escaped because split takes a regular expression. Trailing empty strings
        // are dropped, so "12." splits into one part, just like "12".
        String[] splitArray = dValue.split("\\" + dPoint);
        if(splitArray.length == 1){
            // Example: dest "123." gives one part but contains a point, so maxLength becomes 9.
            if(dValue.indexOf(dPoint)!=-1){
                maxLength=9;
            }else{
                maxLength=6;
            }
            if (source.length() > 1) {
                String[] splitArray2 = source.toString().split("\\" + dPoint);
                switch (splitArray2.length) {
                    case 1:
                        // Example: dest "1234" with pasted "567" gives 7 > 6, so only "56" is
                        // kept.
                        if (source.length() + dest.length() > maxLength) {
                            return source.subSequence(0, maxLength - dest.length());
                        }
                        break;
                    case 2:
                        // For an insertion at the end, keep at most 6 minus the dest length
                        // integer digits, then the point and at most two fraction digits. Example:
                        // "3.14159" pasted after "12" becomes "3.14".
                        if (dstart == dest.length()) {
                            String result = "";
                            if (splitArray2[0].length() + dest.length() > 6) {
                                result += splitArray2[0].subSequence(0, Math.max(0, 6 - dest.length()));
                            } else {
                                result += splitArray2[0];
                            }
                            if (splitArray2[1].length() > 2) {
                                result = result + dPoint + splitArray2[1].substring(0, 2);
                                return result;
                            } else {
                                result = result + dPoint + splitArray2[1];
                                return result;
                            }
                        } else {
                            // An insertion anywhere else drops the pasted point and fraction and
                            // keeps only the trimmed integer part.
                            String result = "";
                            if (splitArray2[0].length() + dest.length() > 6) {
                                result += splitArray2[0].subSequence(0, Math.max(0, 6 - dest.length()));
                            } else {
                                result += splitArray2[0];
                            }
                            return result;
                        }
                }
            }
            // Example: dest "123456" with typed "7" is rejected here; a typed point still passes.
            if (splitArray[0].length() >= maxLength && !dPoint.equals(source.toString())) {
                return "";
            }
        }else if(splitArray.length == 2){
            String prefix = splitArray[0];
            String subffix = splitArray[1];
            // The cursor is at or before the point, so the edit goes into the integer part.
            if (dstart <= dValue.indexOf(dPoint)) {
                if (prefix.length() >= 6) {
                    return "";
                } else if ((source.length() + prefix.length()) >= 6) {
                    return source.subSequence(0, 6 - prefix.length());
                }
            } else {
                // Example: with dest "12.34", another digit after the point is rejected. With
                // "12.3", a typed "4" is kept by the next check as a one-character subsequence.
                if (subffix.length() >= 2) {
                    return "";
                }
                if ((source.length() + subffix.length()) >= 2) {
                    return source.subSequence(0, 2 - subffix.length());
                }
            }
        }
        return null;
    }
}
