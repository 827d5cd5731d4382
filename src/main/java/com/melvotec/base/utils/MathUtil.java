/*
 * Does decimal arithmetic on numeric strings with BigDecimal and returns plain strings without
 * exponent notation. Empty input counts as zero in add, subtract and multiply, gives "" in the two
 * trailing-zero helpers, and gives "0" in setScale, setInt and divide, where isZero serves as the
 * shared guard. A non-empty string that is not a number makes the BigDecimal constructor throw
 * NumberFormatException.
 */
package com.melvotec.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;

public class MathUtil {

    /**
     * "1.500" becomes "1.5", and "100" stays "100" because toPlainString expands the 1E+2 that
     * stripTrailingZeros leaves.
     */
    public static String removeZeros(String str){
        if(TextUtils.isEmpty(str))return "";
        return new BigDecimal(str).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounds half up first, then drops zeros: at scale 2, "1.005" gives "1.01" and "2.999" gives
     * "3".
     */
    public static String setScaleNoZeros(int scalr, String str){
        if(TextUtils.isEmpty(str))return "";
        return new BigDecimal(str).setScale(scalr,BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
    /**
     * Keeps trailing zeros, so "1.5" at scale 2 gives "1.50". Any zero value, such as "0.00",
     * gives "0" whatever the scale.
     */
    public static String setScale(int scalr, String str){
        if(isZero(str) || TextUtils.isEmpty(str))return "0";
        return new BigDecimal(str).setScale(scalr,BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    /**
     * Cuts the text at the first dot without rounding, so "12.7" gives "12".
     */
    public static String setInt(String str){
        if(isZero(str) || TextUtils.isEmpty(str))return "0";
        if (str.contains(".")) {
            return str.substring(0, str.indexOf("."));
        }else{
            return str;
        }

    }

    /**
     * Going through Double.toString adds the short decimal forms, so 0.1 plus 0.2 returns 0.3
     * rather than the 0.30000000000000004 of plain double addition.
     */
    public static double add(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    public static String add(String str1, String str2) {

        if(TextUtils.isEmpty(str1))str1 = "0";
        if(TextUtils.isEmpty(str2))str2 = "0";

        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.add(b2).toPlainString();
    }

    public static String subtract(String str1, String str2) {

        if(TextUtils.isEmpty(str1))str1 = "0";
        if(TextUtils.isEmpty(str2))str2 = "0";
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.subtract(b2).toPlainString();
    }

    public static String multiply(String str1, String str2) {
        if(TextUtils.isEmpty(str1))str1 = "0";
        if(TextUtils.isEmpty(str2))str2 = "0";
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.multiply(b2).toPlainString();
    }

    public static String divide(String str1, String str2) {
        if(TextUtils.isEmpty(str1))str1 = "0";
        if(isZero(str2))return "0";
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        // A quotient that ends, such as 898.5/100, comes back exact; one that never ends, such as
        // 1/3, is rounded to 34 digits. An empty or zero divisor gives "0".
        return b1.divide(b2, MathContext.DECIMAL128).toPlainString();
    }

    /**
     * compareTo ignores scale, so "0.00" and "-0" count as zero, which equals would not report.
     */
    public static boolean isZero(String str) {
        if(TextUtils.isEmpty(str))return true;
        BigDecimal b1 = new BigDecimal(str);
        return b1.compareTo(BigDecimal.ZERO) == 0;
    }

}
