/*
 * Formats epoch milliseconds as local date text using the device's default locale and time zone,
 * with minute precision by default.
 */
package com.torsavel.online.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String getCurrentDateOnPattern(String pattern) {
        return formatDateTime(currentDateParserLong(), pattern);
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(long time) {
        return formatDateTime(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(long time, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between callers on
        // different threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
