/*
 * Accumulates text in one SpannableStringBuilder and colors ranges of it.
 */
package com.melvotec.yiqishun.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接：append 一段文字后，setXxx 作用于最近 append 的那一段
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Offset where the latest append began. E.g. append("Price:
     * ").append("99").setForegroundColor(c) colors offsets 7 to 9 only.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // Null appends nothing, so a following color call covers an empty range.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the live builder, not a copy.
     */
    public SpannableStringBuilder create() {
        return builder;
    }
}
