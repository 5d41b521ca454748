package com.sl.animalquarantine.util;

import java.util.regex.Pattern;

/**
 * Password rule: 8 to 15 characters with at least one upper case letter, one lower case letter
 * and one digit.
 */
public class PasswordValidator {
    /**
     * Each lookahead needs one character of its class anywhere; . matches no line break, so a
     * newline fails.
     */
    private static final Pattern RULE = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d).{8,15}$");

    public static boolean isValid(String password) {
        return password != null && RULE.matcher(password).matches();
    }
}
