/*
 * Static string checks: null or empty tests, a mainland mobile-number check, and masking of all
 * but the last four characters of a card number.
 */
package com.melvotec.base.utils;

import java.util.regex.Pattern;

public final class StringUtils {
    /** 中国大陆手机号：1 开头的 11 位数字 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isPhone(String s) {
        // Leading and trailing spaces are ignored before matching; null returns false.
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    /**
     * 银行卡号只显示后四位，其余用 * 代替
     */
    public static String replaceBankCardByStars(String cardNo) {
        // Null, empty or at most four characters come back unchanged; for example "12345678"
        // becomes "****5678".
        if (isEmpty(cardNo) || cardNo.length() <= 4) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
