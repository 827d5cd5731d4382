/*
 * Limits an EditText to maxLength chars, counting the replaced range as freed space, and shows a
 * toast when the field is full.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class MaxLengthFilter implements InputFilter {
    private final int maxLength;
    private Context context;


    public MaxLengthFilter(int maxLength,Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
    /*
     * 删除或未达到最大长度，允许修改
     */
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            //这里做了一个if判断，只有在达到最大长度的时候才会 吐司一次
            Toast.makeText(context, "字数不能超过" + maxLength, Toast.LENGTH_SHORT).show();
            //这里不能是null，否则会保留原输入
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            /* possible adjust end offset */
            keep += start;
            // Drops a trailing high surrogate so a surrogate pair is never split. If that leaves
            // nothing, the whole insert is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }

            return source.subSequence(start, keep);
        }
    }
}
