/*
 * Formats epoch milliseconds as text with the pattern constants or any SimpleDateFormat pattern.
 * The current time goes through the same path.
 */
package com.melvotec.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM2 = "yyyy/MM/dd HH:mm";
    public static final String dateFormatYMDHMZ = "yyyy年MM月dd日 HH:mm";

    private DateUtil() {
    }

    public static String getStringByFormat(long milliseconds, String format) {
        // A fresh formatter per call shares no instance between threads. The result uses the
        // default locale and time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(System.currentTimeMillis(), format);
    }
}
