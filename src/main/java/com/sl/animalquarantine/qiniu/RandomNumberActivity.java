package com.sl.animalquarantine.qiniu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Parts of the object keys uploaded images are stored under, e.g.
 * getObsBasePath() + "/ObjImage/" + login + "/" + getFileNamePrefix() + getRandomNumber() + ".jpg"
 * or "register/" + getFolderName() + "/7/" + farmId + "/" + getFileNamePrefix() + getRandomNumber()
 * + ".jpg". Not an Activity: only its static methods are used.
 */
public final class RandomNumberActivity {
    /** Root folder of the app's images in object storage. */
    private static final String OBS_BASE_PATH = "AnimalQuarantine";
    /**
     * With 10 digits, e.g. "0384719265", leading zeros are kept because the result is a String.
     */
    private static final int RANDOM_DIGITS = 10;
    /**
     * One generator is shared by all calls. Two keys made in the same second differ only by these
     * digits, which allow 10^10 combinations.
     */
    private static final Random RANDOM = new Random();

    private RandomNumberActivity() {
    }

    /**
     * The current time to the second, e.g. "20240315093012".
     */
    public static String getFileNamePrefix() {
        // A new formatter each call, because SimpleDateFormat is not thread-safe. The fixed locale
        // keeps the digits independent of the device language. The time zone is the device's.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Ten random decimal digits.
     */
    public static String getRandomNumber() {
        StringBuilder digits = new StringBuilder(RANDOM_DIGITS);
        for (int i = 0; i < RANDOM_DIGITS; i++) {
            // Each draw is 0 to 9, so every character is one decimal digit.
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    public static String getObsBasePath() {
        return OBS_BASE_PATH;
    }

    /**
     * Today's folder, e.g. "20240315", so uploads are grouped by day.
     */
    public static String getFolderName() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
