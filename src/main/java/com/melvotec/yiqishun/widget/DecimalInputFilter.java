/*
 * Input filter for money amounts. It accepts only digits and dots, allows at most one dot, allows
 * at most two digits after the dot, and rejects a leading dot or digits typed after a lone "0". It
 * also rejects any input that would push the value above Integer.MAX_VALUE.
 */
package com.melvotec.yiqishun.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入金额过滤
 */
public class DecimalInputFilter implements InputFilter {
    /**
     * Matches any run of digits and dots, including the empty string.
     */
    Pattern p = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除的字符
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means characters are being deleted. Returning "" lets the deletion
            // proceed.
            return "";
        }
        Matcher m = p.matcher(source);

        //如果已经存在小数点
        if (destText.contains(".")) {
            if (!m.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }
                // 验证小数点后面输入的位数，不超过两位
                if (dend - destText.indexOf(".") > 2) {
                    return dest.subSequence(dstart, dend);
                }

            }
            // 没有存在小数点
        } else {
            if (!m.matches()) {
                return "";
            } else {
                // This rejects a dot on an empty field and a digit after a lone "0", which blocks
                // entries such as "05".
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                } else if (!".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }
        try {
            // The check parses dest + source as if appended at the end, whatever the cursor
            // position. Text such as "1.2.3" fails to parse and is rejected in the catch.
            if (Double.parseDouble(destText + sourceText) > Integer.MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }

}
