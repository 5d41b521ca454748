package com.sl.animalquarantine.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting for display fields, record timestamps and generated codes.
 */
public class DateUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME_MINUTES = "yyyy-MM-dd HH:mm";
    private static final String SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String COMPACT_TIME = "yyyyMMddHHmmss";

    /**
     * One shared generator for the random digits of batch codes.
     */
    private static final Random random = new Random();

    /**
     * @return the number with at least two digits, e.g. 5 gives "05"
     */
    public static String padZero(int value) {
        // Negative numbers are not padded: -5 gives "-5".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * @return now in the server's timestamp form, e.g. "2020-05-01T08:30:00"
     */
    public static String getCurrentTime() {
        return format(new Date(), SERVER_TIME);
    }

    /**
     * Turns an OCR date "yyyyMMdd" or a server timestamp "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd";
     * other text (e.g. "长期") is returned unchanged and null gives "".
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // For example, "20200501" gives "2020-05-01".
        if (date.matches("\\d{8}")) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        // Only the shape is checked: any text starting with digits in this pattern is cut to its
        // first ten characters.
        if (date.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return date.substring(0, 10);
        }
        return date;
    }

    public static String format(Date date, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * @return today as "yyyy-MM-dd"
     */
    public static String today() {
        return format(new Date(), DATE);
    }

    /**
     * @return the number of whole days between two "yyyy-MM-dd" dates, in either order; 0 when
     * one cannot be parsed
     */
    public static long daysBetween(String first, String second) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE, Locale.getDefault());
        try {
            long diff = sdf.parse(second).getTime() - sdf.parse(first).getTime();
            // Rounding instead of truncating absorbs a daylight-saving hour, so a 23-hour or
            // 25-hour span still counts as one day.
            return Math.abs(Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * @return the millis of a "yyyy-MM-dd HH:mm" text, or now when it cannot be parsed
     */
    public static long parseDateTime(String text) {
        try {
            return new SimpleDateFormat(DATE_TIME_MINUTES, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * @return the millis as "yyyy-MM-dd HH:mm"
     */
    public static String formatDateTime(long millis) {
        return format(new Date(millis), DATE_TIME_MINUTES);
    }

    /**
     * Shortens "yyyy-MM-dd HH:mm:ss[.fff]" to "yyyy-MM-dd HH:mm"; text that does not parse is
     * returned unchanged.
     */
    public static String formatTime(String time) {
        try {
            // parse stops after the minutes and ignores the rest, which is how seconds and
            // fractions are dropped.
            Date date = new SimpleDateFormat(DATE_TIME_MINUTES, Locale.getDefault()).parse(time);
            return format(date, DATE_TIME_MINUTES);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * @return a batch group code: the current "yyyyMMddHHmmss" time and six random digits
     */
    public static String getBatchGroupCode() {
        // 100000 + nextInt(900000) always lies between 100000 and 999999, so the suffix is exactly
        // six digits.
        return format(new Date(), COMPACT_TIME) + (100000 + random.nextInt(900000));
    }

    /**
     * @return the "yyyyMMddHHmmss" time, to which callers append six random digits
     */
    public static String getDeclarationCodePrefix() {
        return format(new Date(), COMPACT_TIME);
    }

    /**
     * @return now as "yyyyMMdd_HHmmss", for file names
     */
    public static String formatNow() {
        return format(new Date(), "yyyyMMdd_HHmmss");
    }
}
