/*
 * Static helpers that read the clock, parse and format date strings, and measure gaps between
 * times, using SimpleDateFormat and Calendar in the default time zone. Only the single-argument
 * parser uses the shared formatter; other methods build a new one per call. Failure handling
 * differs by method: some declare ParseException, while others print the trace and return 0 or
 * null.
 */
package com.melvotec.base.utils;

import android.annotation.SuppressLint;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressLint("SimpleDateFormat")
public class TimeTool {
    /**
     * Parses text such as "2013111209:30:00", which has no separator between the day and the hour.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss");

    /**
     * 获取几点
     */
    public static int getHour() {
        // Hour of day in the default time zone, from 0 to 23.
        Time t = new Time();
        t.setToNow();
        return t.hour;
    }

    /**
     * 获取当前时间
     *
     * @return Time
     */
    public static Time getNow() {
        Time t = new Time();
        t.setToNow();
        return t;
    }

    /**
     * 获取当前时间
     */
    public static Date getCurrentTime() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * 根据制定的时间字符串得到Date 按 yyyyMMddHH:mm:ss 解读
     *
     * @param nowTime
     * @throws ParseException
     */
    public static Date formateTime(String nowTime) throws ParseException {
        // SimpleDateFormat.parse reads from the start of the string and can stop before its end,
        // so trailing text does not cause an error.
        return format.parse(nowTime);
    }

    /**
     * 根据制定的时间字符串得到的Date
     *
     * @param nowTime
     * @param mpattern
     * @throws ParseException
     */
    public static Date formateTime(String nowTime, String mpattern)
            throws ParseException {
        // Formatters are lenient by default, so out-of-range fields roll over; for example, month
        // 13 becomes January of the next year.
        SimpleDateFormat myFormat = new SimpleDateFormat(mpattern);
        return myFormat.parse(nowTime);
    }

    /**
     * 将时间按格式串转换为字符串
     *
     * @param d        时间
     * @param mpattern 格式
     * @return String 格式后的字符串
     */
    public static String parseTime(Date d, String mpattern) {
        SimpleDateFormat myFormat = new SimpleDateFormat(mpattern);
        return myFormat.format(d);
    }

    /**
     * 将时间字符串从旧格式转换为新格式
     *
     * @param d          时间
     * @param oldPattern 原格式
     * @param newPattern 新格式
     * @return String 格式后的字符串
     */
    public static String parseTime(String d, String oldPattern, String newPattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(oldPattern);
        Date date = sdf.parse(d);
        // The string is first parsed with the old pattern, and the same variable is then reused
        // for the formatter of the new pattern.
        sdf = new SimpleDateFormat(newPattern);
        return sdf.format(date);
    }

    /**
     * 字符串之间的时间相差（分钟），解析失败返回 0
     *
     * @param endTime
     * @param startTime
     */
    public static int getOffectMinutes(String endTime, String startTime, String mpattern) {
        Date d1;
        // Stays 0 if either string fails to parse, so a result of 0 can also mean the two times
        // are equal.
        int TravelTime = 0;
        try {
            d1 = formateTime(endTime, mpattern);
            Date d2 = formateTime(startTime, mpattern);
            // Integer division truncates toward zero: a gap of 90 s gives 1, and a gap of -90 s
            // gives -1.
            TravelTime = (int) ((d1.getTime() - d2.getTime()) / (1000 * 60));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return TravelTime;
    }

    /**
     * 格式化日期2009-07-10 格式按这种显示
     */
    public static String formateRiQi(int year, int month, int day) {
        String rq = "";
        rq = year + "-";
        // Pads single digits with a zero, so month 3 becomes "03" and month 11 stays "11".
        if (month < 10) {
            rq = rq + "0" + month;
        } else {
            rq = rq + month;
        }
        rq = rq + "-";
        if (day < 10) {
            rq = rq + "0" + day;
        } else {
            rq = rq + day;
        }
        return rq;
    }

    /**
     * 获取当前时间点数
     */
    public static String getCurrentSj() {
        // Returns a two-digit hour, "00" to "23".
        return parseTime(new Date(), "HH");
    }


    /**
     * 比较日期相隔时间 return 天,小时,分
     */
    public static String compareTime(Date dt1, Date dt2) {

        long time1 = (dt1.getTime() - dt2.getTime());// 相差的毫秒数,负值表示dt1早于dt2
        // Each part is the whole count minus the units already held by the larger parts. Example:
        // 95,400,000 ms (26.5 h) gives day 1, hour 26−24=2, minute 1590−1440−120=30, so the result
        // is "1,2,30". Negative gaps truncate toward zero, so each part is zero or negative.
        long day = time1 / (24 * 3600 * 1000);
        long hour = time1 / (1000 * 3600) - day * 24;
        long min = time1 / (1000 * 60) - day * 24 * 60 - hour * 60;
        return day + "," + hour + "," + min;
    }

    /**
     * 根据指定的格式来规定时间
     */
    public static String getCurrentDate(String pattern) {
        // Stays null if the pattern is invalid, because the IllegalArgumentException is caught.
        String time = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Calendar d = new GregorianCalendar();
            time = sdf.format(d.getTime());
        } catch (Exception hue) {
            hue.printStackTrace();
        }
        return time;
    }


    /**
     * 格式化时间
     */
    public static Date getDateByFormat(String s, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        // Returns null when parsing fails.
        Date d = null;
        try {
            d = f.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    public static int getOffectHour(long mii1, long mii2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTimeInMillis(mii1);
        c2.setTimeInMillis(mii2);

        int d1 = c1.get(Calendar.HOUR_OF_DAY);
        int d2 = c2.get(Calendar.HOUR_OF_DAY);

        // Counts calendar days times 24 plus the difference in hour of day, ignoring minutes. For
        // mii1 at 00:01 and mii2 at 23:59 on the day before, the result is (0−23) + 1×24 = 1.
        return (d1 - d2) + getOffectDay(mii1, mii2) * 24;
    }

    /**
     * 获取两毫秒时间的天数差
     */
    public static int getOffectDay(long mii1, long mii2) {
        // Counts calendar-day boundaries in the default time zone, not 24-hour periods.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTimeInMillis(mii1);
        c2.setTimeInMillis(mii2);

        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);

        int d1 = c1.get(Calendar.DAY_OF_YEAR);
        int d2 = c2.get(Calendar.DAY_OF_YEAR);

        // Adds the length (365 or 366) of each year from y2 up to y1−1 to d1, so both day numbers
        // count from the start of y2. Example: day 1 against day 365 of a previous 365-day year
        // gives 1+365−365 = 1.
        if ((y1 - y2) > 0) {
            while (c2.get(Calendar.YEAR) < y1) {
                d1 = d1 + c2.getActualMaximum(Calendar.DAY_OF_YEAR);// 增大的天数
                c2.add(Calendar.YEAR, 1);
            }
        } else if ((y1 - y2) < 0) {
            // Here mii1 is in the earlier year, so the lengths of the years from y1 up to y2−1 are
            // subtracted from d1, which gives a negative result.
            while (c1.get(Calendar.YEAR) < y2) {
                d1 = d1 - c1.getActualMaximum(Calendar.DAY_OF_YEAR);// 减去的天数
                c1.add(Calendar.YEAR, 1);
            }
        }
        return d1 - d2;
    }

    /**
     * 在日期上加减天数 pattern = "yyyyMMdd"; example=20131112
     */
    public static String getDate(String dt, String pattern, int day) {
        // This local formatter hides the static field. A parse error is printed and not thrown.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date dt1 = null;
        try {
            dt1 = format.parse(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt1);
        // Adding to DATE carries over month and year ends, and a negative value goes back in time;
        // for example, "20131112" plus 20 gives "20131202".
        calendar.add(Calendar.DATE, day);
        return parseTime(calendar.getTime(), pattern);
    }


    /**
     * 在日期上加减天数 pattern = "yyyyMMdd"; example=20131112
     */
    public static String getDate(Date dt1, String pattern, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt1);
        calendar.add(Calendar.DATE, day);
        return parseTime(calendar.getTime(), pattern);
    }

    public static String getMouth() {
        String st = "一月";
        Calendar rightNow = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added to match the cases from 1 to 12.
        int month = rightNow.get(Calendar.MONTH) + 1;
        switch (month) {
            case 1:
                st = "一月";
                break;
            case 2:
                st = "二月";
                break;
            case 3:
                st = "三月";
                break;
            case 4:
                st = "四月";
                break;
            case 5:
                st = "五月";
                break;
            case 6:
                st = "六月";
                break;
            case 7:
                st = "七月";
                break;
            case 8:
                st = "八月";
                break;
            case 9:
                st = "九月";
                break;
            case 10:
                st = "十月";
                break;
            case 11:
                st = "十一月";
                break;
            case 12:
                st = "十二月";
                break;

        }
        return st;
    }

    public static String getDay() {
        Calendar rightNow = Calendar.getInstance();
        // The day of the month is not zero-padded, giving "1" to "31".
        return "" + rightNow.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 将毫秒数拆分为天,时,分,秒
     */
    public static Integer[] millisecond2time(int millisecondTemp) {
        // An int holds at most about 24.8 days of milliseconds. Example: 90,061,000 gives 1 day;
        // 25−24=1 hour; 1501−1440−60=1 minute; 90061−86400−3600−60=1 second.
        Integer[] result = new Integer[4];// 第一个值是天,第二个值是时,第三个值是分,第四个值是秒
        // 获取天
        result[0] = millisecondTemp / (24 * 3600 * 1000);
        // 获取时
        result[1] = (millisecondTemp / (3600 * 1000)) - (24 * result[0]);
        // 获取分
        result[2] = (millisecondTemp / (1000 * 60)) - (24 * 60 * result[0]) - (60 * result[1]);
        // 获取秒
        result[3] = (millisecondTemp / 1000) - (24 * 60 * 60 * result[0])
                - (60 * 60 * result[1]) - (60 * result[2]);
        return result;
    }



}
